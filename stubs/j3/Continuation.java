// Stands for kotlin.coroutines.Continuation; extends j3.d_2.
package j3;

public interface Continuation<T> extends d_2<T> {
}
