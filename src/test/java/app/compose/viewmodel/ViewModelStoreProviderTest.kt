package app.compose.viewmodel

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHost

/** The decompiled LocalViewModelStoreOwner.current: the provided owner, else the view tree's. */
@RunWith(RobolectricTestRunner::class)
class ViewModelStoreProviderTest {
    @Test fun fallsBackToTheActivityOfTheViewTree() {
        var found: ViewModelStoreOwner? = null
        val host = ComposeHost { found = ViewModelStoreProvider.currentViewModelStoreOwner(U.ComposerAdapters.wrap(currentComposer)) }
        assertSame(host.activity, found)
    }

    @Test fun providedOwnerWins() {
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        var found: ViewModelStoreOwner? = null
        ComposeHost {
            CompositionLocalProvider(ViewModelStoreProvider.LocalStoreOwner.a(owner)) {
                found = ViewModelStoreProvider.currentViewModelStoreOwner(U.ComposerAdapters.wrap(currentComposer))
            }
        }
        assertSame(owner, found)
    }
}
