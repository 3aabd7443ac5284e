package app.sort

/** An item sorted by its [key] (SortComparator's default order, ascending). */
open class SortableItem(@JvmField val key: Comparable<*>?)
