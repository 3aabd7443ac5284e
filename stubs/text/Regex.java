// Stands for kotlin.text.Regex, wrapping the real one. The (pattern, 0) form is
// Regex(pattern, RegexOption.IGNORE_CASE). replace(input, text); replaceMapped(input, transform)
// is replace with a transform, which receives each match as a B3.g (an
// app.update.tasks.RegexMatch).
package text;

import kotlin.jvm.functions.Function1;
import kotlin.text.RegexOption;

public final class Regex {
    public final kotlin.text.Regex regex;

    public Regex(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public Regex(String pattern, int option) {
        this.regex = new kotlin.text.Regex(pattern, RegexOption.IGNORE_CASE);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public String replaceMapped(CharSequence input, Function1 transform) {
        java.util.regex.Matcher matcher = regex.toPattern().matcher(input);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            out.append(input, last, matcher.start());
            out.append((CharSequence) transform.invoke(new B3.g(matcher, input)));
            last = matcher.end();
        }
        return out.append(input, last, input.length()).toString();
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
