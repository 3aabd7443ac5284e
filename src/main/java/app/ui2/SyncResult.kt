package app.ui2

/** Holder of the progress picker's confirm-button label, "OK" (SelectableOption's Button content). */
object SyncResult {
    @JvmField
    val buttonLabel: composables.ContentLambda =
        app.state.persistent.ContentLambda(-1414229939, ComposeSingletons1.pickerConfirm, false)
}
