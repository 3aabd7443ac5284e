// Stands for kotlin.reflect.KProperty (what a property delegate's getValue receives).
package app.lookup;

import kotlin.reflect.KProperty;

public interface Resettable<V> extends KProperty<V> {
}
