// Stands for Compose foundation's Arrangement.Horizontal under its renamed name z.h_2: the real type.
package z

typealias h_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
