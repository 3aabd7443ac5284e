package app.anime;

import app.anilist.model.StatusLabels;

/**
 * The companion of the list-status enum StatusLabels (StatusLabels.COMPANION): the lookups by the
 * stored key.
 */
public final class StatusLabelsCompanion {
    public final StatusLabels fromValue(String value) {
        return StatusLabels.fromValue(value);
    }

    public final StatusLabels fromKey(String key) {
        return StatusLabels.fromKey(key);
    }
}
