/*
 * Restart callback for an anime item. It stores the arguments of TextFieldLabelKt.renderAnimeItem
 * and one changed-flags word, and invoke replays the call with the supplied composer while
 * ignoring the Integer argument.
 */
package app.preferences;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import app.functions.TwoArgFunction;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.graphics.ColorFilter;

import app.runtime.Composer;
import app.runtime.ComposeUpdater;

import kotlin.Unit;

import androidx.compose.ui.graphics.painter.Painter;

public final class AnimeItemContent implements TwoArgFunction {
    public final Modifier modifier;
    /**
     * stateHolder is a Painter, and shape, contentPadding and textStyle hold an Alignment, a
     * ContentScale and a ColorFilter.
     */
    public final Painter stateHolder;
    public final String title;
    public final Alignment shape;
    public final ContentScale contentPadding;
    public final float elevation;
    public final ColorFilter textStyle;
    public final boolean enabled;
    public final int changedFlags;

    public AnimeItemContent(Modifier modifier, Painter navState, String str, Alignment themeSpec, ContentScale paddingValues, float f, ColorFilter textStyleSpec, boolean z, int i) {
        this.modifier = modifier;
        this.stateHolder = navState;
        this.title = str;
        this.shape = themeSpec;
        this.contentPadding = paddingValues;
        this.elevation = f;
        this.textStyle = textStyleSpec;
        this.enabled = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the stored flags before ComposeUpdater.updateChangedFlags, as in
        // AnimeCardContent.
        TextFieldLabelKt.renderAnimeItem(this.modifier, this.stateHolder, this.title, this.shape, this.contentPadding, this.elevation, this.textStyle, this.enabled, composer, ComposeUpdater.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
