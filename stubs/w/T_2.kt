// Stands for Compose foundation's FlingBehavior under its renamed name w.T_2: the real interface.
package w

typealias T_2 = androidx.compose.foundation.gestures.FlingBehavior
