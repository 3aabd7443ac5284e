package app.ui2

import anilist.api.PublicAnime

/** The key of a lazy item (ScreenActionLambda kind 4 builds kind 5): a "pick for you" (PublicAnime) by its id. */
class ItemKeyLambda(@JvmField val kind: Int) : s3.c_2 {
    override fun h(p1: Any?): Any? = (p1 as PublicAnime).id
}
