// Stands for kotlin.jvm.internal.Lambda; extends app.lang.LocalKeyBase (so t3.l_2).
package internal;

public abstract class Lambda<R> extends app.lang.LocalKeyBase<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
