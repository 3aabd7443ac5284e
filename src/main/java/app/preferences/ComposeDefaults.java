/*
 * Shared composition constants and a remembered image-request helper. rememberCachedValue hands an
 * ImageRequest straight back. Any other model is built into a request using the local Context with
 * the model as its data, and that request is kept in the composer's slot until either input
 * changes.
 */
package app.preferences;

import androidx.compose.ui.unit.ConstraintsKt;

import coil.size.RealSizeResolver;
import coil.size.Size;

import app.runtime.Composer;
import app.runtime.ComposerEmptyHolder;
import app.runtime.ComposerImpl;

import coil.request.ImageRequest;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ComposeDefaults {
    /**
     * Constraints with every bound zero.
     */
    public static final long ZERO_CONSTRAINTS;
    public static final RealSizeResolver DEFAULT_DENSITY;

    static {
        ZERO_CONSTRAINTS = ConstraintsKt.Constraints(0, 0, 0, 0);
        // Coil size resolver that always answers Size.ORIGINAL.
        DEFAULT_DENSITY = new RealSizeResolver(Size.ORIGINAL);
    }

    // Builds the image source once per context and model, unless the model already is one.
    public static final ImageRequest rememberCachedValue(Object obj, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1087186730);
        if (obj instanceof ImageRequest) {
            ImageRequest imageSource = (ImageRequest) obj;
            // The replace group opened on entry must be closed on this early path too, or the
            // composer's groups would be unbalanced.
            composerImpl.endReplaceGroup(false);
            return imageSource;
        }
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composerImpl.startReplaceGroup(-1245195153);
        // Bitwise | runs both changed() calls every time; a short-circuit would skip a call and
        // shift the slots the composer compares.
        boolean zChanged = composerImpl.changed(context) | composerImpl.changed(obj);
        Object objRememberedValue = composerImpl.rememberedValue();
        // EMPTY means nothing is remembered yet, as on first composition, so the request is built
        // then as well.
        if (zChanged || objRememberedValue == ComposerEmptyHolder.EMPTY) {
            ImageRequest.Builder imageSourceBuilder = new ImageRequest.Builder(context);
            imageSourceBuilder.data(obj);
            objRememberedValue = imageSourceBuilder.build();
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        ImageRequest imageSource2 = (ImageRequest) objRememberedValue;
        composerImpl.endReplaceGroup(false);
        // Two ends: one for the inner group around the remember, one for the outer group opened on
        // entry.
        composerImpl.endReplaceGroup(false);
        return imageSource2;
    }
}
