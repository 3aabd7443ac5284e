// Stands for kotlin.collections' toList (CollectionsKt) under the renamed name app.lists.ListHelpers.copyList.
package app.lists

object ListHelpers {
    @JvmStatic
    fun copyList(items: Iterable<*>): List<Any?> = items.toList()
}
