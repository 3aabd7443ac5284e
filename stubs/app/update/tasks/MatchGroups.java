// Stands for kotlin.text.MatchGroupCollection read by value: get(i) is the text of group i, or
// null when it did not take part; B3.f_2 implements it.
package app.update.tasks;

public interface MatchGroups {
    Object get(int index);
}
