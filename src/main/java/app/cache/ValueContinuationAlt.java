/*
 * Continuation for AnimeRepository.toggleNotify that keeps a repository and result. Resuming sets
 * the top bit of labelBits and calls toggleNotify again with 0 and itself.
 */
package app.cache;

import l3.c_2;

// State of a suspended AnimeRepository.toggleNotify call.
public final class ValueContinuationAlt extends c_2 {
    public AnimeRepository savedRepo;
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public ValueContinuationAlt(AnimeRepository animeRepository, c_2 continuation) {
        super(continuation);
        this.repo = animeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.toggleNotify(0, this);
    }
}
