/*
 * Sends a list of entries to the server through AniListClient.upsertLibrary, one chunk after
 * another, and stops at the first chunk that cannot be stored. The client's ready flag decides
 * whether the extended columns are sent, and that flag is shared state on the client: once this
 * lambda clears it, later chunks in the run send the basic columns only. invoke returns Unit
 * whatever invokeSuspend produced.
 */
package anilist.api;

import collections.ListExt;
import kotlin.coroutines.Continuation;
import core.Pair;
import kotlin.Unit;
import coroutineimpl.SuspendLambda;
import functions.TwoArgFunction;
import app.ui.StringResources;
import results.FailureChecks;
import text.StringExt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Upserts the entries in chunks of 250. When a chunk sent with the extended
// columns fails with HTTP 400 or an error naming notes / rewatch_count, the
// extended columns are switched off and the chunk is sent once more without them.
public final class PushAnimeChunks extends SuspendLambda implements TwoArgFunction {
    public final List $entries;
    public final AniListClient this$0;
    public final String $accessToken;
    public final String $note;

    public PushAnimeChunks(List entries, AniListClient aniListClient, String accessToken, String note, Continuation continuation) {
        super(2, continuation);
        this.$entries = entries;
        this.this$0 = aniListClient;
        this.$accessToken = accessToken;
        this.$note = note;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PushAnimeChunks(this.$entries, this.this$0, this.$accessToken, this.$note, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PushAnimeChunks pushAnimeChunks = (PushAnimeChunks) create(obj, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        pushAnimeChunks.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            FailureChecks.throwOnFailure(obj);
            // 600 entries give chunks of 250, 250 and 100; an empty list gives no chunks and
            // returns Unit at once.
            Iterator it = ((ArrayList) ListExt.chunked(this.$entries, 250)).iterator();
            while (it.hasNext()) {
                List chunk = (List) it.next();
                // The flag is read again for each chunk, so a switch-off during one chunk applies
                // to every chunk after it.
                boolean includeExtended = this.this$0.ready;
                // Null means the chunk was accepted; otherwise the pair holds the status code and
                // the response text.
                Pair pairUpsertLibrary = AniListClient.upsertLibrary(this.this$0, this.$accessToken, this.$note, chunk, includeExtended);
                // The fallback is tried only when extended columns were sent; a failure of a
                // basic-only upsert goes straight to the else branch.
                if (pairUpsertLibrary != null && includeExtended && (((Number) pairUpsertLibrary.first).intValue() == 400
                        || StringExt.contains((CharSequence) pairUpsertLibrary.second, "notes")
                        || StringExt.contains((CharSequence) pairUpsertLibrary.second, "rewatch_count"))) {
                    // Cleared before the retry, so later chunks skip the extended columns.
                    this.this$0.ready = false;
                    Pair retry = AniListClient.upsertLibrary(this.this$0, this.$accessToken, this.$note, chunk, false);
                    // A failed retry throws with the retry's own status and text, not those of the
                    // first attempt.
                    if (retry != null) {
                        throw new ApiException(StringResources.extractError((String) retry.second), ((Number) retry.first).intValue());
                    }
                } else if (pairUpsertLibrary != null) {
                    // Any other failure, e.g. a 500 whose text names neither column, aborts the
                    // remaining chunks; chunks sent earlier are not undone.
                    throw new ApiException(StringResources.extractError((String) pairUpsertLibrary.second), ((Number) pairUpsertLibrary.first).intValue());
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
