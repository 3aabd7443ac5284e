/*
 * Continuation for AnimeRepository.updateScore with one int index slot. Resuming saves the value
 * in result, marks labelBits with its top bit and re-enters updateScore with two zeros.
 */
package app.cache;

import l3.c_2;

// State of a suspended AnimeRepository.updateScore call.
public final class IndexedContinuation extends c_2 {
    public int index;
    public AnimeRepository savedRepo;
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public IndexedContinuation(AnimeRepository repository, c_2 continuation) {
        super(continuation);
        this.repo = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.updateScore(0, 0, this);
    }
}
