// Stands for kotlin.jvm.functions.Function4: render(...) is invoke(...); extends
// functions.FourArgFunction and so s3.g.
package functions;

public interface QuadFunction<P1, P2, P3, P4, R> extends FourArgFunction<P1, P2, P3, P4, R> {
    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return render(p1, p2, p3, p4);
    }

    default R render(P1 p1, P2 p2, P3 p3, P4 p4) {
        return f(p1, p2, p3, p4);
    }
}
