// Stands for kotlin.jvm.internal.Ref.IntRef (R8 name t3.s_2): StateCollector hands it to each
// SearchCollector, which counts the discover rows loaded in element.
package t3;

public final class s_2 {
    public int element;
}
