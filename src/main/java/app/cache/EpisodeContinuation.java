/*
 * Continuation for AnimeRepository.updateStatus with slots for an AnimeEntity, a StatusLabels, a
 * timestamp and an int state. Resuming stores the value in result and re-enters updateStatus with
 * 0 and null for its other arguments.
 */
package app.cache;

import app.anilist.model.StatusLabels;
import app.data.local.AnimeEntity;
import l3.c_2;

// State of a suspended AnimeRepository.updateStatus call.
public final class EpisodeContinuation extends c_2 {
    public int state;
    public AnimeEntity anime;
    public AnimeRepository savedRepo;
    public StatusLabels episode;
    public long timestamp;
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public EpisodeContinuation(AnimeRepository repository, c_2 continuation) {
        super(continuation);
        this.repo = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.updateStatus(0, null, this);
    }
}
