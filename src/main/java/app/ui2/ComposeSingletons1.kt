package app.ui2

import U.ComposerAdapters
import U.ComposerAdapters.composing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ThemeKt
import com.melvovio.senpai.R

/**
 * The capture-free composable blocks the static lambda holders wrap (ItemLambdas, ComposableLambdas, ButtonLambdas,
 * ComposeLambdas, ContentLambdas, ScreenLambdas, SyncResult): Kotlin's ComposableSingletons of the
 * screens, missing from the first commit. Each block is a decompiled-shape function (scope?, composer, changed). The blocks of holder
 * fields no file reads are kept as empty content (nothing in the tree tells what they drew).
 */
object ComposeSingletons1 {
    @Composable
    private fun accent() = Color(ThemeKt.getPrimaryAccent(ComposerAdapters.wrap(currentComposer)).toULong())

    @Composable
    private fun textHigh() = Color(ThemeKt.getTextHigh(ComposerAdapters.wrap(currentComposer)).toULong())

    /** A block with a receiver scope (item, row, …): (scope, composer, changed). */
    private fun scoped(content: @Composable () -> Unit) = object : s3.f_2 {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any { composing(p2) { content() }; return Unit }
    }

    /** A home-feed row header (item): the title in the screen's header style. */
    private fun header(title: Int) = scoped {
        Text(
            stringResource(title), Modifier.padding(start = 16.dp, end = 16.dp, top = 18.dp, bottom = 8.dp),
            color = textHigh(), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold,
        )
    }

    private val nothing = scoped { }

    // ItemLambdas: B the discover placeholder while the first load runs, C/D the headers of the
    // "airing in your list" and "for you" rows, E the retry label of the feed's error card (ContentItems kind 4).
    @JvmField val lambdaU: s3.f_2 = nothing
    @JvmField val lambdaV: s3.f_2 = scoped {
        Box(Modifier.fillMaxWidth().height(160.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = accent())
        }
    }
    @JvmField val lambdaW: s3.f_2 = header(R.string.discover_my_airing)
    @JvmField val lambdaX: s3.f_2 = header(R.string.discover_for_you)
    @JvmField val lambdaY: s3.f_2 = scoped { Text(stringResource(R.string.discover_retry)) }
    @JvmField val lambdaZ3: s3.f_2 = nothing
    @JvmField val lambdaA2: s3.f_2 = nothing
    @JvmField val lambdaB2: s3.f_2 = nothing

    // ComposeLambdas: F the retry label of a browse grid's footer button (StatusItemRenderer kind 0).
    @JvmField val lambdaE: s3.f_2 = nothing
    @JvmField val lambdaF: s3.f_2 = scoped { Text(stringResource(R.string.search_retry)) }
    @JvmField val lambdaG: s3.f_2 = nothing
    @JvmField val lambdaH: s3.f_2 = nothing

    // ComposableLambdas: H the label of the search results' "load more" footer button.
    @JvmField val LAMBDA_C: s3.f_2 = nothing
    @JvmField val LAMBDA_D: s3.f_2 = nothing
    @JvmField val LAMBDA_E: s3.f_2 = nothing
    @JvmField val LAMBDA_F: s3.f_2 = nothing
    @JvmField val LAMBDA_G: s3.f_2 = nothing
    @JvmField val LAMBDA_H: s3.f_2 = scoped { Text(stringResource(R.string.search_load_more)) }

    // ScreenLambdas: O the confirm label of the remove-from-library dialog (lambdaC, ComposableContent);
    // for the rest nothing in the tree tells what they drew.
    @JvmField val lambdaI: s3.f_2 = nothing
    @JvmField val lambdaJ: s3.f_2 = nothing
    @JvmField val lambdaK2: s3.f_2 = nothing
    @JvmField val lambdaL: s3.f_2 = nothing
    @JvmField val lambdaM: s3.f_2 = nothing
    @JvmField val lambdaN: s3.f_2 = nothing
    @JvmField val lambdaO: s3.f_2 = scoped { Text(stringResource(android.R.string.ok)) }
    @JvmField val lambdaP: s3.f_2 = nothing
    @JvmField val lambdaQ: s3.f_2 = nothing
    @JvmField val lambdaR: s3.f_2 = nothing
    @JvmField val lambdaS: s3.f_2 = nothing
    @JvmField val lambdaT: s3.f_2 = nothing

    // ButtonLambdas: the label of ButtonSlot's other kind, which no file builds.
    @JvmField val buttonSlotLabel: s3.f_2 = nothing

    // SyncResult: the progress picker's confirm-button label.
    @JvmField val pickerConfirm: s3.f_2 = scoped { Text(stringResource(android.R.string.ok)) }
}
