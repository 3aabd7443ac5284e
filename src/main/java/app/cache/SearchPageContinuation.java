/*
 * Continuation for AnimeRepository.searchPage that keeps an ArrayList, a page number, a query
 * string and start and end times across suspensions. Resuming stores the value, sets the top bit
 * of labelBits and re-enters searchPage with false.
 */
package app.cache;

import java.util.ArrayList;

import org.json.JSONException;

import l3.c_2;

// State of a suspended AnimeRepository.searchPage call.
public final class SearchPageContinuation extends c_2 {
    public long end;
    public long start;
    public AnimeRepository savedRepo;
    public ArrayList items;
    public int page;
    public Object result;
    public final AnimeRepository repo;
    public String query;
    public int labelBits;

    public SearchPageContinuation(AnimeRepository animeRepository, c_2 continuation) {
        super(continuation);
        this.repo = animeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.searchPage(false, this);
    }
}
