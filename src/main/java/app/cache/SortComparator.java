/*
 * Comparator whose branch is fixed by sortBy at construction: 0 compares AnimeEntity user scores,
 * 1 AiringSlot airingAt, 2 PublicAnime updatedAt, and any other value SortableItem keys. Both
 * elements must be of the class the chosen branch casts to, or compare throws ClassCastException.
 */
package app.cache;

import java.util.Comparator;

import anilist.api.PublicAnime;
import app.anilist.model.AiringSlot;
import app.data.local.AnimeEntity;
import app.sort.SortableItem;

// One comparator for several sort orders, picked by sortBy.
public final class SortComparator implements Comparator {
    public final int sortBy;

    public SortComparator(int i) {
        this.sortBy = i;
    }

    @Override
    public final int compare(Object t, Object t2) {
        switch (this.sortBy) {
            case 0:
                // highest user score first, missing scores count as 0
                Integer num = ((AnimeEntity) t2).userScore;
                if (num == null) {
                    num = 0;
                }
                Integer num2 = ((AnimeEntity) t).userScore;
                if (num2 == null) {
                    num2 = 0;
                }
                return f.c_2.d(num, num2);
            case 1:
                return f.c_2.d(((AiringSlot) t).airingAt, ((AiringSlot) t2).airingAt);
            case 2:
                // As in case 0, the second item's value is passed first, the reverse of case 1 and
                // the default.
                return f.c_2.d(((PublicAnime) t2).updatedAt, ((PublicAnime) t).updatedAt);
            default:
                return f.c_2.d(((SortableItem) t).key, ((SortableItem) t2).key);
        }
    }
}
