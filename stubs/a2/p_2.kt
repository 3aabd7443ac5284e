// Stands for the R8-merged lambda class a2.p_2 in its item-key form (kinds 16, 19, 20, 21): the key
// of LazyListScope.items(list, key): index -> key(list[index]).
package a2

class p_2(@JvmField val key: s3.c_2, @JvmField val kind: Int, @JvmField val items: List<*>) : s3.c_2 {
    override fun h(p1: Any?): Any? = key.h(items[(p1 as Number).toInt()])
}
