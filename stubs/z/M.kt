// Stands for Compose foundation's PaddingValues under its renamed name z.M: the real type (z.N wraps,
// and is, one).
package z

typealias M = androidx.compose.foundation.layout.PaddingValues
