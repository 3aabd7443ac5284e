package callbacks;

import app.update.tasks.MatchGroups;
import app.update.tasks.RegexMatch;
import app.update.tasks.StringExt;
import kotlin.jvm.internal.Intrinsics;

/**
 * An R8-merged lambda; the kind picks the body. Kind 11 (the only one this tree uses, from
 * AniListParser) decodes a numeric character reference match, the same body as ResultMapper's
 * kind 11.
 */
public final class MergedLambda implements s3.c_2 {
    public final int kind;

    public MergedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj) {
        // Kind 11: group 1 is the reference body: "x" plus hex digits, or decimal digits.
        RegexMatch regexMatch = (RegexMatch) obj;
        Intrinsics.checkNotNullParameter(regexMatch, "m");
        String str = (String) ((MatchGroups) regexMatch.getGroups()).get(1);
        Integer code = StringExt.startsWith(str, "x", true) ? StringExt.parseIntOrNull(str.substring(1), 16) : StringExt.parseIntOrNull(str);
        // Control codes and values past the last code point keep the matched text.
        if (code != null && 32 <= code.intValue() && code.intValue() < 1114112) {
            return new String(Character.toChars(code.intValue()));
        }
        return regexMatch.matcher.group();
    }
}
