// Stands for kotlin.coroutines.CoroutineContext (R8 name j3.i_2; only Kotlin files name it, so
// it is the real type).
package j3

typealias i_2 = kotlin.coroutines.CoroutineContext
