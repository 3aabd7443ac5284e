/*
 * Continuation for the static AnimeRepository.collectMissingEpisodes, holding a set, a list,
 * counters and t3 and s3 objects across suspensions. Unlike most classes in this package it has no
 * repository field. On resume it passes four nulls plus itself.
 */
package app.cache;

import java.util.List;
import java.util.Set;

import l3.c_2;
import t3.s_2;
import t3.w_2;

// State of a suspended AnimeRepository.collectMissingEpisodes call.
public final class DiscoverContinuation extends c_2 {
    public Set genres;
    public int index;
    public w_2 left;
    public AnimeRepository savedRepo;
    public s_2 source;
    public s3.c_2 job;
    public List items;
    public int count;
    public Object result;
    public int labelBits;
    public w_2 right;
    public int state;

    public DiscoverContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return AnimeRepository.collectMissingEpisodes(null, null, null, null, this);
    }
}
