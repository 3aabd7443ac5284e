// Stands for OkHttp's CacheControl under its renamed name N3.h_2: the directives as parsed (OkHttp's own
// constructor is private): noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic,
// mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, and the header
// text when it can be reused (null otherwise).
package N3

data class h_2(
    @JvmField val noCache: Boolean,
    @JvmField val noStore: Boolean,
    @JvmField val maxAgeSeconds: Int,
    @JvmField val sMaxAgeSeconds: Int,
    @JvmField val isPrivate: Boolean,
    @JvmField val isPublic: Boolean,
    @JvmField val mustRevalidate: Boolean,
    @JvmField val maxStaleSeconds: Int,
    @JvmField val minFreshSeconds: Int,
    @JvmField val onlyIfCached: Boolean,
    @JvmField val noTransform: Boolean,
    @JvmField val immutable: Boolean,
    @JvmField val headerValue: String?,
)
