// Stands for Compose text's ParagraphInfo (library-internal) under its renamed name N0.p_2: the
// fields the decompiled copies read (b/c_3 = start/end index, d/e = start/end line index,
// f/g = top/bottom).
package N0

class p_2(
    @JvmField val b: Int,
    @JvmField val c_3: Int,
    @JvmField val d: Int,
    @JvmField val e: Int,
    @JvmField val f: Float,
    @JvmField val g: Float,
)
