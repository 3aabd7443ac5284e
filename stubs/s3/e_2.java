// Stands for Kotlin's Function2 under its renamed name s3.e_2.
package s3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
