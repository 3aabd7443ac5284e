// Stands for kotlin.text.Regex (R8 name B3.j_2), wrapping the real one. The (pattern, 0) form
// is Regex(pattern, RegexOption.IGNORE_CASE). a = find(input, start), b = matches.
package B3;

import java.util.regex.Matcher;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class j_2 {
    public final Regex regex;

    public j_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public j_2(String pattern, int option) {
        this.regex = new Regex(pattern, RegexOption.IGNORE_CASE);
    }

    public g a(CharSequence input, int startIndex) {
        Matcher matcher = regex.toPattern().matcher(input);
        return matcher.find(startIndex) ? new g(matcher, input) : null;
    }

    public boolean b(CharSequence input) {
        return regex.matches(input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
