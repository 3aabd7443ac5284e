package app.taste

import U.ComposerAdapters
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import anilist.api.PublicAnime
import app.anilist.model.TasteSummary
import app.navigation.ScreenActionLambda
import app.ui2.ComposeWrapper
import com.melvovio.senpai.R

/**
 * The taste comparison card of a public profile: the match percentage, the number of shared
 * titles, the titles both love, and a "picks for you" row (ScreenActionLambda kind 4, whose items
 * call [onPick] with the title). Called from Java with its composer (ComposeWrapper kind 4).
 */
fun TasteSummaryCard(summary: TasteSummary, onPick: s3.c_2, composer: Any?, changed: Int) {
    // ComposeWrapper kind 4 draws the card again with the same arguments.
    ComposerAdapters.restartable(composer, -1804112587, { ComposeWrapper(summary, onPick, changed, 4) }) {
        Surface(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            shape = RoundedCornerShape(20.dp),
            color = MaterialTheme.colorScheme.surfaceContainer,
        ) {
            Column(Modifier.padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                val inset = Modifier.padding(horizontal = 16.dp)
                Text(stringResource(R.string.taste_title), inset, style = MaterialTheme.typography.titleMedium)
                val affinity = summary.affinityPercent
                Text(
                    if (affinity != null) stringResource(R.string.taste_affinity, affinity) else stringResource(R.string.taste_no_affinity),
                    inset,
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary,
                )
                Text(stringResource(R.string.taste_shared, summary.sharedCount), inset, style = MaterialTheme.typography.bodyMedium)
                if (summary.sharedFavorites.isNotEmpty()) {
                    val titles = summary.sharedFavorites.joinToString(", ") { (it as PublicAnime).title }
                    Text(stringResource(R.string.taste_shared_favorites, titles), inset, style = MaterialTheme.typography.bodyMedium)
                }
                if (summary.picksForYou.isNotEmpty()) {
                    Text(stringResource(R.string.taste_picks), inset.padding(top = 8.dp), style = MaterialTheme.typography.titleSmall)
                    // ScreenActionLambda kind 4 fills the row (items drawn by ItemSlotContent kind 2).
                    LazyRow(
                        contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) { ScreenActionLambda(summary, 4, onPick).h(A.i_2.of(this)) }
                }
            }
        }
    }
}
