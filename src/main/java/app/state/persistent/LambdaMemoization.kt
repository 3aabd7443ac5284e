/*
 * Reuses or creates a_2 objects through a composer and passes each the newest lambda, with helpers
 * for hash combining, a nullable compatibility test and a scaled left shift.
 */
package app.state.persistent

import U.m_2
import U.n_2
import U.o0_2
import U.r_2
import app.state.persistent.a_2
import app.state.persistent.f_2
import t3.l_2

object LambdaMemoization {
    val emptyNode = f_2(0, LongArray(0), arrayOfNulls<Any>(0))
    val emptyMarker = Any()

    /** R8's outlined step of a data-class hashCode: (result + value.hashCode()) * multiplier. */
    @JvmStatic
    fun hashCombine(result: Int, multiplier: Int, value: Long): Int = (result + value.hashCode()) * multiplier
}

fun rememberLambda(
    contextHash: Int,
    block: Function<*>,
    composer: n_2,
): a_2 {
    val composerImpl = composer as r_2
    return composerImpl.K().let {
        // A new a_2 is built and passed to f0 only when K returns the m_2.a marker; any other
        // value is reused, and e always gets block.
        if (it === m_2.a) {
            a_2(contextHash, block, true).also {
                composerImpl.f0(it)
            }
        } else {
            it as a_2
        }
    }.apply {
        e(block)
    }
}

fun n_2.rememberComposableLambda(
    key: Int,
    c: l_2<*>,
): a_2 {
    // Key 5 rotates to group key 10. K is read between S and p(false), and e runs only on a reused
    // value, not on a newly built one.
    val groupKey = key.rotateLeft(1)
    val composerImpl = this as r_2
    composerImpl.S(groupKey, LambdaMemoization.emptyMarker)
    val result = composerImpl.K().let {
        when {
            it === m_2.a ->
                a_2(key, c, true).also {
                    composerImpl.f0(it)
                }

            else -> (it as a_2).also { lambda -> lambda.e(c) }
        }
    }
    composerImpl.p(false)
    return result
}

fun isCompatible(
    old: o0_2?,
    new: o0_2?,
): Boolean =
    old == null ||
        old is o0_2 &&
        (!old.b() || old == new || (new != null && old.c == new.c))

/**
 * The shift amount is (shift % 10) * 3 + 1, so shift 12 gives 7 and the result is x shl 7.
 */
fun shiftLeftScaled(x: Int, shift: Int): Int =
    x shl ((shift % 10) * 3 + 1)
