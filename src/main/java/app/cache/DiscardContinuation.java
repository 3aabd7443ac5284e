/*
 * Continuation for AnimeRepository.syncLibrary that keeps nothing but result and labelBits.
 * Resuming re-enters syncLibrary with false and this object.
 */
package app.cache;

import l3.c_2;

// State of a suspended AnimeRepository.syncLibrary call.
public final class DiscardContinuation extends c_2 {
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public DiscardContinuation(AnimeRepository repository, c_2 continuation) {
        super(continuation);
        this.repo = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.syncLibrary(false, this);
    }
}
