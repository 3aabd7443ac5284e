package app.ui2

import U.ComposerAdapters
import U.ComposerAdapters.composing
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import app.anilist.model.SearchFilters
import app.anilist.model.Season
import app.anilist.model.StatusLabels2

/** A decompiled callback as the most-derived Function1 name, so every Function1 cast accepts it. */
fun asFunction1(callback: Any?): functions.Function1 = callback as? functions.Function1 ?: object : functions.Function1 {
    override fun h(p1: Any?): Any? = (callback as s3.c_2).h(p1)
}

/** A first-commit label lambda (TextLabel, LabelText, …: composer, changed) drawn in place. */
@Composable
internal fun DrawLabel(label: Function2<Any?, Any?, Any?>) {
    label.invoke(ComposerAdapters.wrap(currentComposer), 0)
}

@Composable
private fun ActiveChip(onClick: () -> Unit, label: @Composable () -> Unit) {
    InputChip(
        selected = true,
        onClick = onClick,
        label = label,
        trailingIcon = { Icon(Icons.Filled.Close, contentDescription = null, Modifier.size(InputChipDefaults.IconSize)) },
    )
}

/**
 * The item content of the search filter chip rows, an R8-merged lambda (LazyRow item: scope, index,
 * composer, changed) over [items]. Kinds 0-2, the active-filters row: one selected chip per chosen
 * format (0), genre (1) or theme (2); a tap drops it (SelectionUpdater / ModelUpdater). Kind 3, the
 * status row of the filters sheet: a chip per airing status, a tap picks it or clears it (ModelUpdater
 * kind 3). Kind 4, the year row: a chip per year, a tap picks the year or clears it. The labels are the
 * TextLabel lambdas (0 genre, 1 theme, 2 format, 6 status).
 */
class FilterItemContent private constructor(
    @JvmField val items: List<*>,
    @JvmField val callback: s3.c_2,
    @JvmField val filters: SearchFilters,
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : s3.g {
    /** Kinds 1 and 2 (callback first). */
    constructor(items: List<*>, callback: s3.c_2, filters: SearchFilters, kind: Int) : this(items, callback, filters, kind, Unit)

    /** Kinds 0, 3 and 4 (filters first). */
    constructor(items: List<*>, filters: SearchFilters, callback: s3.c_2, kind: Int) : this(items, callback, filters, kind, Unit)

    override fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val value = items[(p2 as Number).toInt()]
        val onChange = asFunction1(callback)
        composing(p3) {
            when (kind) {
                0 -> ActiveChip({ SelectionUpdater(onChange, filters, filters.effectiveFormats(), value as String, false).execute() }) {
                    DrawLabel(TextLabel(value as String, 2))
                }
                1, 2 -> ActiveChip({ ModelUpdater(onChange, filters, value as String, kind - 1).invoke() }) {
                    DrawLabel(TextLabel(value as String, kind - 1))
                }
                3 -> FilterChip(
                    selected = filters.airingStatus == value,
                    onClick = { ModelUpdater(onChange, filters, value as String, 3).invoke() },
                    label = { DrawLabel(TextLabel(value as String, 6)) },
                )
                else -> {
                    val year = (value as Number).toInt()
                    val selected = filters.year == year
                    FilterChip(
                        selected = selected,
                        onClick = {
                            onChange.h(SearchFilters.copy(filters, null, null, if (selected) null else year, null, null, null, null, false, 507))
                        },
                        label = { Text(year.toString()) },
                    )
                }
            }
        }
        return Unit
    }
}

/**
 * An active-filter chip (LazyRow item: scope, composer, changed) for the chosen season (kind 2) or
 * airing status (kind 3); a tap clears it (FilterAction 3 / 5).
 */
class ActiveFilterChipContent(
    @JvmField val callback: s3.c_2,
    @JvmField val filters: SearchFilters,
    @JvmField val value: Any,
    @JvmField val kind: Int,
) : s3.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val onChange = asFunction1(callback)
        composing(p2) {
            if (kind == 2) {
                ActiveChip({ FilterAction(onChange, filters, 3).invoke() }) { Text(stringResource((value as Season).labelId)) }
            } else {
                ActiveChip({ FilterAction(onChange, filters, 5).invoke() }) {
                    Text(StatusLabels2.localize(value as String) ?: value)
                }
            }
        }
        return Unit
    }
}

/** The active-filter chip of the chosen year (LazyRow item: scope, composer, changed); a tap clears it (FilterAction 4). */
class YearCounterContent(
    @JvmField val callback: s3.c_2,
    @JvmField val filters: SearchFilters,
    @JvmField val year: Int,
) : s3.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val onChange = asFunction1(callback)
        composing(p2) { ActiveChip({ FilterAction(onChange, filters, 4).invoke() }) { Text(year.toString()) } }
        return Unit
    }
}
