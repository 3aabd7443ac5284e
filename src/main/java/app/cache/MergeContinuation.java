/*
 * Continuation for AnimeRepository.fetchAnimeBatch that keeps an iterator, index, size and count
 * ints, two paired objects and start and end times across suspensions. Resuming saves the value in
 * result, sets the top bit of labelBits and re-enters with null.
 */
package app.cache;

import java.util.Iterator;

import l3.c_2;

// State of a suspended AnimeRepository.fetchAnimeBatch call.
public final class MergeContinuation extends c_2 {
    public Object current;
    public int index;
    public int size;
    public AnimeRepository savedRepo;
    public Iterator iterator;
    public int count;
    public Object first;
    public Object second;
    public long start;
    public long end;
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public MergeContinuation(AnimeRepository animeRepository, c_2 continuation) {
        super(continuation);
        this.repo = animeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.fetchAnimeBatch(null, this);
    }
}
