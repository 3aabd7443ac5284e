@file:JvmName("ChipGroupKt")

package app.filters

import U.ComposerAdapters
import androidx.compose.ui.graphics.Color
import app.chips.CountFilterChip
import app.ui2.LabelledTextContent

/**
 * CountChip(label, tag, count, selected, onClick) as ContentItems kind 5 (the airing calendar's "All"
 * chip) calls it: app.chips.CountFilterChip in the scheme's colour. [tag] ("7" there, after the day
 * chips 0..6) is not drawn: nothing in the tree tells what it is. Its restart lambda is
 * LabelledTextContent (which calls it app.ui.chips.ChipGroupKt.LabelledText).
 */
fun CountChip(label: String, tag: String, count: Int, selected: Boolean, onClick: s3.a_2, composer: Any?, changed: Int) {
    ComposerAdapters.restartable(composer, 1406315960, { LabelledTextContent(label, tag, count, selected, onClick, changed) }) {
        CountFilterChip(label, count, selected, Color.Unspecified, { onClick.c() })
    }
}
