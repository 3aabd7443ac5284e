// Stands for Compose foundation's LazyDsl key wrapper under the renamed name listing.ItemProvider: the
// key of LazyListScope.items(list, key), index -> key(list[index]). The other names of the same lambda
// (keys.KeyMapper, app.lists.ItemKeyMapper) extend it; kind is R8's merge index, every kind the same.
package listing

open class ItemProvider(@JvmField val key: s3.c_2, @JvmField val kind: Int, @JvmField val items: List<*>) : s3.c_2 {
    override fun h(p1: Any?): Any? = key.h(items[(p1 as Number).toInt()])
}
