package app.rows

import U.ComposerAdapters.composing
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.DrawLabel
import app.ui2.TextLabel

/**
 * The item content of a chip row (LazyRow item: scope, index, composer, changed), an R8-merged lambda
 * chosen by kind. Kind 6, a selectable option row (UiHelpers.SelectableChips: the genres and themes of
 * the search filters): [first] the options, [second] the chosen set, [third] the toggle (option,
 * selected-now); the label is the localised genre (TextLabel 4). Kind 7, the recent searches: [second]
 * searches one ([first]'s text), [third] removes it. Kinds 1, 2 and 4 are the detail screen's rows,
 * written with that screen.
 */
class RowItemContent(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) : s3.g {
    override fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val index = (p2 as Number).toInt()
        val item = (first as List<*>)[index]
        when (kind) {
            6 -> {
                val option = item as String
                val selected = option in (second as Set<*>)
                val toggle = third as s3.e_2
                composing(p3) {
                    FilterChip(
                        selected = selected,
                        onClick = { toggle.invoke(option, !selected) },
                        label = { DrawLabel(TextLabel(option, 4)) },
                    )
                }
            }
            7 -> {
                val query = item as String
                val onSearch = second as s3.c_2
                val onRemove = third as s3.c_2
                composing(p3) {
                    InputChip(
                        selected = false,
                        onClick = { onSearch.h(query) },
                        label = { Text(query) },
                        leadingIcon = { Icon(Icons.Filled.History, null, Modifier.size(InputChipDefaults.IconSize)) },
                        trailingIcon = {
                            IconButton(onClick = { onRemove.h(query) }, modifier = Modifier.size(24.dp)) {
                                Icon(Icons.Filled.Close, "×", Modifier.size(InputChipDefaults.IconSize))
                            }
                        },
                    )
                }
            }
            else -> throw IllegalStateException("RowItemContent kind $kind")
        }
        return Unit
    }
}
