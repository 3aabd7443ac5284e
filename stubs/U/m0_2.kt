// Stands for Compose's CompositionLocal under its renamed name U.m0_2: wraps the real local; `adapt`
// turns the real value into the renamed type the decompiled code casts it to (e.g. Typography ->
// Q.p3_2), applied by U.r_2.k / consume.
package U

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

open class m0_2(
    @JvmField val real: ProvidableCompositionLocal<Any?>,
    @JvmField val adapt: ((Any?) -> Any?)? = null,
) {
    /** `local provides value`. */
    fun a(value: Any?): ProvidedValue<Any?> = real.provides(ComposerAdapters.unwrapValue(value))
}
