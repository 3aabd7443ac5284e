// Stands for androidx.core's LocaleListCompat under its renamed name m1.d_2: wraps the real one;
// a.a = the platform LocaleList, b() = isEmpty, statics b = the empty list, a(tags) = forLanguageTags.
package m1

import android.os.LocaleList
import androidx.core.os.LocaleListCompat

class d_2(@JvmField val real: LocaleListCompat) {
    class Impl(@JvmField val a: LocaleList)

    @JvmField val a = Impl(real.unwrap() as LocaleList)

    fun b(): Boolean = real.isEmpty

    override fun equals(other: Any?) = other is d_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        @JvmField val b = d_2(LocaleListCompat.getEmptyLocaleList())

        @JvmStatic fun a(tags: String): d_2 = d_2(LocaleListCompat.forLanguageTags(tags))
    }
}
