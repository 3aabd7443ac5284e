// Stands for OkHttp's Headers under its renamed name N3.r_2, made from the alternating (already
// checked) names and values: the real Headers.
package N3

import okhttp3.Headers

class r_2(namesAndValues: Array<String>) {
    @JvmField val real: Headers = Headers.headersOf(*namesAndValues)

    override fun equals(other: Any?) = other is r_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}
