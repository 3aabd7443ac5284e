/*
 * Holds fifteen shared ComposableLambda wrappers as static final fields. Each is built once, when
 * the class initializes, from an integer key, a body field of ComposeSingletons1 or
 * ComposeSingletons2, and the flag false.
 */
package app.ui2;

import app.state.persistent.ComposableLambda;

/**
 * The class is abstract and has only static fields, so callers read the wrappers directly rather
 * than through an instance. Each wrapper keeps whatever value its ComposeSingletons field held
 * when this class initialized.
 */
public abstract class ScreenLambdas
{
    public static final ComposableLambda lambdaA = new ComposableLambda(-1788145081, ComposeSingletons1.lambdaI, false);
    public static final ComposableLambda lambdaB = new ComposableLambda(-1638763196, ComposeSingletons1.lambdaN, false);
    public static final ComposableLambda lambdaC = new ComposableLambda(-1147163467, ComposeSingletons1.lambdaO, false);
    public static final ComposableLambda lambdaD = new ComposableLambda(1304168119, ComposeSingletons1.lambdaP, false);
    public static final ComposableLambda lambdaE = new ComposableLambda(896324668, ComposeSingletons2.plainText2, false);
    public static final ComposableLambda lambdaF = new ComposableLambda(1985948909, ComposeSingletons1.lambdaQ, false);
    public static final ComposableLambda lambdaG = new ComposableLambda(1655972459, ComposeSingletons1.lambdaR, false);
    public static final ComposableLambda lambdaH = new ComposableLambda(1011958346, ComposeSingletons1.lambdaS, false);
    public static final ComposableLambda lambdaI = new ComposableLambda(1547789135, ComposeSingletons1.lambdaT, false);
    public static final ComposableLambda lambdaJ = new ComposableLambda(-1428352036, ComposeSingletons1.lambdaJ, false);
    public static final ComposableLambda lambdaK = new ComposableLambda(1421774333, ComposeSingletons2.styledText1, false);
    public static final ComposableLambda lambdaL = new ComposableLambda(-1593379185, ComposeSingletons1.lambdaK2, false);
    public static final ComposableLambda lambdaM = new ComposableLambda(1631029950, ComposeSingletons1.lambdaL, false);
    public static final ComposableLambda lambdaN = new ComposableLambda(1994496448, ComposeSingletons1.lambdaM, false);
    public static final ComposableLambda lambdaO = new ComposableLambda(-1332745275, ComposeSingletons2.plainText1, false);
}
