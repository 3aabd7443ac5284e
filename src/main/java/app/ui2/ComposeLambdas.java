/*
 * Holds six ComposableLambda wrappers as static final fields. Each is built once, when the class
 * initializes, from an integer key, a body field of ComposeSingletons1 or ComposeSingletons2, and
 * the flag false, so every caller shares the same instance.
 */
package app.ui2;

import app.state.persistent.ComposableLambda;

public abstract class ComposeLambdas
{
    public static final ComposableLambda lambdaA = new ComposableLambda(-1456219692, ComposeSingletons2.labeledIcon1, false);
    public static final ComposableLambda lambdaB = new ComposableLambda(1122281393, ComposeSingletons1.lambdaE, false);
    public static final ComposableLambda lambdaC = new ComposableLambda(-1964718836, ComposeSingletons1.lambdaF, false);
    public static final ComposableLambda lambdaD = new ComposableLambda(-489137817, ComposeSingletons2.labeledIcon2, false);
    public static final ComposableLambda lambdaE = new ComposableLambda(53255620, ComposeSingletons1.lambdaG, false);
    public static final ComposableLambda lambdaF = new ComposableLambda(572792840, ComposeSingletons1.lambdaH, false);
}
