// Stands for Compose foundation's LazyDsl key wrapper under the renamed name keys.KeyProvider (the same
// R8-merged lambda as keys.KeyMapper; see listing.ItemProvider): index -> key(list[index]).
package keys

open class KeyProvider(key: s3.c_2, kind: Int, items: List<*>) : listing.ItemProvider(key, kind, items)
