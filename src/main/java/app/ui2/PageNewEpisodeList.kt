package app.ui2

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The year-summary share job under the name LaunchWidgetUpdate launches it by, with the same
 * inputs as ShareBitmapTask (the captured layer, a context, the summary id), which does the work.
 */
class PageNewEpisodeList(
    private val source: images.ImageSource,
    private val context: Context,
    private val summaryId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        ShareBitmapTask(source as? ImageSource ?: ImageSource.of(source.real), context, summaryId).run()
}
