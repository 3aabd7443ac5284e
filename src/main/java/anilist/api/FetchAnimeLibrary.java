/*
 * Runs as a two-argument suspend lambda against AniListClient. create copies the captured client,
 * timestamp and token into a fresh instance, invoke starts it with Unit, and invokeSuspend does
 * all the network work inline. Each pass of the loop builds one authenticated GET, reads and
 * parses the body, closes the response and appends the rows. It stops at the first short page. A
 * failing status surfaces as ApiException carrying the HTTP status.
 */
package anilist.api;

import collections.CollectionsExt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutineimpl.SuspendLambda;
import data.HttpRequest;
import functions.TwoArgFunction;
import http.RequestBuilder;
import io.Closeables;
import network.ApiResponse;
import app.ui.StringResources;
import responses.ResponseBody;
import results.FailureChecks;
import util.Util;

import java.util.ArrayList;
import java.util.List;

// Pages through anime_library rows updated after [updatedSince], 500 per request.
public final class FetchAnimeLibrary extends SuspendLambda implements TwoArgFunction {
    public final AniListClient this$0;
    public final long $updatedSince;
    public final String $accessToken;

    public FetchAnimeLibrary(AniListClient aniListClient, long updatedSince, String accessToken, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aniListClient;
        this.$updatedSince = updatedSince;
        this.$accessToken = accessToken;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchAnimeLibrary(this.this$0, this.$updatedSince, this.$accessToken, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FetchAnimeLibrary) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            FailureChecks.throwOnFailure(obj);
            ArrayList arrayList = new ArrayList<>();
            // Row offset of the next page; it grows by 500 after every full page, so the third
            // request asks for offset 1000.
            int size = 0;
            while (true) {
                String resultOrNull = "";
                // The first request sends no offset parameter; later ones append one built from
                // size.
                String offsetParam = size == 0 ? "" : Util.concat("&offset=", size);
                RequestBuilder builder = new RequestBuilder();
                AniListClient aniListClient = this.this$0;
                // Sorting by updated_at and then id fixes one row order for every request, which
                // the offset paging depends on.
                builder.url(aniListClient.baseUrl + "/rest/v1/anime_library?select=*&updated_at=gt." + this.$updatedSince
                        + "&order=updated_at.asc,id.asc&limit=500" + offsetParam);
                builder.header("apikey", aniListClient.apiKey);
                builder.header("Authorization", "Bearer " + this.$accessToken);
                builder.method("GET", null);
                HttpRequest request = builder.build();
                // execute blocks the calling thread until the response arrives.
                ApiResponse response = new ApiResponse(aniListClient.client.newCall(request.request).execute());
                List animeLibrary;
                try {
                    ResponseBody body = response.body;
                    String text;
                    if (body != null) {
                        text = body.string();
                    } else {
                        text = null;
                    }
                    // A missing body leaves resultOrNull as the empty string, and that is what the
                    // error extractor and the parser then receive.
                    if (text != null) {
                        resultOrNull = text;
                    }
                    // Any non-success status stops paging and throws with the server's error text
                    // and status code; rows gathered from earlier pages are dropped.
                    if (!response.isSuccessful()) {
                        throw new ApiException(StringResources.extractError(resultOrNull), response.code);
                    }
                    animeLibrary = StringResources.parseAnimeLibrary(resultOrNull);
                } catch (Throwable error) {
                    try {
                        // Rethrows the same error after the finally block has closed the response
                        // with it.
                        throw error;
                    } finally {
                        Closeables.closeFinally(response, error);
                    }
                }
                Closeables.closeFinally(response, null);
                CollectionsExt.addAll(arrayList, animeLibrary);
                // A page shorter than the limit is the last one: 1200 rows arrive as 500, 500 and
                // 200, and the loop returns after the third call. With exactly 1000 rows, a third
                // request returns 0 rows and ends the loop.
                if (animeLibrary.size() < 500) {
                    return arrayList;
                }
                size += 500;
            }
        } catch (Throwable thrown) {
            // Lets a checked ApiException or I/O error leave invokeSuspend unchanged, although
            // invokeSuspend declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
