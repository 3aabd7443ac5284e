@file:JvmName("AccountJobs")

package app.ui2

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.airing.AnimeViewModel
import app.sync.SyncStore
import app.sync.dataStore
import kotlinx.coroutines.launch

/** The account card's auto-sync switch: stores the choice in the sync store (the sync reads it). */
fun setAutoSync(viewModel: AnimeViewModel, enabled: Boolean) {
    viewModel.viewModelScope.launch {
        viewModel.repository.userSession.context.dataStore.edit { it[SyncStore.AUTO_SYNC] = enabled }
    }
}
