// Stands for Glance's FontWeight (androidx.glance.text) under its renamed name S1.b_2: 700 bold,
// 500 medium, anything else normal.
package S1

import androidx.glance.text.FontWeight

class b_2(weight: Int) {
    val real: FontWeight = when (weight) {
        700 -> FontWeight.Bold
        500 -> FontWeight.Medium
        else -> FontWeight.Normal
    }
}
