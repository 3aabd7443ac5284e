/*
 * Runs one update check, stores its result in infoState, then sets checkingState to false; if
 * check throws, the flag is left unchanged.
 */
package app.update.tasks

import com.melvovio.senpai.update.UpdateInfo
import com.melvovio.senpai.update.UpdateManager
import androidx.compose.runtime.MutableState

class CheckUpdateTask(
    private val updateManager: UpdateManager,
    private val infoState: MutableState<UpdateInfo?>,
    private val checkingState: MutableState<Boolean>,
) {
    suspend fun run() {
        infoState.value = updateManager.check()
        checkingState.value = false
    }
}
