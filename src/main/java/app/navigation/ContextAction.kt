package app.navigation

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.airing.AnimeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * A view-model job that needs a Context (an R8-merged lambda): kind 11 exports the library as a
 * backup (BackupPayload JSON) to cache/shared/senpai_backup_<time>.json and offers it through the
 * share sheet (the app's FileProvider).
 */
class ContextAction(@JvmField val viewModel: AnimeViewModel, @JvmField val kind: Int, @JvmField val context: Context) : s3.a_2 {
    override fun c(): Any {
        when (kind) {
            11 -> viewModel.viewModelScope.launch {
                val file = runCatching { writeBackup(context, viewModel.exportLibrary()) }
                    .getOrElse { viewModel.showMessage(viewModel.errorMessage(it)); return@launch }
                val uri = FileProvider.getUriForFile(context, context.packageName + ".updates", file)
                val send = Intent(Intent.ACTION_SEND).setType("application/json").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            else -> throw IllegalStateException("ContextAction kind $kind")
        }
        return Unit
    }

    companion object {
        /** Writes [json] as a backup file in the shared cache folder and returns it. */
        @JvmStatic
        suspend fun writeBackup(context: Context, json: String): File = withContext(Dispatchers.IO) {
            val dir = File(context.cacheDir, "shared").apply { mkdirs() }
            File(dir, "senpai_backup_${System.currentTimeMillis()}.json").apply { writeText(json) }
        }
    }
}
