package app.ui2

import kotlinx.coroutines.delay

// Resets the flag to false 2.5 s after it was found set
class FlagResetTask(private val flag: ComposerValueHolder) {
  /**
   * The flag is read only once; a false value returns immediately.
   */
  suspend fun run() { if (flag.getValue() as Boolean) { delay(2500L); flag.setValue(false) } }
}
