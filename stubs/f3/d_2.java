// Stands for kotlin.Function (the marker of every function type); the renamed function
// interfaces (s3.*, functions.*) extend it as f3.d_2<Object>.
package f3;

public interface d_2<R> extends kotlin.Function<R> {
}
