// Stands for kotlin.jvm.internal.Lambda; extends lang.Lambda.
package jvmhelpers;

public abstract class Lambda<R> extends lang.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
