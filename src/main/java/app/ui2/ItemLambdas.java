/*
 * Holds eight shared ComposableLambda wrappers over ComposeSingletons1 bodies, each built once at
 * class initialization with the flag false. LazyListContent3 adds lambdaB when the trending list
 * is empty and the ui state reports an empty result. It adds lambdaC and lambdaD directly before
 * the releasing and recommended rows.
 */
package app.ui2;

import app.state.persistent.ComposableLambda;

public abstract class ItemLambdas
{
    public static final ComposableLambda lambdaA = new ComposableLambda(-851516488, ComposeSingletons1.lambdaU, false);
    public static final ComposableLambda lambdaB = new ComposableLambda(-1725493827, ComposeSingletons1.lambdaV, false);
    public static final ComposableLambda lambdaC = new ComposableLambda(-1540414891, ComposeSingletons1.lambdaW, false);
    public static final ComposableLambda lambdaD = new ComposableLambda(1335228374, ComposeSingletons1.lambdaX, false);
    public static final ComposableLambda lambdaE = new ComposableLambda(1517544380, ComposeSingletons1.lambdaY, false);
    public static final ComposableLambda lambdaF = new ComposableLambda(-147442584, ComposeSingletons1.lambdaZ3, false);
    public static final ComposableLambda lambdaG = new ComposableLambda(2128881629, ComposeSingletons1.lambdaA2, false);
    public static final ComposableLambda lambdaH = new ComposableLambda(631617887, ComposeSingletons1.lambdaB2, false);
}
