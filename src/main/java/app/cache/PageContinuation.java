/*
 * Continuation for AnimeRepository.getAnimeById with an int page slot. Resuming stores the
 * incoming value in result, sets the top bit of labelBits and calls getAnimeById again with 0.
 */
package app.cache;

import org.json.JSONException;

import l3.c_2;

// State of a suspended AnimeRepository.getAnimeById call.
public final class PageContinuation extends c_2 {
    public int page;
    public AnimeRepository savedRepo;
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public PageContinuation(AnimeRepository animeRepository, c_2 continuation) {
        super(continuation);
        this.repo = animeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.getAnimeById(0, this);
    }
}
