// Stands for a kotlin.jvm.internal.Ref holder (R8 name t3.w_2); the files only pass it along
// and read no member of it.
package t3;

public final class w_2 {
}
