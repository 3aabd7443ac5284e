/*
 * Continuation for AnimeRepository.matchAnimeTitle with slots for a TitleMatcher, a name and a
 * value. Resuming writes the incoming object to result, not to value, and then re-enters the
 * method.
 */
package app.cache;

import app.anilist.model.TitleMatcher;
import l3.c_2;

// State of a suspended AnimeRepository.matchAnimeTitle call.
public final class CursorContinuation extends c_2 {
    public TitleMatcher cursor;
    public String name;
    public Object result;
    public Object value;
    public int labelBits;
    public final AnimeRepository repo;

    public CursorContinuation(AnimeRepository animeRepository, c_2 continuation) {
        super(continuation);
        this.repo = animeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        // The first argument is null on every resume.
        return this.repo.matchAnimeTitle(null, this);
    }
}
