/*
 * Converts a DiscoverSnapshot to JSON text and back. encode writes its four lists as arrays under
 * the section names, together with a version field. parse reads the arrays back by the same names
 * and passes them to the DiscoverSnapshot constructor in the same order. Each Media becomes a flat
 * object: putOpt drops null fields, and the isNull checks in parse turn absent keys back into
 * null.
 */
package app.anime

import app.anilist.model.Media
import app.anilist.model.StreamingLink
import app.cache.DiscoverSnapshot
import org.json.JSONArray
import org.json.JSONObject

/** JSON codec of the discover snapshot file (four lists of Media). */
object Dimension {
    /** The EmojiEvents icon, built on first use by the home list (LazyListContent3) and kept here (R8 merged it in). */
    @JvmField
    var emojiEventsIcon: vector.ImageVector? = null

    /**
     * Order matters here: index i pairs with the i-th list in encode and with the i-th constructor
     * argument in parse.
     */
    private val sections = listOf("trending", "releasing", "top", "recommended")

    @JvmStatic
    fun encode(snapshot: DiscoverSnapshot): String {
        val lists = listOf(snapshot.trending, snapshot.releasing, snapshot.top, snapshot.recommended)
        val root = JSONObject().put("version", 1)
        // Every item is cast to Media, so any other element throws ClassCastException and no text
        // is returned.
        sections.forEachIndexed { i, name -> root.put(name, JSONArray().apply { lists[i].forEach { put(mediaJson(it as Media)) } }) }
        return root.toString()
    }

    @JvmStatic
    fun parse(text: String): DiscoverSnapshot {
        // Malformed text, a missing section array or an item without id throws JSONException
        // instead of giving a partial snapshot.
        val root = JSONObject(text)
        val lists = sections.map { name ->
            val arr = root.getJSONArray(name)
            (0 until arr.length()).map { parseMedia(arr.getJSONObject(it)) }
        }
        return DiscoverSnapshot(lists[0], lists[1], lists[2], lists[3])
    }

    /**
     * genres and streamingLinks are always written, as arrays, even when empty.
     */
    private fun mediaJson(m: Media): JSONObject = JSONObject()
        .put("id", m.id).putOpt("title", m.title).putOpt("titleNative", m.titleNative).putOpt("coverImage", m.coverImage)
        .putOpt("bannerImage", m.bannerImage).putOpt("description", m.description).putOpt("episodes", m.episodes)
        .putOpt("format", m.format).put("genres", JSONArray(m.genres.orEmpty())).putOpt("averageScore", m.averageScore)
        .putOpt("airingStatus", m.airingStatus).putOpt("season", m.season).putOpt("seasonYear", m.seasonYear)
        .putOpt("studio", m.studio).putOpt("nextEpisode", m.nextEpisode).putOpt("nextAiringAt", m.nextAiringAt)
        .putOpt("siteUrl", m.siteUrl).putOpt("coverImageLarge", m.coverImageLarge).putOpt("trailerUrl", m.trailerUrl)
        .putOpt("sourceMaterial", m.sourceMaterial)
        .put("streamingLinks", JSONArray().apply { m.streamingLinks.forEach { l -> l as StreamingLink; put(JSONObject().putOpt("site", l.site).putOpt("url", l.url)) } })

    private fun parseMedia(o: JSONObject): Media {
        fun str(k: String) = if (o.isNull(k)) null else o.getString(k)
        fun int(k: String) = if (o.isNull(k)) null else o.getInt(k)
        // Absent genres or streaming links give empty lists, not null, and a link without site or
        // url gets the optString default rather than null.
        val genres = o.optJSONArray("genres")?.let { a -> ArrayList((0 until a.length()).map { a.getString(it) }) } ?: ArrayList()
        val links = o.optJSONArray("streamingLinks")?.let { a ->
            (0 until a.length()).map { val l = a.getJSONObject(it); StreamingLink(l.optString("site"), l.optString("url")) }
        }.orEmpty()
        // Arguments follow the order of Media's constructor; nextAiringAt is the one field read as
        // a long.
        return Media(
            o.getInt("id"), str("title"), str("titleNative"), str("coverImage"), str("bannerImage"), str("description"),
            int("episodes"), str("format"), genres, int("averageScore"), str("airingStatus"), str("season"), int("seasonYear"),
            str("studio"), int("nextEpisode"), if (o.isNull("nextAiringAt")) null else o.getLong("nextAiringAt"), str("siteUrl"),
            str("coverImageLarge"), str("trailerUrl"), str("sourceMaterial"), links,
        )
    }
}
