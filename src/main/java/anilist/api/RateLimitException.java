/*
 * Unchecked exception for a rate-limited response that carries the retry delay only in its
 * message.
 */
package anilist.api;

// HTTP 429。retryAfter は再試行までの秒数。
public final class RateLimitException extends IllegalStateException {

    public RateLimitException(Integer retryAfter) {
        // retryAfter is not stored; a null value prints as "null" in the message.
        super("AniList HTTP 429 (retry after " + retryAfter + "s)");
    }
}
