/*
 * Immutable value that holds a count of milliseconds. Two instances are equal exactly when their
 * millis match, and both the hash and the text form come from that single field.
 */
package anilist.api;

public final class Delay {
    public final long millis;

    public Delay(long millis) {
        this.millis = millis;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Delay)) {
            return false;
        }
        Delay other = (Delay) object;
        if (this.millis != other.millis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long millis = this.millis;
        return Long.hashCode(millis);
    }

    @Override
    public final String toString() {
        // For example, new Delay(250) prints as Delay(ms=250).
        return "Delay(ms=" + this.millis + ")";
    }
}
