// Stands for Compose foundation's LazyDsl key wrapper under the renamed name keys.KeyMapper (see
// listing.ItemProvider): index -> key(list[index]).
package keys

open class KeyMapper(key: s3.c_2, kind: Int, items: List<*>) : listing.ItemProvider(key, kind, items)
