/*
 * Shows the user's library as one list at a time: a row of status chips plus a favourites chip
 * picks the list, and a sort menu picks its order. LibraryLists.visible filters and sorts the
 * entries on each composition, so the screen keeps only the chip index, the sort order, the
 * open-menu flag and the id of the row whose menu is open. A row click stores that id in menuFor.
 * RowMenu is then drawn under the list, and each of its buttons acts on the view model and then
 * clears menuFor.
 */
package app.widgets

import A.i_2
import U.IntStateAdapter
import U.StateAdapter
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.airing.AnimeViewModel
import app.anilist.model.StatusLabels
import app.chips.CountFilterChip
import app.data.local.AnimeEntity
import app.preferences.ResultMapper
import app.ui2.FavoriteItemContent
import app.ui2.LazyListContent
import app.ui2.SelectionAction
import com.melvovio.senpai.R

/** The library's sort orders; RANK and SCORE use ResultMapper's library sort keys (kinds 13 and 14). */
enum class LibrarySort(@StringRes val label: Int) {
    /**
     * Declaration order is the order of the sort chips, because the menu walks
     * LibrarySort.entries; UPDATED is also the screen's starting order.
     */
    UPDATED(R.string.library_sort_updated),
    TITLE(R.string.library_sort_title),
    UNWATCHED(R.string.library_sort_unwatched),
    SCORE(R.string.library_sort_score),
    RANK(R.string.library_sort_rank),
}

/** The library screen's lists: one status (or the favourites) at a time, in the chosen order. */
object LibraryLists {
    /** The status chips, in the order they show. */
    @JvmField
    val STATUSES = listOf(StatusLabels.WATCHING, StatusLabels.PLANNED, StatusLabels.COMPLETED, StatusLabels.PAUSED, StatusLabels.DROPPED)

    /** The chip index of the favourites chip, after the statuses. */
    const val FAVOURITES = 5

    @JvmStatic
    fun visible(entries: List<AnimeEntity>, chip: Int, sort: LibrarySort): List<AnimeEntity> {
        // Chip 5 takes favourites whatever their status; chips 0 to 4 take entries whose status
        // equals that StatusLabels key, e.g. chip 1 gives the PLANNED entries. Any other index
        // finds no status, so only entries whose status equals null would pass.
        val shown = if (chip == FAVOURITES) entries.filter { it.favorite }
            else entries.filter { it.status == STATUSES.getOrNull(chip)?.key }
        // Every branch uses a stable sort, so entries with equal keys keep their order from the
        // incoming list.
        return when (sort) {
            // Newest updatedAt first.
            LibrarySort.UPDATED -> shown.sortedByDescending { it.updatedAt }
            // Lowercasing makes the order ignore case, so "akira" comes before "Bleach".
            LibrarySort.TITLE -> shown.sortedBy { it.title.lowercase() }
            // Titles with the most unwatched aired episodes come first.
            LibrarySort.UNWATCHED -> shown.sortedByDescending { it.unwatchedAiredEpisodes() }
            // Ascending by the mapper's value; the value must be a Number, or the cast throws
            // ClassCastException.
            LibrarySort.SCORE -> shown.sortedBy { (ResultMapper(14).invoke(it) as Number).toInt() }
            LibrarySort.RANK -> shown.sortedBy { (ResultMapper(13).invoke(it) as Number).toInt() }
        }
    }
}

