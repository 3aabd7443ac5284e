/*
 * Sends a JSON POST carrying only the apikey header to a caller-given path, turns the reply into a
 * Session, and closes the response on every path. When a successful reply holds no session data, a
 * check for a non-blank "id" picks between two user-facing ApiException messages. Neither of those
 * messages carries a status code. create stores its first argument in L$0 before invoke runs
 * invokeSuspend with Unit.
 */
package anilist.api;

import kotlin.coroutines.Continuation;
import core.Failure;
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
import text.StringExt;

/**
 * Posts [body] to [path] and returns the parsed [Session]. When the response
 * carries no session but names a user id, throws a confirmation hint instead.
 */
public final class SignUpContinuation extends SuspendLambda implements TwoArgFunction {
    /**
     * Set by create from its first argument.
     */
    public Object L$0;
    public final AniListClient this$0;
    public final String $path;
    public final JSONObject $body;

    public SignUpContinuation(AniListClient aniListClient, String path, JSONObject body, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aniListClient;
        this.$path = path;
        this.$body = body;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SignUpContinuation signUpContinuation = new SignUpContinuation(this.this$0, this.$path, this.$body, continuation);
        signUpContinuation.L$0 = obj;
        return signUpContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SignUpContinuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            FailureChecks.throwOnFailure(obj);
            RequestBuilder builder = new RequestBuilder();
            AniListClient aniListClient = this.this$0;
            builder.url(aniListClient.baseUrl + this.$path);
            builder.header("apikey", aniListClient.apiKey);
            builder.header("Content-Type", "application/json");
            String payload = this.$body.toString();
            // Guards against a null toString result before the text is used as the request body.
            Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
            builder.method("POST", RequestBodies.toRequestBody(payload, aniListClient.mediaType));
            HttpRequest request = builder.build();
            ApiResponse response = new ApiResponse(aniListClient.client.newCall(request.request).execute());
            Session parseSession;
            try {
                ResponseBody body = response.body;
                String resultOrNull;
                if (body != null) {
                    resultOrNull = body.string();
                } else {
                    resultOrNull = null;
                }
                if (resultOrNull == null) {
                    resultOrNull = "";
                }
                // A failing status throws with the extracted server message and the status code,
                // before any session parsing.
                if (!response.isSuccessful()) {
                    throw new ApiException(StringResources.extractError(resultOrNull), response.code);
                }
                // A null result goes to the checks below instead of being returned.
                parseSession = StringResources.parseSession(resultOrNull);
                if (parseSession == null) {
                    Object hasUserId;
                    // The body is read as a JSON object; a parse error is caught as a Failure, so
                    // it counts as false instead of being thrown.
                    try {
                        String id = new JSONObject(resultOrNull).optString("id");
                        Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                        // A blank id counts as no user, so {"id":""} or a body without id gives
                        // false.
                        hasUserId = !StringExt.isBlank(id);
                    } catch (Throwable parseError) {
                        hasUserId = FailureChecks.createFailure(parseError);
                    }
                    Boolean fallback = Boolean.FALSE;
                    // Example: {"id":"u1"} without a session throws the account-created hint,
                    // while "[]" fails to parse as an object and throws the generic
                    // cannot-read-session message.
                    if ((Boolean) (hasUserId instanceof Failure ? fallback : hasUserId)) {
                        // Thrown with status code 0, so getCode tells it apart from an HTTP error.
                        throw new ApiException("Hesap olu\u015fturuldu! E-postana gelen do\u011frulama ba\u011flant\u0131s\u0131na t\u0131klay\u0131p 'Giri\u015f yap' sekmesinden ba\u011flan.");
                    }
                    throw new ApiException("Oturum bilgisi okunamad\u0131");
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    // Closes the response with the error attached, so the sign-up hint or the HTTP
                    // error reaches the caller after cleanup.
                    Closeables.closeFinally(response, error);
                }
            }
            Closeables.closeFinally(response, null);
            // Non-null here, because the null case always throws above.
            return parseSession;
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
