/*
 * Calls the get_public_library RPC with only the apikey header and no bearer token, sending the
 * user id in a JSON body. StringResources.parsePublicLibrary turns the reply into a list. create
 * and invoke build a fresh instance from the captured user id and client, then run invokeSuspend
 * once with Unit. The response is closed on both the success path and the failure path.
 */
package anilist.api;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutineimpl.SuspendLambda;
import data.HttpRequest;
import functions.TwoArgFunction;
import http.RequestBuilder;
import io.Closeables;
import kotlin.jvm.internal.Intrinsics;
import media.RequestBodies;
import network.ApiResponse;
import org.json.JSONObject;
import app.ui.StringResources;
import responses.ResponseBody;
import results.FailureChecks;

import java.util.List;

// Calls the get_public_library RPC for [userId] and parses the returned rows.
public final class FetchPublicLibrary extends SuspendLambda implements TwoArgFunction {
    public final String $userId;
    public final AniListClient this$0;

    public FetchPublicLibrary(String userId, AniListClient aniListClient, Continuation continuation) {
        super(2, continuation);
        this.$userId = userId;
        this.this$0 = aniListClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchPublicLibrary(this.$userId, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FetchPublicLibrary) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            FailureChecks.throwOnFailure(obj);
            // The body is a one-key JSON object, e.g. {"p_user_id":"u1"} for user id "u1".
            String payload = new JSONObject().put("p_user_id", this.$userId).toString();
            Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
            RequestBuilder builder = new RequestBuilder();
            AniListClient aniListClient = this.this$0;
            builder.url(aniListClient.baseUrl + "/rest/v1/rpc/get_public_library");
            builder.header("apikey", aniListClient.apiKey);
            builder.header("Content-Type", "application/json");
            // POST with the client's media type as the body's content type.
            builder.method("POST", RequestBodies.toRequestBody(payload, aniListClient.mediaType));
            HttpRequest request = builder.build();
            ApiResponse response = new ApiResponse(aniListClient.client.newCall(request.request).execute());
            List publicLibrary;
            try {
                ResponseBody body = response.body;
                String resultOrNull;
                if (body != null) {
                    resultOrNull = body.string();
                } else {
                    resultOrNull = null;
                }
                // Treats a missing body as empty text, so both extractError and the parser always
                // get a non-null string.
                if (resultOrNull == null) {
                    resultOrNull = "";
                }
                // A non-success status throws ApiException with the server's error message and
                // status; nothing is parsed.
                if (!response.isSuccessful()) {
                    throw new ApiException(StringResources.extractError(resultOrNull), response.code);
                }
                publicLibrary = StringResources.parsePublicLibrary(resultOrNull);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    // Closes the response with the error attached before the error propagates.
                    Closeables.closeFinally(response, error);
                }
            }
            Closeables.closeFinally(response, null);
            // Reached only after parsing succeeded and the response was closed.
            return publicLibrary;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the same throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
