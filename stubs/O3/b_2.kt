// Stands for OkHttp's internal util functions (R8-merged under the renamed name O3.b_2):
// i = format(format, args) in Locale.US, q = isSensitiveHeader(name), y = toNonNegativeInt(text,
// default) (the real okhttp3.internal one).
package O3

import java.util.Locale

object b_2 {
    @JvmStatic
    fun i(format: String, vararg args: Any?): String = String.format(Locale.US, format, *args)

    @JvmStatic
    fun q(name: String): Boolean =
        name.equals("Authorization", ignoreCase = true) ||
            name.equals("Cookie", ignoreCase = true) ||
            name.equals("Proxy-Authorization", ignoreCase = true) ||
            name.equals("Set-Cookie", ignoreCase = true)

    @JvmStatic
    fun y(text: String?, defaultValue: Int): Int = OkHttpInternals.toNonNegativeInt(text, defaultValue)
}
