// Stands for an R8 outline class under its renamed name c.b_2. k(hash, composer, hash, setter) is the
// outlined "set the node's compositeKeyHash" block of a ComposeNode: remember the hash, apply setter.
package c;

import androidx.compose.runtime.Composer;

public final class b_2 {
    private b_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void k(int hash, Composer composer, int hash2, Object setter) {
        Composer real = U.ComposerAdapters.unwrap(composer);
        real.updateRememberedValue(hash);
        real.apply(hash2, (kotlin.jvm.functions.Function2) U.ComposerAdapters.unwrapValue(setter));
    }
}
