// Stands for Compose foundation's LazyDsl key wrapper under the renamed name app.lists.ItemKeyMapper (see
// listing.ItemProvider): index -> key(list[index]).
package app.lists

open class ItemKeyMapper(key: s3.c_2, kind: Int, items: List<*>) : listing.ItemProvider(key, kind, items)
