// Stands for kotlin.jvm.internal.FunctionReference (R8 name t3.i_2), as the real
// FunctionReferenceImpl (arity, bound receiver, owner, name, signature, flags).
package t3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class i_2 extends FunctionReferenceImpl {
    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
