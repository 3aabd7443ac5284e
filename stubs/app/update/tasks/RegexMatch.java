// Stands for kotlin.text.MatcherMatchResult (kotlin.text.MatchResult over a java Matcher):
// matcher and getGroups(); B3.g extends it.
package app.update.tasks;

import java.util.regex.Matcher;

public abstract class RegexMatch {
    public final Matcher matcher;

    protected RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }

    public abstract Object getGroups();
}
