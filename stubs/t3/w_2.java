// Stands for kotlin.jvm.internal.Ref.ObjectRef (R8 name t3.w_2): StateCollector hands it to each
// SearchCollector, which keeps the first failure in element.
package t3;

public final class w_2 {
    public Object element;
}
