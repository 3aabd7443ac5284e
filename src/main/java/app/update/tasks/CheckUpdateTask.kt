package app.update.tasks

import com.melvovio.senpai.update.UpdateInfo
import com.melvovio.senpai.update.UpdateManager
import androidx.compose.runtime.MutableState as Z_2 // U.Z_2 = MutableState; typed here

class CheckUpdateTask(
    private val updateManager: UpdateManager,
    private val infoState: Z_2<UpdateInfo?>,
    private val checkingState: Z_2<Boolean>,
) {
    suspend fun run() {
        infoState.value = updateManager.check()
        // If check() throws, the checking flag stays set.
        checkingState.value = false
    }
}
