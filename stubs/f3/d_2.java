// Stands for kotlin.Function (the marker of every function type) under its renamed name f3.d_2.
package f3;

public interface d_2<R> extends kotlin.Function<R> {}
