package app.ui2

import U.ComposerAdapters
import androidx.compose.material3.Icon
import app.airing.AnimeViewModel
import app.anilist.model.VoiceActor
import kotlinx.coroutines.CoroutineScope

// Content blocks the detail rows of DetailRows.kt build.

/** The round header button's content (showButton): its icon, described by the button's label. */
class ShowButtonIcon(
    private val icon: t0.e_2,
    @Suppress("unused") private val kind: Int,
    private val label: String,
) : s3.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        ComposerAdapters.composing(composer) { Icon(icon.real, contentDescription = label) }
        return Unit
    }
}

/**
 * The voice-actor sheet's load effect (showItemList): LoadDetailsTask fills the profile state, then
 * marks it loaded.
 */
class VoiceActorLoadEffect(
    private val viewModel: AnimeViewModel,
    private val voiceActor: VoiceActor,
    private val profile: U.Z_2,
    private val loaded: U.Z_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : s3.e_2 {
    private val body: suspend (CoroutineScope) -> Unit = {
        LoadDetailsTask(viewModel, voiceActor, U.HolderStateAdapter(profile), U.HolderStateAdapter(loaded)).run()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
