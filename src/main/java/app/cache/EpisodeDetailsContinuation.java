/*
 * Continuation for AnimeRepository.upsertAnime, keeping an AnimeEntity, its Media details, a
 * StatusLabels, a timestamp and a state across suspensions. Resuming saves the value, sets the top
 * bit of labelBits and calls upsertAnime with two nulls.
 */
package app.cache;

import app.anilist.model.Media;
import app.anilist.model.StatusLabels;
import app.data.local.AnimeEntity;
import l3.c_2;

// State of a suspended AnimeRepository.upsertAnime call.
public final class EpisodeDetailsContinuation extends c_2 {
    public AnimeEntity anime;
    public Media details;
    public AnimeRepository savedRepo;
    public StatusLabels episode;
    public long timestamp;
    public int state;
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public EpisodeDetailsContinuation(AnimeRepository repository, c_2 continuation) {
        super(continuation);
        this.repo = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.upsertAnime(null, null, this);
    }
}
