/*
 * Holds string values by string key, read and written singly or in bulk.
 */
package app.base.core.storage;

import java.util.Map;

/**
 * Key/value preference store behind ApiContext.
 */
public interface PrefsStore {

    Map<String, String> getAll();

    void putAll(Map<String, String> values);

    String get(String key);

    void put(String key, String value);

    void clear();
}
