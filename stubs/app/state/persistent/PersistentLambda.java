// Stands for Compose's ComposableLambdaImpl under the renamed name app.state.persistent.PersistentLambda
// (constructor order key, block, tracked). See c0.a_2.
package app.state.persistent;

public class PersistentLambda extends ComposableLambda {
    public PersistentLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
