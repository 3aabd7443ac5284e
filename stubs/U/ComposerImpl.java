// Stands for Compose's ComposerImpl under the renamed name U.ComposerImpl: the composer adapter U.r_2
// plus the members the decompiled code calls under their descriptive names (isSkipping, endGroup,
// the fields inserting/compoundKeyHash, …). runtime.ComposerImpl, app.runtime.ComposerImpl,
// composeruntime.ComposerImpl and runtime.UiComposerImpl extend it; the last one is what
// U.ComposerAdapters.wrap makes, so a composer cast to any of the names works.
package U;

import kotlin.jvm.functions.Function0;

public class ComposerImpl extends r_2 implements Composer, runtime.Composer, app.runtime.Composer,
        composeruntime.Composer, runtime.UiComposer {
    /** Composer.inserting, as a field. */
    public boolean inserting;
    /** Composer.compoundKeyHash, as a field. */
    public int compoundKeyHash;

    public ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    public void sync() {
        super.sync();
        inserting = O;
        compoundKeyHash = P;
    }

    public final boolean isSkipping() {
        return B();
    }

    /** ComposerImpl.end(isNode). */
    public final void end(boolean isNode) {
        p(isNode);
    }

    public final void endGroup(boolean isNode) {
        p(isNode);
    }

    public final void endReplaceGroup(boolean isNode) {
        p(isNode);
    }

    public final void endReplaceableGroup(boolean isNode) {
        p(isNode);
    }

    /** ComposerImpl.startGroup(key): a replace group. */
    public final void startGroup(int key) {
        V(key);
    }

    /** consume(local) for a renamed CompositionLocal; the value comes back as its renamed type. */
    public final Object consume(Object local) {
        return ComposerAdapters.consume(real, local);
    }

    /** currentCompositionLocalMap as the renamed map type (it wraps, and is, the real map); see m(). */
    @Override
    public runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
        return m();
    }

    @Override
    public void startReusableNode() {
        super.startReusableNode();
        sync();
    }

    @Override
    public void startNode() {
        super.startNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        super.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        super.useNode();
        sync();
    }
}
