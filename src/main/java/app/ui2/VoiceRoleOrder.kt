package app.ui2

import app.anilist.model.VoiceRole

/**
 * The voice-actor sheet's role order (R8-merged comparator class, kind 6): roles of titles in the
 * library (the ids given) first, the rest after, each group in its given order.
 */
class VoiceRoleOrder(@Suppress("unused") private val kind: Int, private val libraryIds: Set<*>) : Comparator<VoiceRole> {
    override fun compare(a: VoiceRole, b: VoiceRole): Int =
        (if (a.animeId in libraryIds) 0 else 1).compareTo(if (b.animeId in libraryIds) 0 else 1)
}
