/*
 * Continuation for AnimeRepository.runSyncWorker that keeps only result and labelBits. Resuming
 * calls runSyncWorker again with itself.
 */
package app.cache;

import l3.c_2;

// State of a suspended AnimeRepository.runSyncWorker call.
public final class ResultContinuation extends c_2 {
    public Object result;
    public final AnimeRepository repo;
    public int labelBits;

    public ResultContinuation(AnimeRepository animeRepository, c_2 continuation) {
        super(continuation);
        this.repo = animeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.runSyncWorker(this);
    }
}
