package app.preferences;

import app.constraints.Constraints;

import app.sizing.BoundsSpec;
import app.sizing.DimensionPair;

import app.runtime.Composer;
import app.runtime.ComposerEmptyHolder;
import app.runtime.ComposerImpl;

import app.images.ImageSource;
import app.images.ImageSourceBuilder;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ComposeDefaults {
    public static final long ZERO_CONSTRAINTS;
    public static final BoundsSpec DEFAULT_DENSITY;

    static {
        // Constraints with all four bounds zero, packed into a long.
        ZERO_CONSTRAINTS = Constraints.of(0, 0, 0, 0);
        DEFAULT_DENSITY = new BoundsSpec(DimensionPair.DEFAULT);
    }

    // Builds the image source once per context and model, unless the model already is one.
    public static final ImageSource rememberCachedValue(Object obj, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path must close this group, so the early return ends it before returning.
        composerImpl.startReplaceGroup(1087186730);
        if (obj instanceof ImageSource) {
            ImageSource imageSource = (ImageSource) obj;
            composerImpl.endReplaceGroup(false);
            return imageSource;
        }
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composerImpl.startReplaceGroup(-1245195153);
        // Uses | rather than ||, so both changed() calls always run and the composer reads the
        // same slots on every pass.
        boolean zChanged = composerImpl.changed(context) | composerImpl.changed(obj);
        Object objRememberedValue = composerImpl.rememberedValue();
        // Rebuilt when the context or model changed, or when nothing is remembered yet.
        if (zChanged || objRememberedValue == ComposerEmptyHolder.EMPTY) {
            ImageSourceBuilder imageSourceBuilder = new ImageSourceBuilder(context);
            imageSourceBuilder.source = obj;
            objRememberedValue = imageSourceBuilder.build();
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        ImageSource imageSource2 = (ImageSource) objRememberedValue;
        // Closes the inner group first, then the outer one opened at the start.
        composerImpl.endReplaceGroup(false);
        composerImpl.endReplaceGroup(false);
        return imageSource2;
    }
}
