/*
 * Fetches one user's public profile with a POST to the get_public_profile RPC. The request carries
 * only the apikey header and a JSON body holding the user id. The first element of the returned
 * JSON array is mapped to a PublicProfile, or to null when there is none. create and invoke copy
 * the captured user id and client into a new instance and run invokeSuspend with Unit. A
 * non-success status becomes ApiException, but a body that is not a JSON array yields null rather
 * than an error.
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
import org.json.JSONArray;
import org.json.JSONObject;
import app.ui.StringResources;
import responses.ResponseBody;
import results.FailureChecks;
import text.StringExt;

public final class FetchPublicProfile extends SuspendLambda implements TwoArgFunction {
    public final String $userId;
    public final AniListClient this$0;

    public FetchPublicProfile(String userId, AniListClient aniListClient, Continuation continuation) {
        super(2, continuation);
        this.$userId = userId;
        this.this$0 = aniListClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchPublicProfile(this.$userId, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FetchPublicProfile) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            FailureChecks.throwOnFailure(obj);
            // Payload such as {"p_user_id":"u1"}.
            String payload = new JSONObject().put("p_user_id", this.$userId).toString();
            Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
            RequestBuilder builder = new RequestBuilder();
            AniListClient aniListClient = this.this$0;
            builder.url(aniListClient.baseUrl + "/rest/v1/rpc/get_public_profile");
            builder.header("apikey", aniListClient.apiKey);
            builder.header("Content-Type", "application/json");
            builder.method("POST", RequestBodies.toRequestBody(payload, aniListClient.mediaType));
            HttpRequest request = builder.build();
            ApiResponse response = new ApiResponse(aniListClient.client.newCall(request.request).execute());
            PublicProfile publicProfile;
            try {
                ResponseBody body = response.body;
                String resultOrNull;
                if (body != null) {
                    resultOrNull = body.string();
                } else {
                    resultOrNull = null;
                }
                // A null body becomes empty text, which then fails the array parse and ends as a
                // null profile.
                if (resultOrNull == null) {
                    resultOrNull = "";
                }
                // The error text and status code go into the thrown ApiException, so callers can
                // branch on the status.
                if (!response.isSuccessful()) {
                    String message = StringResources.extractError(resultOrNull);
                    int code = response.code;
                    throw new ApiException(message, code);
                }
                Object safeArray;
                // Parse errors are caught and wrapped as a Failure instead of thrown, so malformed
                // JSON ends as a null profile.
                try {
                    safeArray = new JSONArray(resultOrNull);
                } catch (Throwable parseError) {
                    safeArray = FailureChecks.createFailure(parseError);
                }
                JSONArray jsonArray = (JSONArray) (safeArray instanceof Failure ? null : safeArray);
                JSONObject profileJson;
                // Null when the body was not an array, the array is empty, or its first element is
                // not an object; only element 0 is ever read.
                if (jsonArray == null || (profileJson = jsonArray.optJSONObject(0)) == null) {
                    publicProfile = null;
                } else {
                    // optString returns "" for a missing id, so id is never null.
                    String id = profileJson.optString("id");
                    Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                    String displayName = null;
                    // An absent, JSON-null or blank display_name, e.g. "   ", always ends as null,
                    // so callers see one "no name" value.
                    if (!profileJson.isNull("display_name")) {
                        displayName = profileJson.optString("display_name");
                        Intrinsics.checkNotNull(displayName);
                        if (StringExt.isBlank(displayName)) {
                            displayName = null;
                        }
                    }
                    String avatarUrl = null;
                    // avatar_url follows the same rule: absent, JSON null or blank all become
                    // null.
                    if (!profileJson.isNull("avatar_url")) {
                        avatarUrl = profileJson.optString("avatar_url");
                        Intrinsics.checkNotNull(avatarUrl);
                        if (StringExt.isBlank(avatarUrl)) {
                            avatarUrl = null;
                        }
                    }
                    publicProfile = new PublicProfile(id, displayName, avatarUrl);
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    // Closes the response with the error attached before the error propagates.
                    Closeables.closeFinally(response, error);
                }
            }
            Closeables.closeFinally(response, null);
            // May be null; callers must handle a missing profile.
            return publicProfile;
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
