/*
 * Continuation for AnimeRepository.loadAnimeDetails with an int page slot. Resuming saves the
 * value in result, sets the top bit of labelBits and re-enters the method.
 */
package app.cache;

import org.json.JSONException;

import l3.c_2;

// State of a suspended AnimeRepository.loadAnimeDetails call.
public final class CountContinuation extends c_2 {
    public int page;
    public AnimeRepository savedRepo;
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public CountContinuation(AnimeRepository animeRepository, c_2 continuation) {
        super(continuation);
        this.repo = animeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        // Fixed 0 and false are passed, so the caller's first two arguments do not travel through
        // this path.
        return this.repo.loadAnimeDetails(0, false, this);
    }
}
