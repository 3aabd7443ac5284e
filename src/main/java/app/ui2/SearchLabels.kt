package app.ui2

import U.ComposerAdapters
import U.ComposerAdapters.composing
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeKt
import com.melvovio.senpai.R

/**
 * The capture-free composable lambdas of the search screen and the discover header (the static holder
 * UiHelpers names B_2, and SearchHeaderSingletons): [a] the search field's placeholder, [b] its leading
 * search icon, [d] the retry button's label, [p] "clear" of the recent searches, [r] "reset" and [v]
 * "apply" of the filters sheet, [clearAll] the "clear filters" chip's label, [headerButton] the
 * discover header's search button (icon and label).
 */
object SearchLabels {
    @Composable
    private fun low() = Color(ThemeKt.getTextLow(ComposerAdapters.wrap(currentComposer)).toULong())

    /** A (composer, changed) block. */
    private fun plain(content: @Composable () -> Unit) = object : s3.e_2 {
        override fun invoke(p1: Any?, p2: Any?): Any { composing(p1) { content() }; return Unit }
    }

    /** A (row scope, composer, changed) block: a button's content. */
    private fun row(content: @Composable () -> Unit) = object : s3.f_2 {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any { composing(p2) { content() }; return Unit }
    }

    @JvmField val a = c0.a_2(-1201398412, false, plain { Text(stringResource(R.string.search_hint), color = low()) })
    @JvmField val b = c0.a_2(-1201398413, false, plain { Icon(Icons.Filled.Search, contentDescription = null, tint = low()) })
    @JvmField val d = c0.a_2(-1201398414, false, row { Text(stringResource(R.string.search_retry)) })
    @JvmField val p = c0.a_2(-1201398415, false, row { Text(stringResource(R.string.search_clear_recent)) })
    @JvmField val r = c0.a_2(-1201398416, false, row { Text(stringResource(R.string.search_reset)) })
    @JvmField val v = c0.a_2(-1201398417, false, row { Text(stringResource(R.string.search_apply)) })

    @JvmField val clearAll: s3.e_2 = plain { Text(stringResource(R.string.clear_filters)) }

    @JvmField val headerButton = c0.a_2(-1201398418, false, row {
        Icon(Icons.Filled.Search, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(stringResource(R.string.discover_search))
    })
}

/** The discover header's static lambdas: buttonContent is its search button's content. */
object SearchHeaderSingletons {
    @JvmField val buttonContent: c0.a_2 = SearchLabels.headerButton
}
