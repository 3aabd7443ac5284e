// Stands for Compose's ComposerImpl under the renamed name app.runtime.ComposerImpl (see U.ComposerImpl).
package app.runtime;

public class ComposerImpl extends runtime.ComposerImpl {
    public ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
