// Stands for okhttp3.Request (final in OkHttp), wrapping the real one built by
// http.RequestBuilder.
package data;

import okhttp3.Request;

public final class HttpRequest {
    public final Request request;

    public HttpRequest(Request request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return request.toString();
    }
}
