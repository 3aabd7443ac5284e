/*
 * Continuation for AnimeRepository.updateNotes with a String key slot. Resuming saves the value in
 * result, sets the top bit of labelBits and re-enters updateNotes with 0 and null.
 */
package app.cache;

import l3.c_2;

// State of a suspended AnimeRepository.updateNotes call.
public final class KeyContinuation extends c_2 {
    public String key;
    public AnimeRepository savedRepo;
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public KeyContinuation(AnimeRepository repository, c_2 continuation) {
        super(continuation);
        this.repo = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.updateNotes(0, null, this);
    }
}
