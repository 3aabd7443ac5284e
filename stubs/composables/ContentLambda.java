// Stands for Compose's ComposableLambdaImpl under the renamed name composables.ContentLambda. See c0.a_2.
package composables;

public class ContentLambda extends app.state.persistent.PersistentLambda {
    public ContentLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
