// Stands for Compose's ComposableLambdaImpl under the renamed name app.state.persistent.ContentLambda:
// the most-derived ComposableLambda adapter, the one c0.b_2.c (rememberComposableLambda) makes, so a
// lambda made there casts to every renamed name. See c0.a_2.
package app.state.persistent;

public class ContentLambda extends composables.ContentLambda {
    public ContentLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public ContentLambda(int key, boolean tracked, Object block) {
        super(key, block, tracked);
    }
}
