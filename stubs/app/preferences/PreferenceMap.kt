// Stands for androidx.datastore.preferences.core.Preferences as the Kotlin files name it
// (app.preferences.PreferenceMap): the real type under a second name.
package app.preferences

typealias PreferenceMap = androidx.datastore.preferences.core.Preferences
