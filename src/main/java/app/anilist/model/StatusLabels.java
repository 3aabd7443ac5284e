package app.anilist.model;

import app.anime.StatusLabelsCompanion;

import com.melvovio.senpai.R;

/**
 * A library entry's list status, one enum for the names the code uses for it (StatusLabels,
 * WatchStatus, ListStatus). The stored text (AnimeEntity.status, the backend's status column) is
 * the constant's name; label, dbValue and key all hold it. labelRes is its display string.
 */
public enum StatusLabels {
    WATCHING(R.string.status_watching),
    COMPLETED(R.string.status_completed),
    PLANNED(R.string.status_planned),
    PAUSED(R.string.status_paused),
    DROPPED(R.string.status_dropped);

    public static final m3.a_2 entries = new m3.a_2(values());
    public static final m3.a_2 ENTRIES = entries;
    public static final m3.a_2 all = entries;
    public static final StatusLabelsCompanion COMPANION = new StatusLabelsCompanion();
    public static final StatusLabelsCompanion Companion = COMPANION;

    public final String label;
    public final String dbValue;
    public final String key;
    public final int labelRes;

    StatusLabels(int labelRes) {
        this.label = name();
        this.dbValue = name();
        this.key = name();
        this.labelRes = labelRes;
    }

    /** The status stored as value; null or an unknown value gives WATCHING. */
    public static StatusLabels fromValue(String value) {
        for (StatusLabels status : values()) {
            if (status.dbValue.equals(value)) {
                return status;
            }
        }
        return WATCHING;
    }

    public static StatusLabels fromKey(String key) {
        return fromValue(key);
    }
}
