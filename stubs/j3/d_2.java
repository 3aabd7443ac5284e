// Stands for kotlin.coroutines.Continuation (R8 name j3.d_2); j3.Continuation,
// continuations.Continuation and coroutines.Continuation extend it in that order.
// A real continuation is not one of these: j3.ContinuationAdapter wraps it.
package j3;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
