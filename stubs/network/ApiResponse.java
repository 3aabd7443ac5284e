// Stands for okhttp3.Response (final in OkHttp), wrapping the real one: body and code as
// fields, isSuccessful(), close().
package network;

import java.io.Closeable;

import okhttp3.Response;
import responses.ResponseBody;

public final class ApiResponse implements Closeable {
    public final Response response;
    public final ResponseBody body;
    public final int code;

    public ApiResponse(Response response) {
        this.response = response;
        this.body = new ResponseBody(response.body());
        this.code = response.code();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }
}
