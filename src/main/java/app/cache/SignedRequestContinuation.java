/*
 * Continuation for AnimeRepository.buildOAuthUrl with slots for hash, token and title strings and
 * a CacheRequest. Resuming stores the value in result, sets the top bit of labelBits and calls
 * buildOAuthUrl again with three nulls and itself.
 */
package app.cache;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import app.sync.CacheRequest;
import l3.c_2;

// State of a suspended AnimeRepository.buildOAuthUrl call.
public final class SignedRequestContinuation extends c_2 {
    public String hash;
    public String token;
    public CacheRequest request;
    public AnimeRepository savedRepo;
    public String title;
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public SignedRequestContinuation(AnimeRepository animeRepository, c_2 continuation) {
        super(continuation);
        this.repo = animeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.buildOAuthUrl(null, null, null, this);
    }
}
