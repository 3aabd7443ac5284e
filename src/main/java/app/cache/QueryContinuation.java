/*
 * Continuation for AnimeRepository.fetchUserProfile with a String query slot. Resuming stores the
 * value in result, sets the top bit of labelBits and re-enters fetchUserProfile with null.
 */
package app.cache;

import l3.c_2;

// State of a suspended AnimeRepository.fetchUserProfile call.
public final class QueryContinuation extends c_2 {
    public AnimeRepository savedRepo;
    public String query;
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public QueryContinuation(AnimeRepository animeRepository, c_2 continuation) {
        super(continuation);
        this.repo = animeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.fetchUserProfile(null, this);
    }
}
