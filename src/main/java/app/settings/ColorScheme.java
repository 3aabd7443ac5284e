package app.settings;

/**
 * Light or dark mode, stored in the theme store under theme_mode by constant name. Kotlin code
 * names it ThemeMode.
 *
 * <p>The ordinal is read by ThemeKt: SYSTEM follows the system setting, DARK and LIGHT force one.
 */
public enum ColorScheme {
    SYSTEM,
    DARK,
    LIGHT
}
