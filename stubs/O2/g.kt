// Stands for Coil's Size under its renamed name O2.g: a = width and
// b = height, each a pixel count or undefined (null); c = Size.ORIGINAL (both undefined).
package O2

data class g(@JvmField val a: Int?, @JvmField val b: Int?) {
    companion object {
        @JvmField val c = g(null, null)
    }
}
