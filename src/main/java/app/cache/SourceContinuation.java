/*
 * Continuation for the static AnimeRepository.loadEpisodesForAnime, with one t3 slot. Resuming
 * passes the stored repository, 0 and this object, rather than calling on an instance.
 */
package app.cache;

import l3.c_2;
import t3.s_2;

// State of a suspended AnimeRepository.loadEpisodesForAnime call.
public final class SourceContinuation extends c_2 {
    public AnimeRepository savedRepo;
    public s_2 source;
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public SourceContinuation(AnimeRepository animeRepository, c_2 continuation) {
        super(continuation);
        this.repo = animeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return AnimeRepository.loadEpisodesForAnime(this.repo, 0, this);
    }
}
