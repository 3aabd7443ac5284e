package app.anilist.model;

/** The AniList airing status of a media (its MediaStatus). */
public enum MediaStatus {
    RELEASING,
    FINISHED,
    NOT_YET_RELEASED,
    HIATUS,
    CANCELLED;

    public static final m3.a_2 entries = new m3.a_2(values());
}
