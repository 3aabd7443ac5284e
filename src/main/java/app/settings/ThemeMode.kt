package app.settings

/** The Kotlin name of the theme mode; the enum is [ColorScheme]. */
typealias ThemeMode = ColorScheme
