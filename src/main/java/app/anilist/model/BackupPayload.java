/*
 * Immutable holder of two raw ArrayLists, one for anime entries and one for watch events.
 */
package app.anilist.model;

import java.util.ArrayList;

public final class BackupPayload {
    /**
     * Raw lists whose element types are not checked here. equals and hashCode dereference both
     * lists, so both must be non-null. ArrayList equality is order-sensitive, so the same items in
     * another order compare unequal.
     */
    public final ArrayList anime;
    public final ArrayList watchEvents;

    public BackupPayload(ArrayList arrayList, ArrayList arrayList2) {
        this.anime = arrayList;
        this.watchEvents = arrayList2;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackupPayload)) {
            return false;
        }
        BackupPayload backupPayload = (BackupPayload) o;
        if (!this.anime.equals(backupPayload.anime)) {
            return false;
        }
        if (!this.watchEvents.equals(backupPayload.watchEvents)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.watchEvents.hashCode() + (this.anime.hashCode() * 31);
    }

    public final String toString() {
        return "BackupPayload(anime=" + this.anime + ", watchEvents=" + this.watchEvents + ")";
    }
}
