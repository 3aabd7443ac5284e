package app.ui2

import anilist.api.PublicAnime
import app.data.local.AnimeEntity

/** A library title's click (ItemSlotContent kinds 0 and 1): hands the entry to [onSelect]. */
class AnimeClickAction(@JvmField val onSelect: s3.c_2, @JvmField val anime: AnimeEntity, @JvmField val kind: Int) : s3.a_2 {
    override fun c(): Any? = onSelect.h(anime)
}

/** A public-profile title's click (ItemSlotContent kind 2): hands it to [onSelect]. */
class PublicAnimeClickAction(@JvmField val onSelect: s3.c_2, @JvmField val anime: PublicAnime, @JvmField val kind: Int) : s3.a_2 {
    override fun c(): Any? = onSelect.h(anime)
}
