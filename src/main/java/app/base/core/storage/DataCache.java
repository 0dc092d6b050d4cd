package app.base.core.storage;

/**
 * Data cache held by ApiContext.
 */
public interface DataCache {
}
