package anilist.api;

public final class ApiException extends Exception {
    public final int statusCode;

    public ApiException(String message) {
        super(message);
        // 0 marks an error not tied to an HTTP status.
        this.statusCode = 0;
    }

    public ApiException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    /** The HTTP status under the name Kotlin callers use (e.code). */
    public int getCode() {
        return statusCode;
    }
}
