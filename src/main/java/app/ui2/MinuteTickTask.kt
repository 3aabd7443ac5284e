/*
 * Pushes current wall-clock milliseconds to the clock every minute until cancelled.
 */
package app.ui2

import kotlinx.coroutines.delay

class MinuteTickTask(private val clock: ClockTicker) {
  suspend fun run() { while(true) { delay(60_000L); clock.setTime(System.currentTimeMillis()) } }
}
