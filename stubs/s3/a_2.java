// Stands for Kotlin's Function0 under its renamed name s3.a_2 (c() = invoke()).
package s3;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    default Object c() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return c();
    }
}
