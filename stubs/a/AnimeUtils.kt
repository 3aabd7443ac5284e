// Stands for the DataStore top-level functions that the app's R8 build merged into a.AnimeUtilsKt:
// preferencesDataStore(name) (androidx.datastore.preferences) and edit(store, transform)
// (androidx.datastore.preferences.core). edit runs the renamed transform (a two-argument
// suspend lambda taking a B1.PreferenceMap) inside the real edit.
package a

import A1.PreferenceDataStoreSingletonDelegate
import B1.PreferenceMap
import s3.TwoArgFunction
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit as realEdit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun preferencesDataStore(name: String): PreferenceDataStoreSingletonDelegate =
    PreferenceDataStoreSingletonDelegate(androidx.datastore.preferences.preferencesDataStore(name))

@Suppress("UNCHECKED_CAST")
suspend fun edit(store: DataStore<*>, transform: TwoArgFunction): Preferences =
    (store as DataStore<Preferences>).realEdit { preferences ->
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            transform.invoke(PreferenceMap(preferences), continuation)
        }
    }
