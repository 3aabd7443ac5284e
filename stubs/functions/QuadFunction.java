// Stands for kotlin.jvm.functions.Function4: render(...) is invoke(...); extends
// functions.FourArgFunction and so s3.g.
package functions;

public interface QuadFunction extends FourArgFunction {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return render(p1, p2, p3, p4);
    }

    default Object render(Object p1, Object p2, Object p3, Object p4) {
        return f(p1, p2, p3, p4);
    }
}
