// Stands for Compose's ComposerImpl under its renamed name U.r_2: an adapter onto the real composer.
// Every renamed Composer/ComposerImpl name (U.n_2, U.Composer, U.ComposerImpl, runtime.*, app.runtime.*,
// composeruntime.*) is this class or an interface/subclass of it; ComposerAdapters.wrap makes the one
// wrapper (of the most-derived class) per real composer. All Composer members go to the real composer
// (Kotlin `by`); the renamed short members below map onto them.
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package U

import androidx.compose.runtime.Composer

open class r_2(@JvmField val real: Composer) : n_2, Composer by real {
    /** Composer.inserting, as the field the decompiled code reads right after Z()/l()/i0(). */
    @JvmField var O: Boolean = false
    /** Composer.compoundKeyHash, as a field. */
    @JvmField var P: Int = 0

    /** Refreshes the field copies (O, P, …) from the real composer. */
    open fun sync() {
        O = real.inserting
        P = real.compoundKeyHash
    }

    private inline fun <T> s(v: T): T { sync(); return v }

    /** ComposerImpl.parentContext; its h() is the effect coroutine context (applyCoroutineContext). */
    val b: ParentContext get() = ParentContext(real)

    class ParentContext(private val composer: Composer) {
        fun h(): kotlin.coroutines.CoroutineContext = composer.applyCoroutineContext
    }

    fun A(): Boolean = real.inserting
    fun B(): Boolean = real.skipping
    fun O() { real.skipToGroupEnd(); sync() }
    fun X(key: Int): r_2 { real.startRestartGroup(key); sync(); return this }
    fun t(): o0_2? {
        val scope = real.endRestartGroup()
        sync()
        return if (scope == null) null else o0_2(scope)
    }
    fun K(): Any? = real.rememberedValue().let { if (it === Composer.Empty) m_2.a else it }
    fun f0(value: Any?) = real.updateRememberedValue(value)
    fun f(value: Any?): Boolean = real.changed(value)
    fun h(value: Any?): Boolean = real.changedInstance(value)
    fun g(value: Boolean): Boolean = real.changed(value)
    fun d(value: Int): Boolean = real.changed(value)
    fun e(value: Long): Boolean = real.changed(value)
    fun k(local: Any?): Any? = ComposerAdapters.consume(real, local)
    fun V(key: Int) { real.startReplaceGroup(key); sync() }
    fun W(key: Int) { @Suppress("DEPRECATION") real.startReplaceableGroup(key); sync() }
    fun S(key: Int, dataKey: Any?) { real.startMovableGroup(key, dataKey); sync() }
    /** end(isNode): false closes the current (replace/movable/defaults) group, true the node. */
    fun p(isNode: Boolean) { if (isNode) real.endNode() else real.endReplaceGroup(); sync() }
    fun r() = p(true)
    fun s() = p(false)
    fun m(): j0_2 = j0_2.of(real.currentCompositionLocalMap)
    fun x(): j0_2 = m()
    fun Z() { real.startReusableNode(); sync() }
    fun l(factory: Any?) { real.createNode(ComposerAdapters.factory(factory)); sync() }
    fun i0() { real.useNode(); sync() }
    fun Q() { real.startDefaults(); sync() }
    fun q() { real.endDefaults(); sync() }
    fun z(): Boolean = real.defaultsInvalid
}

