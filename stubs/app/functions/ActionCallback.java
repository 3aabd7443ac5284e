// Stands for kotlin.jvm.functions.Function0; extends s3.a_2. invoke(), c() and getDefaultValue()
// are the same call; an implementation overrides invoke() or c().
package app.functions;

public interface ActionCallback extends s3.a_2 {
    @Override
    default Object c() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return c();
    }

    default Object getDefaultValue() {
        return invoke();
    }
}
