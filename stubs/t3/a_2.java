// Stands for kotlin.jvm.internal.FunctionReferenceImpl (R8 name t3.a_2), constructor order
// (arity, flags, owner, receiver, name, signature); d is the bound receiver.
package t3;

public abstract class a_2 extends i_2 {
    public final Object d;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.d = receiver;
    }
}
