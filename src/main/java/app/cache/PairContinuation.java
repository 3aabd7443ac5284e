/*
 * Continuation for AnimeRepository.exportLibraryJson with two object slots, first and second.
 * Resuming stores the value in result, sets the top bit of labelBits and calls the method with
 * itself alone.
 */
package app.cache;

import org.json.JSONException;

import l3.c_2;

// State of a suspended AnimeRepository.exportLibraryJson call.
public final class PairContinuation extends c_2 {
    public Object first;
    public Object second;
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public PairContinuation(AnimeRepository animeRepository, c_2 continuation) {
        super(continuation);
        this.repo = animeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.exportLibraryJson(this);
    }
}
