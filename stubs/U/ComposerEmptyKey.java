// Stands for Compose's SnapshotStateKt (mutableStateOf) under the renamed name U.ComposerEmptyKey.
package U;

public final class ComposerEmptyKey {
    private ComposerEmptyKey() {}

    /** mutableStateOf(value, policy). */
    public static Z_2 mutableStateOf(Object value, Object policy) {
        return e_2.O(value, policy);
    }
}
