/*
 * Continuation for AnimeRepository.getEpisodes with a Set of titles and an int state. Resuming
 * stores the value in result, sets the top bit of labelBits and re-enters getEpisodes with 0.
 */
package app.cache;

import java.util.Set;

import l3.c_2;

// State of a suspended AnimeRepository.getEpisodes call.
public final class TitleSetContinuation extends c_2 {
    public int state;
    public AnimeRepository savedRepo;
    public Object result;
    public final AnimeRepository repo;
    public Set titles;
    public int labelBits;

    public TitleSetContinuation(AnimeRepository repository, c_2 continuation) {
        super(continuation);
        this.repo = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.getEpisodes(0, this);
    }
}
