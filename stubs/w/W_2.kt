// Stands for Compose foundation's Orientation under its renamed name w.W_2: the real enum.
package w

typealias W_2 = androidx.compose.foundation.gestures.Orientation
