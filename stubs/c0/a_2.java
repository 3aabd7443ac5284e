// Stands for Compose's ComposableLambdaImpl under its renamed name c0.a_2 (also the base of
// app.state.persistent.a_2 / ComposableLambda / PersistentLambda / ContentLambda; it is a kotlin.Function,
// as ComposeWrapper takes it). It owns a real
// ComposableLambdaImpl, so restart groups, recomposition tracking and update() invalidation are the
// runtime's own; the real lambda calls back into the decompiled block through U.LambdaArgs, which
// hands it the adapted composer (U.ComposerAdapters.wrap) and the renamed scope types.
package c0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 implements Function2, Function3, Function4, Function5 {
    public final ComposableLambdaImpl real;

    public a_2(int key, boolean tracked, Object block) {
        this.real = new ComposableLambdaImpl(key, tracked, U.LambdaArgs.of(block));
    }

    /** The same, in the argument order some decompiled callers use (key, block, tracked). */
    public a_2(int key, Object block, boolean tracked) {
        this(key, tracked, block);
    }

    /** ComposableLambdaImpl.update(block): a different block invalidates the scopes that read it. */
    public final void update(Object block) {
        real.update(U.LambdaArgs.of(block));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke(U.ComposerAdapters.unwrap(composer), ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return real.invoke(p1, U.ComposerAdapters.unwrap(composer), ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return real.invoke(p1, p2, U.ComposerAdapters.unwrap(composer), ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return real.invoke(p1, p2, p3, U.ComposerAdapters.unwrap(composer), ((Number) changed).intValue());
    }
}
