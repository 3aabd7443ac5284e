/*
 * Continuation for AnimeRepository.getSimilarAnime with an int page slot. Resuming stores the
 * incoming value in result, sets the top bit of labelBits and calls getSimilarAnime again with 0
 * and itself.
 */
package app.cache;

import org.json.JSONException;

import l3.c_2;

// State of a suspended AnimeRepository.getSimilarAnime call.
public final class PageFetchContinuation extends c_2 {
    public int page;
    public AnimeRepository savedRepo;
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public PageFetchContinuation(AnimeRepository animeRepository, c_2 continuation) {
        super(continuation);
        this.repo = animeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.getSimilarAnime(0, this);
    }
}
