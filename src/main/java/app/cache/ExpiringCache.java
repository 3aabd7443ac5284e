/*
 * Size-bounded cache in which put stamps each value with clock time plus ttlMillis. Both get and
 * put lock the cache, because a read reorders the access-ordered LruStore.
 */
package app.cache;

import app.time.ClockSource;

public final class ExpiringCache<K, V> {
    public final s3.a_2 clock;
    public final int maxSize;
    public final long ttlMillis;
    public final LruStore store = new LruStore(this);

    public ExpiringCache(long ttlMillis, int maxSize) {
        ClockSource clockSource = new ClockSource(2);
        this.maxSize = maxSize;
        this.ttlMillis = ttlMillis;
        this.clock = clockSource;
    }

    // Expired entries are dropped on read.
    public final synchronized V get(Object key) {
        CacheEntry entry = (CacheEntry) this.store.get(key);
        if (entry == null) {
            return null;
        }
        // The test is >=, so with ttlMillis 60000 a value put at time 1000 is returned up to 60999
        // and removed at 61000. A stored null is returned just like a miss.
        if (((Number) this.clock.c()).longValue() >= entry.expiresAt) {
            this.store.remove(key);
            return null;
        }
        return (V) entry.value;
    }

    public final synchronized void put(K key, V value) {
        this.store.put(key, new CacheEntry(((Number) this.clock.c()).longValue() + this.ttlMillis, value));
    }
}
