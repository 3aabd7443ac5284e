package app.ui2

/**
 * A click that changes a Boolean state (an R8-merged lambda): kind 22 flips it (the account card's
 * server settings toggle), 23 sets it (opens the sign-out dialog), 24 clears it (dismisses it).
 */
class ValueChangeCallback(@JvmField val state: U.Z_2, @JvmField val kind: Int) : s3.a_2 {
    override fun c(): Any {
        state.value = when (kind) {
            22 -> !(state.value as Boolean)
            23 -> true
            24 -> false
            else -> throw IllegalStateException("ValueChangeCallback kind $kind")
        }
        return Unit
    }
}
