package app.ui2

class StartupTask(private val gate: StartupGate) {
  /**
   * Passes 0 to moveTo every run, without checking the gate's current state.
   */
  suspend fun run() { StartupGate.moveTo(gate, 0) }
}
