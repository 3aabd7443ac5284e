// Stands for Compose's outlined "set the compound key hash on the node" step under the renamed name
// compose.ComposeRuntimeKt (see c.b_2.k).
package compose;

public final class ComposeRuntimeKt {
    private ComposeRuntimeKt() {}

    public static void updateIfChanged(int hash, androidx.compose.runtime.Composer composer, int hash2, Object setter) {
        c.b_2.k(hash, composer, hash2, setter);
    }
}
