// Stands for Compose foundation's Arrangement.Vertical under its renamed name z.j_2: the real type.
package z

typealias j_2 = androidx.compose.foundation.layout.Arrangement.Vertical
