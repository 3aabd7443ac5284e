/*
 * Holds one shared static c0.a_2 that wraps ComposeSingletons1.LAMBDA_C under a fixed key.
 */
package app.ui2;

public abstract class ContentLambdas {
    public static final c0.a_2 lambda = new c0.a_2(-883604623, ComposeSingletons1.LAMBDA_C, false);
}
