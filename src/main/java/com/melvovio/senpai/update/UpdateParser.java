package com.melvovio.senpai.update;

import B3.j_2;
import B3.l_2;
import B3.t_2;

import f.c_2;

import f3.k;

import org.json.JSONObject;

/**
 * Framework-free parsing and validation for the update manifest.
 *
 * {@link #parse} returns null (instead of throwing) for a body that is not
 * valid JSON, has no positive versionCode or has a blank apkUrl. A sha256
 * that is not 64 hex characters is dropped.
 *
 * {@link #isSecureToInstall} only accepts an https:// APK URL together with
 * a well-formed sha256. {@link #shouldNotify} only accepts a build that is
 * newer than both the installed one and the last one notified about.
 */
public final class UpdateParser {

    public static final UpdateParser INSTANCE = new UpdateParser();
    private UpdateParser() {}

    private static final j_2 hex64 = new j_2("^[0-9a-fA-F]{64}$");

    public final UpdateInfo parse(String body) {
        Object result;
        try {
            result = new JSONObject(body);
        } catch (Throwable th) {
            result = c_2.f(th);
        }
        // A body that JSONObject cannot parse ends up as null here, so parse returns null instead
        // of throwing.
        JSONObject o = result instanceof k ? null : (JSONObject) result;
        if (o == null) return null;

        // A missing versionCode falls back to -1, so it fails the positive check just as 0 does.
        int code = o.optInt("versionCode", -1);
        String apkUrl = o.optString("apkUrl");
        if (code <= 0 || l_2.t0(apkUrl)) {
            return null;
        }
        String sha = o.optString("sha256");
        // versionName defaults to the code as text (code 42 gives "42"). sizeBytes and publishedAt
        // default to 0. sha256 is kept only when it matches 64 hex characters.
        return new UpdateInfo(
                code,
                o.optString("versionName", String.valueOf(code)),
                apkUrl,
                o.optString("notes"),
                o.optLong("sizeBytes", 0L),
                o.optLong("publishedAt", 0L),
                hex64.b(sha) ? sha : null
        );
    }

    /** True only for an https:// URL with a plausibly-formed SHA-256 present. */
    public final boolean isSecureToInstall(UpdateInfo info) {
        return info != null
                && t_2.h0(info.getApkUrl(), "https://", true)
                && info.getSha256() != null
                && hex64.b(info.getSha256());
    }

    public final boolean isNewer(int currentCode, UpdateInfo info) {
        UpdateInfo info2 = info;
        return info2 != null && info2.getVersionCode() > currentCode;
    }

    /** True when the build is newer than the current one and than the last one notified about. */
    public final boolean shouldNotify(UpdateInfo info, int currentCode, int lastNotifiedCode) {
        // isNewer is false for a null info, so the second getVersionCode call never runs on null.
        return isNewer(currentCode, info) && info.getVersionCode() > lastNotifiedCode;
    }

    public static final int $stable = 8;
}
