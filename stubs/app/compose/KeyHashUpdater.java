// Stands for the R8-outlined "set compositeKeyHash" block of Compose's ComposeNode under the name
// app.compose.KeyHashUpdater (same as c.b_2.k).
package app.compose;

public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void update(int hash, androidx.compose.runtime.Composer composer, int hash2, Object setter) {
        c.b_2.k(hash, composer, hash2, setter);
    }
}
