package app.update.tasks

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.anilist.model.StatusLabels

/** A list-status button's click in the status sheet (ScreenContent kind 1): a haptic tick, then the choice. */
class StatusClickLambda(
    @JvmField val haptics: HapticFeedback,
    @JvmField val onStatusSelected: s3.c_2,
    @JvmField val status: StatusLabels,
    @JvmField val kind: Int,
) : s3.a_2 {
    override fun c(): Any {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        onStatusSelected.h(status)
        return Unit
    }
}
