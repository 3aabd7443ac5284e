package app.ui2

import U.LongStateAdapter
import androidx.compose.runtime.mutableLongStateOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The airing lists' "now": the tick sets the clock once a minute, first a minute after start. (Under
 * Robolectric: runTest loads Dispatchers.Main, whose Android factory must not initialise android.os.Build
 * outside the sandbox.)
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ClockTickTaskTest {
    @Test fun setsTheClockEachMinute() = runTest {
        val clock = LongStateAdapter(mutableLongStateOf(0L))
        val job = launch { ClockTickTask(clock).run() }
        advanceTimeBy(59_999)
        runCurrent()
        assertEquals(0L, clock.e())
        advanceTimeBy(2)
        runCurrent()
        val first = clock.e()
        assertTrue(first > 0L)
        clock.setTime(0L)
        advanceTimeBy(60_000)
        runCurrent()
        assertTrue(clock.e() >= first)
        job.cancel()
    }
}
