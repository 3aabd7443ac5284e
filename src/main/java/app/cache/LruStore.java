/*
 * Map behind ExpiringCache, kept in access order by the true in the super call, so each read moves
 * an entry to the end. containsValue and two-argument remove answer false for anything that is not
 * a CacheEntry.
 */
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

// Access-ordered map that drops the least recently used entry once the cache's size is exceeded.
public final class LruStore extends LinkedHashMap {
    public final ExpiringCache cache;

    public LruStore(ExpiringCache cache) {
        super(16, 0.75f, true);
        this.cache = cache;
    }

    @Override
    public boolean containsValue(Object value) {
        if (value instanceof CacheEntry) {
            return super.containsValue((CacheEntry) value);
        }
        return false;
    }

    @Override
    public boolean remove(Object key, Object value) {
        if (value instanceof CacheEntry) {
            return super.remove(key, (CacheEntry) value);
        }
        return false;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry entry) {
        // This check runs after every insert against the cache's current maxSize. With maxSize 2,
        // putting a, b, c evicts a unless a was read after b; with maxSize 0 each new entry is
        // dropped at once.
        return super.size() > this.cache.maxSize;
    }
}
