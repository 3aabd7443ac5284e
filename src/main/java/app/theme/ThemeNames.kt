/*
 * Maps many call-site colour names onto a small set of ThemeKt palette getters. Each Kotlin
 * property or function passes a getter to palette, which reads the packed colour as a Long with
 * the wrapped current composer and rebuilds a Color from the same bits. AppColors skips that step
 * and returns the raw Long for callers that already hold a composer. Several names share one
 * getter, so changing a getter changes every name mapped to it.
 */
package app.theme

import U.ComposerAdapters
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

// The names the detail screen's Kotlin files use for the app palette. Each one reads the
// ThemeKt getter of the palette SenpaiTheme provides (ThemeColors through localColors).

@Composable
private fun palette(getter: (U.n_2) -> Long): Color = Color(getter(ComposerAdapters.wrap(currentComposer)).toULong())

// DetailCastRow.kt (the ThemeColors field names)
val ink: Color @Composable get() = palette(ThemeKt::getInk)
val surface1: Color @Composable get() = palette(ThemeKt::getSurface1)
val surface2: Color @Composable get() = palette(ThemeKt::getSurface2)
val outline: Color @Composable get() = palette(ThemeKt::getOutline)
val primaryAccent: Color @Composable get() = palette(ThemeKt::getPrimaryAccent)
val textHigh: Color @Composable get() = palette(ThemeKt::getTextHigh)
val textLow: Color @Composable get() = palette(ThemeKt::getTextLow)

// DetailScreen.kt
val backgroundColor: Color @Composable get() = palette(ThemeKt::getInk)
val surfaceColor: Color @Composable get() = palette(ThemeKt::getSurface2)
val cardColor: Color @Composable get() = palette(ThemeKt::getSurface1)
val outlineColor: Color @Composable get() = palette(ThemeKt::getOutline)
val highlightColor: Color @Composable get() = palette(ThemeKt::getPrimaryAccent)
val airingColor: Color @Composable get() = palette(ThemeKt::getPositiveAccent)
/**
 * airingColor uses the positive accent, while scoreColor and warningColor both read the warning
 * accent, so those two always match.
 */
val scoreColor: Color @Composable get() = palette(ThemeKt::getWarningAccent)
val warningColor: Color @Composable get() = palette(ThemeKt::getWarningAccent)
val textPrimaryColor: Color @Composable get() = palette(ThemeKt::getTextHigh)
val textSecondaryColor: Color @Composable get() = palette(ThemeKt::getTextLow)
/**
 * textSecondaryColor and textMutedColor both read getTextLow, so they cannot differ from each
 * other.
 */
val textMutedColor: Color @Composable get() = palette(ThemeKt::getTextLow)

// DetailComposables.kt
@Composable fun accentColor(): Color = palette(ThemeKt::getPrimaryAccent)
/**
 * These are functions, not properties. cardColor and outlineColor here share names with the
 * properties above, and Kotlin tells them apart by call versus property read; both forms return
 * the same colour.
 */
@Composable fun secondaryAccentColor(): Color = palette(ThemeKt::getSecondaryAccent)
@Composable fun progressColor(): Color = palette(ThemeKt::getTertiaryAccent)
@Composable fun cardColor(): Color = palette(ThemeKt::getSurface1)
@Composable fun subtleSurfaceColor(): Color = palette(ThemeKt::getSurface2)
@Composable fun outlineColor(): Color = palette(ThemeKt::getOutline)
@Composable fun textColor(): Color = palette(ThemeKt::getTextHigh)
@Composable fun mutedTextColor(): Color = palette(ThemeKt::getTextLow)

/** DetailHelpers.kt's names. */
object Theme {
    // Being members of an object, these are read as Theme.VoiceColorText and so on, yet each still
    // goes through palette and reads the palette at composition time.
    val VoiceColorText: Color @Composable get() = palette(ThemeKt::getTextHigh)
    val VoiceColorAccentAlt: Color @Composable get() = palette(ThemeKt::getSecondaryAccent)
    val VoiceColorPrimary: Color @Composable get() = palette(ThemeKt::getPrimaryAccent)
    val VoiceColorSurface: Color @Composable get() = palette(ThemeKt::getSurface1)
    val VoiceColorContainer: Color @Composable get() = palette(ThemeKt::getSurface2)
    val VoiceColorOutline: Color @Composable get() = palette(ThemeKt::getOutline)
}

/** BackHandlerAndSemantics.kt's and DetailRows.kt's names: the packed colour read with the caller's composer. */
object AppColors {
    /**
     * Returns the packed Long without turning it into a Color, and reads with the composer passed
     * in instead of currentComposer. JvmStatic exposes these as static methods to Java callers
     * that only hold a U.n_2.
     */
    @JvmStatic fun accent(composer: U.n_2): Long = ThemeKt.getPrimaryAccent(composer)
    @JvmStatic fun okText(composer: U.n_2): Long = ThemeKt.getPositiveAccent(composer)
    @JvmStatic fun progressText(composer: U.n_2): Long = ThemeKt.getTertiaryAccent(composer)
    @JvmStatic fun text(composer: U.n_2): Long = ThemeKt.getTextHigh(composer)
    @JvmStatic fun primaryText(composer: U.n_2): Long = ThemeKt.getTextHigh(composer)
    @JvmStatic fun secondaryText(composer: U.n_2): Long = ThemeKt.getTextLow(composer)
    @JvmStatic fun mutedText(composer: U.n_2): Long = ThemeKt.getTextLow(composer)
    @JvmStatic fun surface(composer: U.n_2): Long = ThemeKt.getSurface2(composer)
    /**
     * imagePlaceholder and surface share getSurface2, while surfaceRow, cardBackground and
     * sheetBackground all share getSurface1.
     */
    @JvmStatic fun imagePlaceholder(composer: U.n_2): Long = ThemeKt.getSurface2(composer)
    @JvmStatic fun surfaceRow(composer: U.n_2): Long = ThemeKt.getSurface1(composer)
    @JvmStatic fun cardBackground(composer: U.n_2): Long = ThemeKt.getSurface1(composer)
    @JvmStatic fun sheetBackground(composer: U.n_2): Long = ThemeKt.getSurface1(composer)
    @JvmStatic fun border(composer: U.n_2): Long = ThemeKt.getOutline(composer)
    @JvmStatic fun outline(composer: U.n_2): Long = ThemeKt.getOutline(composer)
}
