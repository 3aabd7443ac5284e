/*
 * Continuation for AnimeRepository.updateProgress that keeps an AnimeEntity, an index, a state and
 * a timestamp across suspensions. Resuming stores the value in result, sets the top bit of
 * labelBits and re-enters updateProgress with two zeros.
 */
package app.cache;

import app.data.local.AnimeEntity;
import l3.c_2;

// State of a suspended AnimeRepository.updateProgress call.
public final class TimedContinuation extends c_2 {
    public int index;
    public int state;
    public AnimeEntity anime;
    public AnimeRepository savedRepo;
    public long timestamp;
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public TimedContinuation(AnimeRepository repository, c_2 continuation) {
        super(continuation);
        this.repo = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.updateProgress(0, 0, this);
    }
}
