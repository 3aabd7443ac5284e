/*
 * Kinds for non-season entries; SeasonParser falls back to OTHER.
 */
package app.anilist.model;

public enum MediaKind {
    SPECIAL_EPISODE,
    MOVIE,
    OVA,
    MUSIC,
    OTHER
}
