// Stands for kotlinx.coroutines.flow types that only Kotlin files name (so they are the real
// types): G3.g0_2 = StateFlow, G3.i_2 and G3.k = Flow.
package G3

typealias g0_2<T> = kotlinx.coroutines.flow.StateFlow<T>
typealias i_2<T> = kotlinx.coroutines.flow.Flow<T>
typealias k<T> = kotlinx.coroutines.flow.Flow<T>
