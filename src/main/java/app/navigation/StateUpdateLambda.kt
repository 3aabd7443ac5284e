package app.navigation

/** Stores its argument into [state] (ScreenContent kind 2 builds it with kind 3 as a chip group's state callback). */
class StateUpdateLambda(@JvmField val state: U.Z_2, @JvmField val kind: Int) : s3.c_2 {
    override fun h(p1: Any?): Any {
        state.value = p1
        return Unit
    }
}
