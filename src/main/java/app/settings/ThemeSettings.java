/*
 * Immutable value combining palette, mode and dynamic-color flag, with defaults YORU, DARK and
 * off. equals compares palette and mode by reference and the flag by value. hashCode mixes the
 * same three fields, so equal settings hash alike.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeSettings {

     public final AppearanceStyle palette;

     public final ColorScheme mode;

     public final boolean dynamicColor;


    public ThemeSettings(AppearanceStyle appearanceStyle, ColorScheme colorScheme, boolean z) {
        // A null palette or mode is rejected here, which keeps hashCode from dereferencing null
        // later.
        Intrinsics.checkNotNullParameter(appearanceStyle, "palette");
        Intrinsics.checkNotNullParameter(colorScheme, "mode");
        this.palette = appearanceStyle;
        this.mode = colorScheme;
        this.dynamicColor = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeSettings otherThemeSettings)) {
            return false;
        }
        if (this.palette != otherThemeSettings.palette) {
            return false;
        }
        if (this.mode != otherThemeSettings.mode) {
            return false;
        }
        return this.dynamicColor == otherThemeSettings.dynamicColor;
    }

    @Override
    public final int hashCode() {
        int hash = this.palette.hashCode();
        // The hash is (palette*31 + mode)*31 plus Boolean.hashCode, which is 1231 for true and
        // 1237 for false.
        return Boolean.hashCode(this.dynamicColor) + ((this.mode.hashCode() + hash * 31) * 31);
    }

    @Override
    public final String toString() {
        return "ThemeSettings(palette=" + this.palette + ", mode=" + this.mode + ", dynamicColor=" + this.dynamicColor + ")";
    }

    public ThemeSettings() {
        this(AppearanceStyle.YORU, ColorScheme.DARK, false);
    }
}
