/*
 * Suspendable block that looks up an anime description in a given language. It first sends a GET
 * for a stored translation and only asks the translate function when that lookup finds no row. The
 * HTTP client, key and base URL come from the enclosing TranslationClient held in this$0. The
 * result is the description text, or null when nothing usable comes back. Network, status and
 * parse failures on the first request fall through to the second; on the second they become null
 * rather than being thrown.
 */
package anilist.api;

import backend.TranslationClient;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The id and language are fixed when the object is built. Each run reads the client, key and URL
 * from the TranslationClient again.
 */
public final class DescriptionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int animeId;
    public final String language;
    public Object scope;
    public final TranslationClient this$0;

    public DescriptionLoader(TranslationClient translationClient, int animeId, String language, Continuation continuation) {
        super(2, continuation);
        this.this$0 = translationClient;
        this.animeId = animeId;
        this.language = language;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same client, id and language, so each invoke runs on
        // its own state and not on this object's.
        DescriptionLoader descriptionLoader = new DescriptionLoader(this.this$0, this.animeId, this.language, continuation);
        descriptionLoader.scope = obj;
        return descriptionLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DescriptionLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int animeId = this.animeId;
            String language = this.language;
            // Rethrows a failure passed in on resumption before any request is sent.
            ResultKt.throwOnFailure(result);
            Object scope = (CoroutineScope) this.scope;
            TranslationClient translationClient = this.this$0;
            OkHttpClient client = (OkHttpClient) translationClient.httpClient;
            String apiKey = (String) translationClient.apiKey;
            String baseUrl = (String) translationClient.baseUrl;

            // Look for a stored translation first
            Object cached;
            try {
                Request.Builder requestBuilder = new Request.Builder();
                // Filters the stored rows by id and language and selects only the description
                // column, with at most one row. For id 21 and language de, the query reads
                // id=eq.21&lang=eq.de.
                requestBuilder.url(baseUrl + "/rest/v1/anime_translations?id=eq." + animeId + "&lang=eq." + language + "&select=description&limit=1");
                requestBuilder.header("apikey", apiKey);
                requestBuilder.method("GET", null);
                // execute blocks the current thread until the response arrives.
                Response response = client.newCall(requestBuilder.build()).execute();
                Object description;
                try {
                    if (response.isSuccessful()) {
                        ResponseBody responseBody = response.body();
                        String bodyString = responseBody != null ? responseBody.string() : null;
                        Object parsed;
                        try {
                            String json = bodyString == null ? "" : bodyString;
                            parsed = new JSONArray(json);
                        } catch (Throwable parseError) {
                            parsed = ResultKt.createFailure(parseError);
                        }
                        // A body that does not parse as a JSON array becomes null here. An empty
                        // array gives null at the next step, because optJSONObject(0) finds
                        // nothing.
                        JSONArray jSONArray = (JSONArray) (parsed instanceof Result.Failure ? null : parsed);
                        JSONObject optJSONObject = jSONArray != null ? jSONArray.optJSONObject(0) : null;
                        if (optJSONObject != null) {
                            // A row whose description is JSON null maps to the empty string. The
                            // blank check below then returns null without calling the translate
                            // function.
                            description = optJSONObject.isNull("description") ? "" : optJSONObject.optString("description");
                        } else {
                            description = null;
                        }
                    } else {
                        description = null;
                    }
                } catch (Throwable error) {
                    CloseableKt.closeFinally(response, error);
                    throw error;
                }
                // The response is closed on both paths. On the error path closeFinally receives
                // the exception, so a failure while closing does not hide the original one.
                CloseableKt.closeFinally(response, null);
                cached = description;
            } catch (Throwable failure) {
                cached = ResultKt.createFailure(failure);
            }
            // A thrown request, a non-success status, an empty result or a parse error all leave
            // this null, and control falls through to the translate request.
            String cachedDescription = (String) (cached instanceof Result.Failure ? null : cached);
            if (cachedDescription != null) {
                // A stored row with blank text ends the lookup with null and does not trigger a
                // translation.
                return !StringsKt.isBlank(cachedDescription) ? cachedDescription : null;
            }

            // Nothing stored yet: ask the translate function
            String jSONObject = new JSONObject().put("id", animeId).put("lang", language).toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
            Request.Builder requestBuilder2 = new Request.Builder();
            requestBuilder2.url(baseUrl + "/functions/v1/translate");
            requestBuilder2.header("apikey", apiKey);
            requestBuilder2.method("POST", RequestBody.create(jSONObject, MediaType.parse("application/json")));
            Request request = requestBuilder2.build();
            Object translated;
            try {
                Response response2 = client.newCall(request).execute();
                Object description;
                try {
                    if (response2.isSuccessful()) {
                        ResponseBody responseBody2 = response2.body();
                        String bodyString2 = responseBody2 != null ? responseBody2.string() : null;
                        Object parsed;
                        try {
                            String json = bodyString2 != null ? bodyString2 : "";
                            // optString returns the empty string when the description key is
                            // absent, so a reply without that key counts as blank.
                            parsed = new JSONObject(json).optString("description");
                        } catch (Throwable parseError) {
                            parsed = ResultKt.createFailure(parseError);
                        }
                        String text = (String) (parsed instanceof Result.Failure ? null : parsed);
                        description = text;
                        // Blank or missing text becomes null, so callers get one value that means
                        // no translation.
                        if (description == null || StringsKt.isBlank(text)) {
                            description = null;
                        }
                    } else {
                        description = null;
                    }
                } catch (Throwable error) {
                    CloseableKt.closeFinally(response2, error);
                    throw error;
                }
                CloseableKt.closeFinally(response2, null);
                translated = description;
            } catch (Throwable failure) {
                translated = ResultKt.createFailure(failure);
            }
            // A failed call, including a network exception, yields null here instead of being
            // thrown.
            return !(translated instanceof Result.Failure) ? translated : null;
        } catch (Throwable thrown) {
            // Only errors outside the two request blocks reach this point, such as a failure
            // passed in on resumption. They are rethrown unchanged, checked ones included.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does no check and the original throwable leaves unchanged,
        // checked or not. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
