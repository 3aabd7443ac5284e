// Stands for kotlin.ResultKt: throwOnFailure.
package results;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        f3.k.throwOnFailure(result);
    }
}
