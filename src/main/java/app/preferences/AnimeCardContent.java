/*
 * Restart callback for an anime card. It captures every argument of
 * TextFieldLabelKt.renderAnimeCard plus two changed-flag words, and invoke calls the renderer
 * again with the composer it receives. The Integer second argument is unboxed and ignored. The
 * stored values are passed positionally, so the constructor and field order must match the
 * renderer's parameter order.
 */
package app.preferences;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import app.functions.DetailActions;
import app.functions.TwoArgFunction;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.graphics.ColorFilter;

import app.runtime.Composer;
import app.runtime.ComposeUpdater;

import kotlin.Unit;

import coil.compose.AsyncImageState;

public final class AnimeCardContent implements TwoArgFunction {
    public final AsyncImageState stateHolder;
    public final String title;
    public final Modifier modifier;
    public final DetailActions primaryAction;
    public final DetailActions secondaryAction;
    /**
     * Field names follow the argument slots, not the types: shape holds an Alignment,
     * contentPadding a ContentScale, and textStyle a ColorFilter.
     */
    public final Alignment shape;
    public final ContentScale contentPadding;
    public final float elevation;
    public final ColorFilter textStyle;
    public final int maxLines;
    public final boolean enabled;
    public final int changedFlags;
    public final int changedFlags1;

    public AnimeCardContent(AsyncImageState animeStateHolder, String str, Modifier modifier, DetailActions detailActions, DetailActions detailActions2, Alignment themeSpec, ContentScale paddingValues, float f, ColorFilter textStyleSpec, int i, boolean z, int i2, int i3) {
        this.stateHolder = animeStateHolder;
        this.title = str;
        this.modifier = modifier;
        this.primaryAction = detailActions;
        this.secondaryAction = detailActions2;
        this.shape = themeSpec;
        this.contentPadding = paddingValues;
        this.elevation = f;
        this.textStyle = textStyleSpec;
        this.maxLines = i;
        this.enabled = z;
        this.changedFlags = i2;
        this.changedFlags1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flags word gets bit 1 ORed in before both words go through
        // ComposeUpdater.updateChangedFlags; the second word is passed as stored.
        TextFieldLabelKt.renderAnimeCard(this.stateHolder, this.title, this.modifier, this.primaryAction, this.secondaryAction, this.shape, this.contentPadding, this.elevation, this.textStyle, this.maxLines, this.enabled, composer, ComposeUpdater.updateChangedFlags(this.changedFlags | 1), ComposeUpdater.updateChangedFlags(this.changedFlags1));
        return Unit.INSTANCE;
    }
}
