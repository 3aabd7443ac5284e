// Stands for navigation-common's NavOptionsBuilder under its renamed name a2.H_2: a = its
// NavOptions.Builder, b = launchSingleTop, c = restoreState, d = popUpToId, e = popUpTo saveState,
// a(id, block) = popUpTo(id) { block } (block gets an app.navigation.PopUpToBuilder).
package a2

import app.navigation.PopUpToBuilder

class H_2 {
    @JvmField val a: F_2 = F_2()
    @JvmField var b: Boolean = false
    @JvmField var c: Boolean = false
    @JvmField var d: Int = -1
    @JvmField var e: Boolean = false
    @JvmField var inclusive: Boolean = false

    fun a(id: Int, block: s3.c_2) {
        d = id
        val popUpTo = PopUpToBuilder()
        block.h(popUpTo)
        inclusive = popUpTo.inclusive
        e = popUpTo.saveState
    }
}
