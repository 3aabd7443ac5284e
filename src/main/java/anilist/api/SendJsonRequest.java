/*
 * Authenticated POST helper: it builds the request from AniListClient's base URL, the apikey and
 * the caller's bearer token, sends the caller's JSON text unchanged, and returns the raw reply
 * text. create and invoke copy the captured client, path, token and body into a fresh instance and
 * run invokeSuspend once with Unit. Callers parse the returned string themselves.
 */
package anilist.api;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutineimpl.SuspendLambda;
import data.HttpRequest;
import functions.TwoArgFunction;
import http.RequestBuilder;
import io.Closeables;
import media.RequestBodies;
import network.ApiResponse;
import app.ui.StringResources;
import responses.ResponseBody;
import results.FailureChecks;

// Posts a JSON [body] to [path] with the user's bearer token and returns the response text.
public final class SendJsonRequest extends SuspendLambda implements TwoArgFunction {
    public final AniListClient this$0;
    public final String $path;
    public final String $accessToken;
    public final String $body;

    public SendJsonRequest(AniListClient aniListClient, String path, String accessToken, String body, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aniListClient;
        this.$path = path;
        this.$accessToken = accessToken;
        this.$body = body;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendJsonRequest(this.this$0, this.$path, this.$accessToken, this.$body, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SendJsonRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            FailureChecks.throwOnFailure(obj);
            RequestBuilder builder = new RequestBuilder();
            AniListClient aniListClient = this.this$0;
            // Plain concatenation: a path of "/rest/v1/rpc/x" is appended as is, with no slash
            // added or removed.
            builder.url(aniListClient.baseUrl + this.$path);
            builder.header("apikey", aniListClient.apiKey);
            builder.header("Authorization", "Bearer " + this.$accessToken);
            builder.header("Content-Type", "application/json");
            // The body string is sent as given; it is not checked to be JSON here.
            builder.method("POST", RequestBodies.toRequestBody(this.$body, aniListClient.mediaType));
            HttpRequest request = builder.build();
            ApiResponse response = new ApiResponse(aniListClient.client.newCall(request.request).execute());
            String resultOrNull;
            try {
                ResponseBody body = response.body;
                if (body != null) {
                    resultOrNull = body.string();
                } else {
                    resultOrNull = null;
                }
                // A missing body becomes "", so a successful response without content returns the
                // empty string.
                if (resultOrNull == null) {
                    resultOrNull = "";
                }
                // A non-success status throws with the extracted message and the status code, and
                // the text is not returned.
                if (!response.isSuccessful()) {
                    throw new ApiException(StringResources.extractError(resultOrNull), response.code);
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    // Closes the response with the error attached, then the error propagates.
                    Closeables.closeFinally(response, error);
                }
            }
            Closeables.closeFinally(response, null);
            // Returned only after the response has been closed.
            return resultOrNull;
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
