// Adapter (no library name): the block a real ComposableLambdaImpl calls for a c0.a_2. It hands the
// decompiled Java block (a kotlin FunctionN) the adapted composer and the renamed scope types. One
// class per arity, since the runtime checks the block's arity before calling it.
package U

import U.ComposerAdapters.arg
import U.ComposerAdapters.wrap

abstract class LambdaArgs(@JvmField val block: Any?) {
    override fun equals(other: Any?): Boolean = other is LambdaArgs && other.block == block
    override fun hashCode(): Int = block.hashCode()

    companion object {
        /** The adapter of the block's arity (the highest FunctionN it implements). */
        @JvmStatic
        fun of(block: Any?): LambdaArgs = when (block) {
            is Function5<*, *, *, *, *, *> -> Args5(block)
            is Function4<*, *, *, *, *> -> Args4(block)
            is Function3<*, *, *, *> -> Args3(block)
            else -> Args2(block)
        }
    }

    class Args2(block: Any?) : LambdaArgs(block), Function2<Any?, Any?, Any?> {
        override fun invoke(c: Any?, changed: Any?): Any? =
            Internals.cast<Function2<Any?, Any?, Any?>>(block).invoke(wrap(c), changed)
    }

    class Args3(block: Any?) : LambdaArgs(block), Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? =
            Internals.cast<Function3<Any?, Any?, Any?, Any?>>(block).invoke(arg(p1), wrap(c), changed)
    }

    class Args4(block: Any?) : LambdaArgs(block), Function4<Any?, Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? =
            Internals.cast<Function4<Any?, Any?, Any?, Any?, Any?>>(block).invoke(arg(p1), arg(p2), wrap(c), changed)
    }

    class Args5(block: Any?) : LambdaArgs(block), Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Any?, changed: Any?): Any? =
            Internals.cast<Function5<Any?, Any?, Any?, Any?, Any?, Any?>>(block)
                .invoke(arg(p1), arg(p2), arg(p3), wrap(c), changed)
    }
}
