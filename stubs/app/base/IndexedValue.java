// Stands for kotlin.collections.IndexedValue (index, value); the real class is final, so this
// wraps it.
package app.base;

import java.util.Objects;

/**
 * Unlike the Kotlin data class, it has no component1, component2 or copy.
 */
public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public kotlin.collections.IndexedValue<Object> toIndexedValue() {
        return new kotlin.collections.IndexedValue<>(index, value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexedValue && index == ((IndexedValue) other).index
                && Objects.equals(value, ((IndexedValue) other).value);
    }

    @Override
    public int hashCode() {
        return toIndexedValue().hashCode();
    }

    @Override
    public String toString() {
        return toIndexedValue().toString();
    }
}
