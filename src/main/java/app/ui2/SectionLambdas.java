/*
 * Holds three shared ComposableLambda wrappers over ComposeSingletons2 bodies, each built once at
 * class initialization with the flag false.
 */
package app.ui2;

import app.state.persistent.ComposableLambda;

public abstract class SectionLambdas
{
    public static final ComposableLambda lambdaA = new ComposableLambda(-504949712, ComposeSingletons2.styledText2, false);
    public static final ComposableLambda lambdaB = new ComposableLambda(501972977, ComposeSingletons2.plainIcon1, false);
    public static final ComposableLambda lambdaC = new ComposableLambda(1718898602, ComposeSingletons2.actionIcon1, false);
}
