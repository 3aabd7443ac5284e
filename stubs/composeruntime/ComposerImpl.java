// Stands for Compose's ComposerImpl under the renamed name composeruntime.ComposerImpl (see U.ComposerImpl).
package composeruntime;

public class ComposerImpl extends app.runtime.ComposerImpl {
    public ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
