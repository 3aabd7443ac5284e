/*
 * Continuation for AnimeRepository.getRecommendations that keeps only result and labelBits.
 * Resuming re-enters getRecommendations with null, 0 and this object.
 */
package app.cache;

import l3.c_2;

// State of a suspended AnimeRepository.getRecommendations call.
public final class PageResultContinuation extends c_2 {
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public PageResultContinuation(AnimeRepository animeRepository, c_2 continuation) {
        super(continuation);
        this.repo = animeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.getRecommendations(null, 0, this);
    }
}
