/*
 * Zero-argument callback that always returns null; its shared INSTANCE supplies the default value
 * of ViewModelStoreProvider.LocalStoreOwner.
 */
package app.compose.viewmodel;

import functions.ActionCallback;
import jvmhelpers.Lambda;

public final class NullValueProvider extends Lambda implements ActionCallback {
    public static final NullValueProvider INSTANCE = new NullValueProvider(0);

    public NullValueProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
