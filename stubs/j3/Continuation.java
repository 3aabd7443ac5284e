// Stands for kotlin.coroutines.Continuation; extends j3.d_2.
package j3;

public interface Continuation extends d_2 {
}
