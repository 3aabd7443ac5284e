/*
 * Continuation for AnimeRepository.getAnimeDetails with an int index slot. Resuming saves the
 * incoming value in result, sets the top bit of labelBits and calls getAnimeDetails again with 0
 * and itself.
 */
package app.cache;

import org.json.JSONException;

import l3.c_2;

// State of a suspended AnimeRepository.getAnimeDetails call.
public final class IndexedJsonContinuation extends c_2 {
    public int index;
    public AnimeRepository savedRepo;
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public IndexedJsonContinuation(AnimeRepository animeRepository, c_2 continuation) {
        super(continuation);
        this.repo = animeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.getAnimeDetails(0, this);
    }
}
