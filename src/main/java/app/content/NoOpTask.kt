package app.content

import U.ComposerAdapters
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme

/**
 * The item of a loading row (ResultMapper kind 15 puts three in a LazyRow): an empty card the size
 * of a cover, in the surface-variant colour.
 */
object NoOpTask : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        ComposerAdapters.composing(composer) {
            Box(Modifier.size(120.dp, 170.dp).clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.surfaceVariant))
        }
        return Unit
    }
}
