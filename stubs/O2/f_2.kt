// Stands for Coil's Scale under its renamed name O2.f_2 (the two values
// convertToBitmap reads).
package O2

enum class f_2 { FILL, FIT }
