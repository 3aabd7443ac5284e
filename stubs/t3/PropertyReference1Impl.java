// Stands for kotlin.jvm.internal.PropertyReference1Impl (owner class, name, signature); extends
// the real one, and is an app.lookup.Resettable (KProperty).
package t3;

import app.lookup.Resettable;

public class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl implements Resettable {
    public PropertyReference1Impl(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
