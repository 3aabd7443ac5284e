// Stands for a kotlin.jvm.internal.Ref holder (R8 name t3.s_2); the files only pass it along
// and read no member of it.
package t3;

public final class s_2 {
}
