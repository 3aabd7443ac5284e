// Stands for Compose's ComposableLambdaKt under its renamed name c0.b_2:
// c(key, block, composer) = rememberComposableLambda(key, tracked = true, block).
package c0;

import androidx.compose.runtime.Composer;

public final class b_2 {
    private b_2() {}

    /** remember { ComposableLambdaImpl(key, true, block) }.also { it.update(block) } */
    public static a_2 c(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        a_2 lambda;
        if (value == Composer.Companion.getEmpty()) {
            lambda = U.ComposerAdapters.newLambda(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (a_2) value;
        }
        lambda.update(block);
        return lambda;
    }
}
