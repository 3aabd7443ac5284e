package app.ui.detail

import U.ComposerAdapters
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.anilist.model.StatusLabels
import app.anilist.model.VoiceActor
import app.data.local.AnimeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

// The names DetailScreen and TrackingCard call, each onto the function of this package that does
// the job (most of them take the composer explicitly, as decompiled code does).

/** The library row of one title, collected while the screen is at least started. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun observeAnimeEntity(flow: Flow<AnimeEntity?>): State<AnimeEntity?> =
    ComposeHelpers.collectAsStateFromFlow(flow, ComposerAdapters.wrap(currentComposer)) as State<AnimeEntity?>

/** The whole library, collected while the screen is at least started. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun observeAnimeEntities(flow: StateFlow<List<AnimeEntity>>): State<List<AnimeEntity>> =
    ComposeHelpers.collectAsStateFromValue(flow, ComposerAdapters.wrap(currentComposer)) as State<List<AnimeEntity>>

internal fun getScheduleIcon(): ImageVector = ComposeHelpers.scheduleIcon.real

internal fun getStatusValue(state: MutableState<VoiceActor?>): VoiceActor? = getVoiceActor(state)

/** Turkish score words when the app language is Turkish, English ones otherwise. */
internal fun usePrimaryScoreLabels(): Boolean = ComposeHelpers.isTurkishLocale()

/** The tinted favourite/notify pill: IconLabel. */
@Composable
internal fun ToggleAction(enabled: Boolean, tint: Color, icon: ImageVector, label: String, onClick: () -> Unit) =
    IconLabel(enabled, tint.value.toLong(), t0.e_2(icon), label, s3.a_2 { onClick() }, ComposerAdapters.wrap(currentComposer), 0)

/** The progress picker: PageNumberField (bounded by the total, else by the last aired episode). */
@Composable
internal fun ProgressPickerDialog(current: Int, total: Int?, aired: Int?, onDismiss: () -> Unit, onPick: (Int) -> Unit) =
    PageNumberField(
        current, total, aired,
        object : functions.Function0 { override fun c(): Any { onDismiss(); return Unit } },
        object : functions.Function1 { override fun h(p1: Any?): Any { onPick(p1 as Int); return Unit } },
        ComposerAdapters.wrap(currentComposer), 0,
    )

/** The notes editor: InputFieldWithError. */
@Composable
internal fun NotesField(value: String, onChange: (String) -> Unit) = InputFieldWithError(value, onChange)

/** One chip per list status; the title's own status is selected, a tap hands the chosen one on. */
internal fun LazyListScope.statusChips(anime: AnimeEntity, onStatusChange: (String) -> Unit) {
    for (status in StatusLabels.values()) {
        item(key = status.key) {
            FilterChip(
                selected = anime.status == status.key,
                onClick = { onStatusChange(status.key) },
                label = { Text(stringResource(status.labelRes)) },
            )
        }
    }
}
