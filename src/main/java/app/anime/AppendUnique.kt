package app.anime

import app.anilist.model.Media

/** [current] followed by the items of [more] not already in it (titles compared by id). */
fun appendUnique(current: List<*>, more: List<*>): List<Any?> {
    val seen = current.mapTo(HashSet()) { key(it) }
    return current + more.filter { seen.add(key(it)) }
}

private fun key(item: Any?): Any? = if (item is Media) item.id else item
