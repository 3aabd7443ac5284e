/*
 * Static helpers that pull text out of an XML fragment by regex and read nullable ints and strings
 * from an org.json JSONObject. Each helper returns null instead of a default when the value is
 * absent.
 */
package app.anilist.model;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import B3.d_2;

import B3.f_2;

import B3.g;

import B3.l_2;

import B3.t_2;

import kotlin.jvm.internal.Intrinsics;

public final class ParseUtils {
    public static final ParseUtils INSTANCE = new ParseUtils();

    public static final String extractXmlTag(String str, String str2) {
        // Group 1 captures CDATA content and group 2 captures plain text up to the next '<'. Flags
        // 2|64 are CASE_INSENSITIVE and UNICODE_CASE, so a tag written <Title> matches the name
        // title.
        String stringBuilder = "<" + str2 + ">(?:<!\\[CDATA\\[([\\s\\S]*?)\\]\\]>|([^<]*))</" + str2 + ">";
        Intrinsics.checkNotNullParameter(stringBuilder, "pattern");
        Pattern compile = Pattern.compile(stringBuilder, 2 | 64);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Intrinsics.checkNotNullParameter(str, "input");
        Matcher matcher = compile.matcher(str);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        // Only the first match is used. For example, "<t>a</t><t>b</t>" with tag t yields "a".
        g regexMatch = !matcher.find(0) ? null : new g(matcher, str);
        if (regexMatch == null) {
            return null;
        }
        f_2 matchGroups = regexMatch.c;
        d_2 matchGroup = matchGroups.f(1);
        // Group 1 is null when the plain-text branch matched, so group 2 is tried next.
        if (matchGroup == null) {
            matchGroup = matchGroups.f(2);
            if (matchGroup == null) {
                return null;
            }
        }
        String value = matchGroup.a;
        // trim the text and decode the basic XML entities
        value = t_2.f0(t_2.f0(t_2.f0(t_2.f0(t_2.f0(l_2.K0(value).toString(), "&lt;", "<"), "&gt;", ">"), "&quot;", "\""), "&#039;", "'"), "&amp;", "&");
        // &amp; is replaced last, so "&amp;lt;" becomes the text "&lt;" rather than "<". A value
        // that is empty after trimming returns null.
        return value.length() > 0 ? value : null;
    }

    public static final Integer optionalInt(JSONObject jSONObject, String str) {
        // isNull is true both for a missing key and for JSON null. Otherwise optInt coerces the
        // value and yields 0 when it cannot.
        return jSONObject.isNull(str) ? null : Integer.valueOf(jSONObject.optInt(str));
    }

    public static final String optionalString(JSONObject jSONObject, String str) {
        if (jSONObject.isNull(str)) {
            return null;
        }
        str = jSONObject.optString(str);
        Intrinsics.checkNotNull(str);
        return l_2.t0(str) ? null : str;
    }
}
