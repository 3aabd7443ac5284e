// Stands for a Compose runtime internal holder under its renamed name app.state.persistent.f_2: an
// (int, long[] bitmap, Object[] values) node; LambdaMemoization only builds the empty one.
package app.state.persistent;

public final class f_2 {
    public final int a;
    public final long[] b;
    public final Object[] c;

    public f_2(int a, long[] b, Object[] c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
