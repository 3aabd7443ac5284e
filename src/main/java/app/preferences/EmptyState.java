/*
 * Singleton PreferenceState with no default painter: getDefault returns null, equals is true for
 * any EmptyState, hashCode is a fixed constant consistent with that, and toString gives Empty.
 */
package app.preferences;

import androidx.compose.ui.graphics.painter.Painter;

public final class EmptyState extends PreferenceState {
    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final Painter getDefault() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1515560141;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
