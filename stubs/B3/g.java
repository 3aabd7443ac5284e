// Stands for kotlin.text.MatcherMatchResult (R8 name B3.g; package-private in the stdlib, so it
// is rebuilt from the Matcher the same way): a() = groupValues, c = groups. Extends
// app.update.tasks.RegexMatch, the other name of this class.
package B3;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import app.update.tasks.RegexMatch;

public final class g extends RegexMatch {
    private final java.util.regex.MatchResult match;
    private final CharSequence input;
    public final f_2 c;

    public g(Matcher matcher, CharSequence input) {
        super(matcher);
        this.match = matcher.toMatchResult();
        this.input = input;
        this.c = new f_2(match);
    }

    /** groupValues: the whole match, then each group; a group that did not take part is "". */
    public List<String> a() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i <= match.groupCount(); i++) {
            String value = match.group(i);
            values.add(value == null ? "" : value);
        }
        return values;
    }

    public String getValue() {
        return match.group();
    }

    @Override
    public Object getGroups() {
        return c;
    }
}
