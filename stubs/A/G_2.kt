// Stands for Compose foundation's LazyListState under its renamed name A.G_2: the real type (only
// Kotlin code names it).
package A

typealias G_2 = androidx.compose.foundation.lazy.LazyListState
