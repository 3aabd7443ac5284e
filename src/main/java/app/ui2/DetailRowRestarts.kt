package app.ui2

import app.airing.AnimeViewModel
import app.anilist.model.SeasonEntry
import app.anilist.model.VoiceActor
import app.anilist.model.VoiceRole
import app.data.local.AnimeEntity
import app.ui.detail.DownloadItemRow
import app.ui.detail.showButton
import app.ui.detail.showItemCard
import app.ui.detail.showItemList

// The restart blocks the detail rows of DetailRows.kt hand to their recompose scope: each
// runs its row again with the arguments it was called with. (The R8-merged twins ComposeDispatch
// kind 0, ItemSelectLambda kind 0 and ListSectionLambda kind 0 hold the Java function names,
// ActionCallback/DetailActions, not the Kotlin function values these rows are given.)

class ShowButtonUpdate(
    private val action: () -> Unit,
    private val label: String,
    private val content: t0.e_2,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : s3.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        showButton(action, label, content, composer as U.Composer, U.e_2.b0(this.changed or 1))
        return Unit
    }
}

class ShowItemListUpdate(
    private val viewModel: AnimeViewModel,
    private val voiceActor: VoiceActor,
    private val excludeMediaId: Int,
    private val onSelect: (VoiceRole) -> Unit,
    private val action: () -> Unit,
    private val changed: Int,
) : s3.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        showItemList(viewModel, voiceActor, excludeMediaId, onSelect, action, composer as U.Composer, U.e_2.b0(this.changed or 1))
        return Unit
    }
}

class ShowItemCardUpdate(
    private val role: VoiceRole,
    private val selected: Boolean,
    private val action: () -> Unit,
    private val changed: Int,
) : s3.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        showItemCard(role, selected, action, composer as U.Composer, U.e_2.b0(this.changed or 1))
        return Unit
    }
}

class DownloadItemRowUpdate(
    private val item: SeasonEntry,
    private val animeList: List<AnimeEntity>,
    private val isCurrent: Boolean,
    private val onTap: s3.a_2,
    private val changed: Int,
) : s3.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        DownloadItemRow(item, animeList, isCurrent, onTap, composer as U.n_2, U.e_2.b0(this.changed or 1))
        return Unit
    }
}
