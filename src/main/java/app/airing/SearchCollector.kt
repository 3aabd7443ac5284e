package app.airing

import app.anilist.model.HomeSection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * One discover row load that StateCollector launches: runs [src], folds its list into the
 * discover state with [reducer] and counts it in [loaded]; the first failure goes to [firstError].
 */
class SearchCollector(
    private val src: s3.c_2,
    private val loaded: t3.s_2,
    private val vm: AnimeViewModel,
    private val reducer: s3.e_2,
    private val firstError: t3.w_2,
    c: Continuation<*>?,
) : FeedJob() {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            val value = suspendCoroutineUninterceptedOrReturn<Any?> { src.h(it) }
            vm.listState.update { reducer.invoke(it, value) as SearchReducer }
            synchronized(loaded) { loaded.element++ }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            synchronized(firstError) { if (firstError.element == null) firstError.element = e }
        }
    }
}

/** The first page of a home section as a suspend function of its continuation (StateCollector's sources). */
open class SectionCollector(private val vm: AnimeViewModel, private val section: HomeSection) : s3.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?): Any? = (suspend { vm.repository.RecommendHomeSections(section, 1).items })
        .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
}

class ResultsCollector(vm: AnimeViewModel, c: Continuation<*>?) : SectionCollector(vm, HomeSection.TRENDING)
class SuggestionsCollector(vm: AnimeViewModel, c: Continuation<*>?) : SectionCollector(vm, HomeSection.RELEASING)
class PageCollector(vm: AnimeViewModel, c: Continuation<*>?) : SectionCollector(vm, HomeSection.RECOMMENDED)
class AutocompleteCollector(vm: AnimeViewModel, c: Continuation<*>?) : SectionCollector(vm, HomeSection.TOP)
