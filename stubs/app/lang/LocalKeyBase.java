// Stands for kotlin.jvm.internal.Lambda (the base of lambdas cast to it); extends t3.l_2.
package app.lang;

public abstract class LocalKeyBase<R> extends t3.l_2<R> {
    public LocalKeyBase(int arity) {
        super(arity);
    }
}
