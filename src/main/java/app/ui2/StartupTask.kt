package app.ui2

import androidx.compose.foundation.lazy.LazyListState

class StartupTask(private val listState: LazyListState) {
  /**
   * Passes 0 to scrollToItem every run, without checking the list's current state.
   */
  suspend fun run() { listState.scrollToItem(0) }
}
