/*
 * Continuation for AnimeRepository.refreshSessionToken. On resume it saves the incoming value in
 * result, sets the top bit of labelBits and calls the method again with itself.
 */
package app.cache;

import l3.c_2;

// State of a suspended AnimeRepository.refreshSessionToken call.
public final class CacheContinuation extends c_2 {
    public AnimeRepository savedRepo;
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public CacheContinuation(AnimeRepository repository, c_2 continuation) {
        super(continuation);
        this.repo = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.refreshSessionToken(this);
    }
}
