/*
 * Continuation for AnimeRepository.saveSession that keeps an iterator, a timestamp and an int
 * state across suspensions. Resuming saves the value in result, sets the top bit of labelBits and
 * re-enters saveSession with three nulls.
 */
package app.cache;

import java.util.Iterator;

import l3.c_2;

// State of a suspended AnimeRepository.saveSession call.
public final class IteratorContinuation extends c_2 {
    public Iterator iterator;
    public AnimeRepository savedRepo;
    public long timestamp;
    public int state;
    public Object result;
    public int labelBits;
    public final AnimeRepository repo;

    public IteratorContinuation(AnimeRepository animeRepository, c_2 continuation) {
        super(continuation);
        this.repo = animeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.saveSession(null, null, null, this);
    }
}
