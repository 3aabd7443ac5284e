// Stands for kotlin.jvm.internal.Lambda (R8 name t3.l_2); internal/lang/jvmhelpers.Lambda and
// app.lang.LocalKeyBase extend it.
package t3;

public abstract class l_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
