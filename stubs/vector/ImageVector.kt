// Stands for Compose's ImageVector under the renamed name vector.ImageVector: the same value as
// t0.e_2 (the wrapper of the real ImageVector), which this extends.
package vector

open class ImageVector(real: androidx.compose.ui.graphics.vector.ImageVector) : t0.e_2(real)
