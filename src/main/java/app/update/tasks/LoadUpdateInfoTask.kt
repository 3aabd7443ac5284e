/*
 * Runs one update check, puts its result in infoState and clears checkingState after check
 * returns; an exception from check leaves the flag as it was.
 */
package app.update.tasks

import com.melvovio.senpai.update.UpdateInfo
import com.melvovio.senpai.update.UpdateManager
import androidx.compose.runtime.MutableState

class LoadUpdateInfoTask(
    private val updateManager: UpdateManager,
    private val infoState: MutableState<UpdateInfo?>,
    private val checkingState: MutableState<Boolean>,
) {
    suspend fun run() {
        infoState.value = updateManager.check()
        checkingState.value = false
    }
}
