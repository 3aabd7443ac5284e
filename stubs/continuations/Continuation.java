// Stands for kotlin.coroutines.Continuation; extends j3.Continuation (so j3.d_2).
package continuations;

public interface Continuation extends j3.Continuation {
}
