// Stands for Kotlin's Function1 under its renamed name s3.c_2 (h(p) = invoke(p)).
package s3;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object h(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
