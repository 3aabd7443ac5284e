// Stands for material3's TonalPalette (the system palette of dynamicTonalPalette, API 31+) under its
// renamed name Q.o3_2, holding the tones ThemeKt reads as fields: a..h neutral 100/98/96/95/94/92/90/87,
// i..l neutral-variant 80/60/50/30, m..u neutral 24/22/20/17/12/10/6/4/0, v..B primary
// 100/90/80/40/30/20/10, C..I secondary (same tones), J..P tertiary (same tones). Read from the real
// TonalPalette, whose getters are JVM-only names.
package Q


class o3_2(private val real: Any) {
    private val getters = real.javaClass.methods.associateBy { it.name.substringBefore('-') }
    private fun t(name: String): Long = getters.getValue("get$name").invoke(real) as Long

    @JvmField val a = t("Neutral100")
    @JvmField val b = t("Neutral98")
    @JvmField val c = t("Neutral96")
    @JvmField val d = t("Neutral95")
    @JvmField val e = t("Neutral94")
    @JvmField val f = t("Neutral92")
    @JvmField val g = t("Neutral90")
    @JvmField val h = t("Neutral87")
    @JvmField val i = t("NeutralVariant80")
    @JvmField val j = t("NeutralVariant60")
    @JvmField val k = t("NeutralVariant50")
    @JvmField val l = t("NeutralVariant30")
    @JvmField val m = t("Neutral24")
    @JvmField val n = t("Neutral22")
    @JvmField val o = t("Neutral20")
    @JvmField val p = t("Neutral17")
    @JvmField val q = t("Neutral12")
    @JvmField val r = t("Neutral10")
    @JvmField val s = t("Neutral6")
    @JvmField val t = t("Neutral4")
    @JvmField val u = t("Neutral0")
    @JvmField val v = t("Primary100")
    @JvmField val w = t("Primary90")
    @JvmField val x = t("Primary80")
    @JvmField val y = t("Primary40")
    @JvmField val z = t("Primary30")
    @JvmField val A = t("Primary20")
    @JvmField val B = t("Primary10")
    @JvmField val C = t("Secondary100")
    @JvmField val D = t("Secondary90")
    @JvmField val E = t("Secondary80")
    @JvmField val F = t("Secondary40")
    @JvmField val G = t("Secondary30")
    @JvmField val H = t("Secondary20")
    @JvmField val I = t("Secondary10")
    @JvmField val J = t("Tertiary100")
    @JvmField val K = t("Tertiary90")
    @JvmField val L = t("Tertiary80")
    @JvmField val M = t("Tertiary40")
    @JvmField val N = t("Tertiary30")
    @JvmField val O = t("Tertiary20")
    @JvmField val P = t("Tertiary10")
}
