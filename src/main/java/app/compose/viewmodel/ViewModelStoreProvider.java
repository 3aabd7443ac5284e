/*
 * Resolves the ViewModelStoreOwner for composable code, first from the LocalStoreOwner composition
 * local and otherwise from the current view's tree.
 */
package app.compose.viewmodel;

import composeruntime.Composer;
import composeruntime.ComposerEmptyKey;
import composeruntime.ComposerImpl;
import composeruntime.DynamicCompositionLocal;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public abstract class ViewModelStoreProvider {
    /**
     * The default value is null, so reading it outside any provider triggers the view fallback.
     */
    public static final DynamicCompositionLocal LocalStoreOwner = new DynamicCompositionLocal(ComposerEmptyKey.INSTANCE, NullValueProvider.INSTANCE);

    // Falls back to the owner attached to the current view when none is provided.
    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer) {
        ViewModelStoreOwner owner;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each startGroup is matched by an endGroup(false) on every branch; the inner group is
        // opened only on the fallback path.
        composerImpl.startGroup(-584162872);
        ViewModelStoreOwner local = (ViewModelStoreOwner) composerImpl.consume(LocalStoreOwner);
        if (local == null) {
            composerImpl.startGroup(1382572291);
            // ViewTreeViewModelStoreOwner.get returns null when no owner is attached to the view,
            // so the result can still be null.
            owner = ViewTreeViewModelStoreOwner.get((View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView()));
            composerImpl.endGroup(false);
        } else {
            owner = local;
        }
        composerImpl.endGroup(false);
        return owner;
    }
}
