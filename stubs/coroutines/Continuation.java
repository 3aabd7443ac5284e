// Stands for kotlin.coroutines.Continuation; extends continuations.Continuation, so a value of
// this type is every continuation name.
package coroutines;

public interface Continuation extends continuations.Continuation {
}
