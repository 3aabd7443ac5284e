// Stands for Compose's RecomposeScopeImpl (the ScopeUpdateScope that endRestartGroup returns) under
// its renamed name U.o0_2. Wraps the real scope; the decompiled code stores its restart lambda in
// field d (or passes it to f), which the real scope calls back with the adapted composer.
package U;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class o0_2 {
    public final ScopeUpdateScope real;
    /** The restart lambda (Function2 of composer and changed flags), set by the decompiled code. */
    public Object d;
    /** RecomposeScopeImpl.anchor at the time the scope was handed out. */
    public final Object c;

    public o0_2(ScopeUpdateScope real) {
        this.real = real;
        this.c = real instanceof RecomposeScopeImpl ? ((RecomposeScopeImpl) real).getAnchor() : null;
        final o0_2 self = this;
        real.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            @SuppressWarnings("unchecked")
            public Unit invoke(Composer composer, Integer changed) {
                Object block = self.d;
                if (block != null) {
                    ((Function2<Object, Object, Object>) block).invoke(ComposerAdapters.wrap(composer), changed);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /** updateScope(block). */
    public final void f(Object block) {
        this.d = block;
    }

    /** RecomposeScopeImpl.valid. */
    public final boolean b() {
        return real instanceof RecomposeScopeImpl && ((RecomposeScopeImpl) real).getValid();
    }
}
