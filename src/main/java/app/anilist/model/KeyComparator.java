/*
 * Comparator whose kind, fixed at construction, chooses which value of the two arguments is
 * compared. Every branch passes the second argument's value to f.c_2.d before the first's, so the
 * argument order is reversed. An argument of the wrong type for the chosen kind throws
 * ClassCastException at its cast.
 */
package app.anilist.model;

import anilist.api.PublicAnime;
import app.data.local.AnimeEntity;
import java.util.Comparator;
import java.util.Map;

public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Cases 0 and 1 do the same thing. Any kind above 4 or below 0 falls through to the
        // AnimeEntity user-score branch.
        switch (this.kind) {
            case 0:
                return f.c_2.d((Comparable) ((f3.o_2) b).e, (Comparable) ((f3.o_2) a).e);
            case 1:
                return f.c_2.d((Comparable) ((f3.o_2) b).e, (Comparable) ((f3.o_2) a).e);
            case 2:
                return f.c_2.d((Comparable) ((Map.Entry) b).getValue(), (Comparable) ((Map.Entry) a).getValue());
            case 3:
                return f.c_2.d(((PublicAnime) b).favorite, ((PublicAnime) a).favorite);
            case 4:
                return f.c_2.d((Integer) ((Map.Entry) b).getValue(), (Integer) ((Map.Entry) a).getValue());
            default:
                // Entries without a user score sort as -1
                Integer secondScore = ((AnimeEntity) b).userScore;
                int secondValue = secondScore != null ? secondScore.intValue() : -1;
                Integer firstScore = ((AnimeEntity) a).userScore;
                return f.c_2.d(secondValue, firstScore != null ? firstScore.intValue() : -1);
        }
    }
}
