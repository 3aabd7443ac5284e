// Stands for androidx.datastore.preferences.core.edit as the Kotlin files call it
// (app.datastore.DataStoreEdits.edit(store, transform)); hands on to a.AnimeUtilsKt.edit.
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import s3.TwoArgFunction

object DataStoreEdits {
    suspend fun edit(store: DataStore<*>, transform: TwoArgFunction): Preferences =
        a.edit(store, transform)
}
