/*
 * Continuation for AnimeRepository.getTranslatedTitle with one int index slot. Resuming saves the
 * value in result, sets the top bit of labelBits and re-enters the method with 0.
 */
package app.cache;

import l3.c_2;

// State of a suspended AnimeRepository.getTranslatedTitle call.
public final class IndexedResultContinuation extends c_2 {
    public int index;
    public AnimeRepository savedRepo;
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public IndexedResultContinuation(AnimeRepository repository, c_2 continuation) {
        super(continuation);
        this.repo = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.getTranslatedTitle(0, this);
    }
}
