/*
 * Downloads an already known update by polling the manager until it reports Done or Failed. It
 * publishes progress, the file and any failure reason through the given states, and installs the
 * file when allowed.
 */
package app.update.tasks

import com.melvovio.senpai.update.UpdateInfo
import com.melvovio.senpai.update.UpdateManager
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.io.File

class DownloadUpdateTask(
    private val updateManager: UpdateManager,
    private val infoState: MutableState<UpdateInfo?>,
    private val intervalState: MutableState<Long>,
    private val downloadingState: MutableState<Boolean>,
    private val reasonState: MutableState<String?>,
    private val fileState: MutableState<File?>,
) {
    suspend fun run() {
        val info = infoState.value ?: return
        // Missing info or a non-positive interval stops the task; Failed sets the interval to -1,
        // so later runs return here.
        if (intervalState.value <= 0L) return

        downloadingState.value = true
        reasonState.value = null

        // Poll the download state every second until it finishes or fails.
        while (true) {
            when (val state = updateManager.downloadState(intervalState.value, info)) {
                is UpdateManager.DownloadState.Done -> {
                    downloadingState.value = false
                    fileState.value = state.file
                    // The file is stored even when installing unknown apps is not allowed; only
                    // the install call is skipped then.
                    if (updateManager.canInstallUnknownApps()) {
                        updateManager.install(state.file)
                    }
                    return
                }

                is UpdateManager.DownloadState.Failed -> {
                    downloadingState.value = false
                    intervalState.value = -1L
                    reasonState.value = state.reason
                    return
                }

                UpdateManager.DownloadState.Running -> {
                    // Running changes no state; the loop waits one second and asks again with the
                    // current intervalState value.
                    delay(1000)
                }
            }
        }
    }
}
