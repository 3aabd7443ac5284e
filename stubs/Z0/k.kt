// Stands for Compose's LayoutDirection under its renamed name Z0.k: the real enum.
package Z0

typealias k = androidx.compose.ui.unit.LayoutDirection
