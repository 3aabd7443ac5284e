// Stands for kotlin.jvm.internal.Lambda; extends internal.Lambda.
package lang;

public abstract class Lambda<R> extends internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
