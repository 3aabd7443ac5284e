// Stands for navigation-common's NavGraph under its renamed name a2.A_2: a view of the real graph
// with the fields the decompiled code reads (i = id, n = startDestinationId).
package a2

import androidx.navigation.NavGraph

class A_2(@JvmField val real: NavGraph) {
    @JvmField val i: Int = real.id
    @JvmField val n: Int = real.startDestinationId
}
