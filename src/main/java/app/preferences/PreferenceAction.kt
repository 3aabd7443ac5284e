package app.preferences

/**
 * A click that starts an activity for a result (an R8-merged lambda): kind 4 opens the file picker of
 * the import card (any file type: a MyAnimeList XML export or a Senpai backup).
 */
class PreferenceAction(@JvmField val kind: Int, @JvmField val launcher: d.g) : s3.a_2 {
    override fun c(): Any {
        when (kind) {
            4 -> launcher.a("*/*")
            else -> throw IllegalStateException("PreferenceAction kind $kind")
        }
        return Unit
    }
}
