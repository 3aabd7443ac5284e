// Stands for material3's ColorResourceHelper under its renamed name Q.Y_2 (a = the instance):
// a(context, id) = the colour resource as a packed Color.
package Q

import android.content.Context
import androidx.compose.ui.graphics.Color

class Y_2 private constructor() {
    fun a(context: Context, id: Int): Long = Color(context.resources.getColor(id, context.theme)).value.toLong()

    companion object {
        @JvmField val a = Y_2()
    }
}
