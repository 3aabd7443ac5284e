package app.settings;

/**
 * The app palette, stored in the theme store under palette by constant name.
 *
 * <p>The ordinal picks the colors in ThemeKt.pickScheme and the heading font in the typography,
 * so the order is fixed: YORU is the default palette, CEL the cel-shaded one, and AKANE the warm
 * vermilion-on-paper palette between them.
 */
public enum AppearanceStyle {
    YORU,
    AKANE,
    CEL
}
