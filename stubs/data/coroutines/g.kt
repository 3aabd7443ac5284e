// Stands for Room's RoomDatabase.getQueryDispatcher() extension (R8 moved it to data.coroutines.g.d): the
// database's query executor as a coroutine dispatcher, kept in the database's backing-field map under
// the key Room itself uses, so Room's own coroutine helpers share it.
package data.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object g {
    @JvmStatic
    fun d(database: s_2): CoroutineDispatcher =
        database.backingFieldMap.getOrPut("QueryDispatcher") {
            database.queryExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher
}
