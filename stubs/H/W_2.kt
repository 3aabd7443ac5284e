// Stands for Compose foundation's KeyboardActions under its renamed name H.W_2: W_2(mask, action) as R8
// compacted the defaults constructor; the one action given (the mask bit left clear: 0 onDone, 1 onGo,
// 2 onNext, 3 onPrevious, 4 onSearch, 5 onSend) gets the KeyboardActionScope (as the renamed
// input.KeyboardActionScope). Wraps the real actions.
package H

import U.RealValue
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

class W_2(mask: Int, action: s3.c_2) : RealValue {
    @JvmField val real: KeyboardActions = run {
        val run: KeyboardActionScope.() -> Unit = { action.h(input.KeyboardActionScope(this)) }
        fun given(bit: Int) = if (mask and (1 shl bit) == 0) run else null
        KeyboardActions(given(0), given(1), given(2), given(3), given(4), given(5))
    }

    override fun realValue(): Any = real
}
