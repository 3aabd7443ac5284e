/*
 * Continuation object passed to AnimeRepository.getAiringAnime, with public slots for a map, an
 * iterator, two anime entities, a count, a list and a pending value. Code here sets only repo,
 * result and labelBits.
 */
package app.cache;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.data.local.AnimeEntity;
import l3.c_2;

// State of a suspended AnimeRepository.getAiringAnime call.
public final class AnimeMapContinuation extends c_2 {
    public Map byId;
    public Iterator iterator;
    public Object pending;
    public AnimeEntity anime;
    public Integer count;
    public AnimeRepository savedRepo;
    public List items;
    public Object result;
    public final AnimeRepository repo;
    public AnimeEntity nextAnime;
    public int labelBits;

    public AnimeMapContinuation(AnimeRepository repository, c_2 continuation) {
        super(continuation);
        this.repo = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the top bit and keeps the lower bits of labelBits.
        // getAiringAnime is then entered again with this object as its sole argument.
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.getAiringAnime(this);
    }
}
