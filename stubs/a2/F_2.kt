// Stands for navigation-common's NavOptions.Builder under its renamed name a2.F_2: a = singleTop,
// b = restoreState, c = popUpToId (-1: none), d = popUpTo inclusive, e = popUpTo saveState;
// a() = build(), the real NavOptions.
package a2

import androidx.navigation.NavOptions

class F_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Boolean = false
    @JvmField var c: Int = -1
    @JvmField var d: Boolean = false
    @JvmField var e: Boolean = false

    fun a(): NavOptions = NavOptions.Builder()
        .setLaunchSingleTop(a)
        .setRestoreState(b)
        .setPopUpTo(c, d, e)
        .build()
}
