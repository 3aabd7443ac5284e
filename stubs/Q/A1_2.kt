// Stands for material3's TextFieldDefaults under its renamed name Q.A1_2 (a = the instance): c(focused
// container, unfocused container, focused indicator, unfocused indicator, composer) = TextFieldDefaults
// .colors with those four colours (packed longs) and the rest default.
package Q

import U.Args
import U.ComposerAdapters.composing
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer

class A1_2 private constructor() {
    companion object {
        @JvmField val a = A1_2()

        @JvmStatic
        fun c(focusedContainer: Long, unfocusedContainer: Long, focusedIndicator: Long, unfocusedIndicator: Long,
              composer: Composer): g3_2 = g3_2(composing(composer) {
            TextFieldDefaults.colors(
                focusedContainerColor = Args.color(focusedContainer),
                unfocusedContainerColor = Args.color(unfocusedContainer),
                focusedIndicatorColor = Args.color(focusedIndicator),
                unfocusedIndicatorColor = Args.color(unfocusedIndicator),
            )
        })
    }
}
