// Stands for kotlin.text.MatchGroupCollection (R8 name B3.f_2): f(i) is group i as a B3.d_2, or
// null when the group did not take part; get(i) is its text.
package B3;

import app.update.tasks.MatchGroups;

public final class f_2 implements MatchGroups {
    private final java.util.regex.MatchResult match;

    public f_2(java.util.regex.MatchResult match) {
        this.match = match;
    }

    public d_2 f(int index) {
        String value = match.group(index);
        return value == null ? null : new d_2(value);
    }

    @Override
    public Object get(int index) {
        return match.group(index);
    }
}
