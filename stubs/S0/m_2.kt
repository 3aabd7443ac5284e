// Stands for Compose text's API 31 helper (fontWeightAdjustment of a context) under the renamed name
// S0.m_2: a.a(context) = the configuration's font weight adjustment.
package S0

import android.content.Context

class m_2 private constructor() {
    fun a(context: Context): Int = context.resources.configuration.fontWeightAdjustment

    companion object {
        @JvmField val a = m_2()
    }
}
