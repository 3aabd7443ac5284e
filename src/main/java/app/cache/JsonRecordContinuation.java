/*
 * Continuation for AnimeRepository.authenticateWithPassword with slots for a cached flag, a
 * CacheRequest and three strings. Here the resumed object goes into value, not result.
 */
package app.cache;

import org.json.JSONException;

import app.sync.CacheRequest;
import l3.c_2;

// State of a suspended AnimeRepository.authenticateWithPassword call.
public final class JsonRecordContinuation extends c_2 {
    public boolean cached;
    public CacheRequest request;
    public AnimeRepository savedRepo;
    public Object result;
    public Object value;
    public int labelBits;
    public final AnimeRepository repo;
    public String query;
    public String title;
    public String url;

    public JsonRecordContinuation(AnimeRepository animeRepository, c_2 continuation) {
        super(continuation);
        this.repo = animeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        // Four nulls and false are passed, so none of the caller's own arguments reach the method
        // on this path.
        return this.repo.authenticateWithPassword(null, null, null, null, false, this);
    }
}