/**
 * The "library" destination: status chips with their counts (watching, planned, completed, paused,
 * dropped) and the favourites chip (FavoriteItemContent), the sort orders (shown under the sort button;
 * choosing a chip closes them), and the chosen list as library
 * rows (LazyListContent → DownloadItemRow: progress x/y, unwatched badge, next airing, +1). A row's
 * click opens its menu: open the title ([onOpen]), another status, or remove it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LibraryScreen(vm: AnimeViewModel, onOpen: (Int) -> Unit) {
    // Each new library emission recomposes the screen, and counts, visible list and menu lookup
    // are all rebuilt from it.
    val entries by vm.libraryEntries.collectAsState()
    // Plain remember, so the chosen chip goes back to 0 (watching) when the activity is recreated,
    // while the sort order below is saved.
    val selection = remember { IntStateAdapter(mutableIntStateOf(0)) }
    // Typed Any?; only the value true counts as open, so any other value means closed.
    val sortMenu = remember { StateAdapter(mutableStateOf<Any?>(false)) }
    // Keyed on the entries list, so a new emission builds a new adapter for the favourites chip.
    val itemsState = remember(entries) { StateAdapter(mutableStateOf<Any?>(entries)) }
    var sort by rememberSaveable { mutableStateOf(LibrarySort.UPDATED) }
    // Id of the entry whose menu is shown, or null for none.
    var menuFor by remember { mutableStateOf<Int?>(null) }
    // Built once; the clicked row's id arrives as Any? and must be a Number.
    val onItemClick = remember { AccountWidgets.actions({ id: Any? -> menuFor = (id as Number).toInt() }) }

    Column(Modifier.fillMaxSize()) {
        Text(
            stringResource(R.string.library_title),
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 8.dp),
        )
        // Items are keyed by status key and "favourites", so each chip keeps its identity across
        // recompositions.
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            LibraryLists.STATUSES.forEachIndexed { index, status ->
                item(key = status.key) {
                    // Counts cover the whole library for that status, not the filtered or sorted
                    // list. The chip is drawn as selected when selection.e() equals its index.
                    CountFilterChip(stringResource(status.labelRes), entries.count { it.status == status.key },
                        selection.e() == index, Color.Unspecified, { SelectionAction(index, selection, sortMenu, 1).c() })
                }
            }
            item(key = "favourites", content = favouritesChip(selection, sortMenu, itemsState))
        }
        // Toggles the sort menu: any value other than true opens it.
        TextButton(onClick = { sortMenu.value = sortMenu.value != true }, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(R.string.library_sort) + ": " + stringResource(sort.label))
        }
        if (sortMenu.value == true) {
            FlowRow(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Picking an order stores it and closes the menu in one click.
                LibrarySort.entries.forEach { order ->
                    FilterChip(selected = order == sort, onClick = { sort = order; sortMenu.value = false },
                        label = { Text(stringResource(order.label)) })
                }
            }
        }
        // Derived on every composition from the current entries, chip and sort order, with nothing
        // cached between them.
        val visible = LibraryLists.visible(entries, selection.e(), sort)
        // Weight gives the list all the height left between the header rows and the row menu, so
        // the menu stays visible at the bottom.
        Box(Modifier.weight(1f)) {
            // Shown both when the library is empty and when the chosen chip has no entries.
            if (visible.isEmpty()) {
                Text(stringResource(R.string.library_empty), color = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.align(Alignment.Center).padding(32.dp))
            } else {
                i_2.lazyColumn(Modifier.fillMaxSize(), rememberLazyListState(), PaddingValues(bottom = 16.dp),
                    LazyListContent(visible, onItemClick, vm, 1))
            }
        }
        // Looked up in the whole library rather than the visible list. After removeFromLibrary
        // drops the entry, find returns null and the menu disappears even though menuFor still
        // holds the id.
        val chosen = menuFor?.let { id -> entries.find { it.id == id } }
        // onClose clears menuFor, which closes the menu.
        if (chosen != null) RowMenu(chosen, vm, onOpen) { menuFor = null }
    }
}

/** The favourites chip (FavoriteItemContent at chip index 5) as a lazy-row item's content. */
private fun favouritesChip(selection: U.d0_2, closeState: U.Z_2, items: U.Z_2): @Composable LazyItemScope.() -> Unit =
    U.Args.scoped(c0.a_2(FAVOURITES_KEY, FavoriteItemContent(LibraryLists.FAVOURITES, selection, closeState, items), true))

/**
 * Only favouritesChip uses this key.
 */
private const val FAVOURITES_KEY = 0x11b0f

/** A library row's menu, under the list: the title, open, the other statuses, remove, close. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RowMenu(entry: AnimeEntity, vm: AnimeViewModel, onOpen: (Int) -> Unit, onClose: () -> Unit) {
    // Lets the Open button's lambda call the latest onOpen even if the caller passes a new lambda.
    val open by rememberUpdatedState(onOpen)
    Card(Modifier.fillMaxWidth().padding(12.dp)) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(entry.title, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f))
                TextButton(onClick = onClose) { Text("✕") }
            }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Closes the menu before navigating to the title's id.
                FilledTonalButton(onClick = { onClose(); open(entry.id) }) { Text(stringResource(R.string.library_open)) }
                // Offers every status except the current one; an entry whose status matches none
                // of the five gets all five buttons.
                LibraryLists.STATUSES.filter { it.key != entry.status }.forEach { status ->
                    OutlinedButton(onClick = { vm.updateStatus(entry.id, status); onClose() }) { Text(stringResource(status.labelRes)) }
                }
                // Removes the entry, then clears menuFor.
                OutlinedButton(onClick = { vm.removeFromLibrary(entry); onClose() }) {
                    Text(stringResource(R.string.library_remove), color = MaterialTheme.colorScheme.error)
                }
            }
        }
    }
}
