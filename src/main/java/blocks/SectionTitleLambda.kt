package blocks

import U.ComposerAdapters.composing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The sticky header of one group of the airing lists (MoodListBuilder): the group's title on the
 * screen background, so rows scroll under it. Kind 1 heads a day of the weekly schedule, kind 2 a day
 * of the user's list; both look the same.
 */
class SectionTitleLambda(@JvmField val title: String, @JvmField val kind: Int) : s3.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        composing(composer) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(horizontal = 16.dp, vertical = 6.dp),
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.SemiBold,
                color = MaterialTheme.colorScheme.primary,
            )
        }
        return Unit
    }
}
