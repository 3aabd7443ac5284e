// Stands for Glance's TextStyle (androidx.glance.text) under its renamed name S1.f_2:
// (color, fontSize, fontWeight, defaults mask); bit 1 of the mask leaves fontSize out, bit 2 fontWeight.
package S1

import androidx.glance.text.TextStyle

class f_2(color: T1.h_2?, fontSize: Z0.m_2?, fontWeight: b_2?, mask: Int) {
    @JvmField val real: TextStyle = TextStyle(
        color = color?.real ?: TextStyle().color,
        fontSize = if (mask and 2 != 0 || fontSize == null) null else K1.GlanceAdapters.textUnit(fontSize.a),
        fontWeight = if (mask and 4 != 0) null else fontWeight?.real,
    )
}
