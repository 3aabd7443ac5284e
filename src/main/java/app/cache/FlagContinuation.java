/*
 * Continuation for AnimeRepository.signOut with one boolean slot. Resuming stores the value in
 * result, sets the top bit of labelBits and calls signOut again with false and this object.
 */
package app.cache;

import l3.c_2;

// State of a suspended AnimeRepository.signOut call.
public final class FlagContinuation extends c_2 {
    public boolean flag;
    public AnimeRepository savedRepo;
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public FlagContinuation(AnimeRepository repository, c_2 continuation) {
        super(continuation);
        this.repo = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.signOut(false, this);
    }
}
