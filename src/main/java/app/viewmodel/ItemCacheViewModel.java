/*
 * A lifecycle view model holding one H_2 cache instance. Its d override empties the cache's
 * backing array and resets its counters.
 */
package app.viewmodel;

import H1.u_2;

import androidx.lifecycle.V_2;

import q.H_2;

public class ItemCacheViewModel extends V_2 {
    public static final u_2 defaultSpec = new u_2(1);
    public final H_2 cache = new H_2(0);

    @Override
    public final void d() {
        H_2 cache = this.cache;
        if (cache.f() > 0) {
            // a non-empty cache fails the cast of its first entry
            cache.g(0).getClass();
            throw new ClassCastException();
        }
        // Only the first g slots are nulled, which drops the references the array held. Then g is
        // reset to 0 and d to false.
        int size = cache.g;
        Object[] values = cache.f;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        cache.g = 0;
        cache.d = false;
    }
}
