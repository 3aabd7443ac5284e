/*
 * Continuation for AnimeRepository.withAuthRetry with slots for a CacheRequest, a SyncConfig and
 * two untyped values. The resumed object is written to result2, not to result or value.
 * withAuthRetry is then entered again with null and itself.
 */
package app.cache;

import org.json.JSONException;

import anilist.api.ApiException;
import app.sync.CacheRequest;
import app.sync.SyncConfig;
import l3.c_2;

// State of a suspended AnimeRepository.withAuthRetry call.
public final class RecordContinuation extends c_2 {
    public CacheRequest request;
    public SyncConfig source;
    public Object result;
    public Object value;
    public Object result2;
    public final AnimeRepository repo;
    public int labelBits;

    public RecordContinuation(AnimeRepository animeRepository, c_2 continuation) {
        super(continuation);
        this.repo = animeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.withAuthRetry(null, this);
    }
}
