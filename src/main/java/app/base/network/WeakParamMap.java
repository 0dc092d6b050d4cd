/*
 * Chainable parameter map. Because it is a WeakHashMap, an entry can vanish once nothing else
 * references its key string.
 */
package app.base.network;

import java.util.WeakHashMap;

public class WeakParamMap extends WeakHashMap<String, Object> {
    public WeakParamMap putParam(String key, Object value) {
        put(key, value);
        return this;
    }
}
