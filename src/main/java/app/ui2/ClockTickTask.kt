package app.ui2

import kotlinx.coroutines.delay

// Updates the clock with the current time once a minute
class ClockTickTask(private val clock: ClockTicker) {
  /**
   * Runs until cancelled; the first update lands one minute after start.
   */
  suspend fun run() {
    while (true) {
      delay(60_000L)
      clock.setTime(System.currentTimeMillis())
    }
  }
}
