// Stands for kotlin.jvm.functions.Function0; extends s3.a_2. invoke(), c() and getDefaultValue()
// are the same call; an implementation overrides invoke() or c().
package app.functions;

public interface ActionCallback<R> extends s3.a_2<R> {
    @Override
    default R c() {
        return invoke();
    }

    @Override
    default R invoke() {
        return c();
    }

    default R getDefaultValue() {
        return invoke();
    }
}
