// Stands for Compose's ComposerImpl under the renamed name runtime.ComposerImpl (see U.ComposerImpl).
package runtime;

public class ComposerImpl extends U.ComposerImpl {
    public ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
