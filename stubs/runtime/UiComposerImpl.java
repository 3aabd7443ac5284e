// Stands for Compose's ComposerImpl under the renamed name runtime.UiComposerImpl: the most-derived
// composer adapter, the one U.ComposerAdapters.wrap makes (see U.ComposerImpl).
package runtime;

public class UiComposerImpl extends composeruntime.ComposerImpl {
    public UiComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
