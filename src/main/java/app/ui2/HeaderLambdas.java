/*
 * Holds one shared ComposableLambda over ComposeSingletons2.labeledIcon3, built at class
 * initialization.
 */
package app.ui2;

import app.state.persistent.ComposableLambda;

public abstract class HeaderLambdas
{
    public static final ComposableLambda lambdaA = new ComposableLambda(681736259, ComposeSingletons2.labeledIcon3, false);
}
