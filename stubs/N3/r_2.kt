// Stands for OkHttp's Headers under its renamed name N3.r_2, made from the alternating (already
// checked) names and values: the real Headers. size() = size, f(i) = name(i), i(i) = value(i),
// b(name) = get(name).
package N3

import okhttp3.Headers

class r_2(namesAndValues: Array<String>) {
    @JvmField val real: Headers = Headers.headersOf(*namesAndValues)

    constructor(real: Headers) : this(Array(real.size * 2) { if (it % 2 == 0) real.name(it / 2) else real.value(it / 2) })

    fun size(): Int = real.size
    fun f(index: Int): String = real.name(index)
    fun i(index: Int): String = real.value(index)
    fun b(name: String): String? = real[name]

    override fun equals(other: Any?) = other is r_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}
