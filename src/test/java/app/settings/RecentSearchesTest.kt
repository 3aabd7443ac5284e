/*
 * Drives SettingsRepository's recent-search list through its add call and reads the stored list
 * back from its flow. The theme store is cleared before each test, so every case starts from an
 * empty list, which the assertions rely on.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecentSearchesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = SettingsRepository(context)

    private suspend fun recent() = repository.recentSearches.first()

    @Before
    fun emptyStore() = runBlocking<Unit> { context.themeDataStore.edit { it.clear() } }

    @Test
    fun fewerThanTwoCharactersAfterTrimmingAreIgnored() = runBlocking {
        repository.addRecentSearch(" a ")
        repository.addRecentSearch("")
        // Both " a " and "" trim to under two characters, so nothing is stored.
        assertEquals(emptyList<String>(), recent())
        repository.addRecentSearch(" ab ")
        assertEquals(listOf("ab"), recent())
    }

    @Test
    fun aRepeatIgnoringCaseMovesToTheFrontWithItsNewSpelling() = runBlocking {
        repository.addRecentSearch("naruto")
        repository.addRecentSearch("One Piece")
        repository.addRecentSearch("NARUTO")
        // The repeat matches "naruto" ignoring case and replaces it rather than adding a second
        // entry, keeping the newest spelling at the front.
        assertEquals(listOf("NARUTO", "One Piece"), recent())
    }

    @Test
    fun newestFirstAndAtMostEight() = runBlocking {
        for (i in 1..10) repository.addRecentSearch("query $i")
        // Ten adds leave queries 10 down to 3: the two oldest drop out once the list passes eight.
        assertEquals((10 downTo 3).map { "query $it" }, recent())
    }
}
