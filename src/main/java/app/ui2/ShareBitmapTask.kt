/*
 * Saves the captured bitmap as a lossless PNG, turns the file into a content URI through
 * FileProvider and hands that URI to a send intent.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

// Writes the captured summary image to the cache and opens a share chooser for it
class ShareBitmapTask(private val bitmapSource: ImageSource, private val context: Context, private val summaryId: Int) {
  suspend fun run() {
    // A null capture or a null bitmap throws before any file is written.
    val bmp = bitmapSource.captureImage()?.bitmap ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
    val dir = File(context.cacheDir, "shared").apply { mkdirs() }
    // The name depends only on summaryId, so sharing the same summary again overwrites the earlier
    // file.
    val file = File(dir, "senpai_summary_${summaryId}.png")
    FileOutputStream(file).use { out -> bmp.compress(Bitmap.CompressFormat.PNG, 100, out) }
    val uri: Uri = FileProvider.getUriForFile(context, "${context.packageName}.updates", file)
    val intent = Intent(Intent.ACTION_SEND).apply {
      type = "image/png"
      putExtra(Intent.EXTRA_STREAM, uri)
      // The read grant lets the chosen app open the content URI.
      addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(Intent.createChooser(intent, null))
  }
}
