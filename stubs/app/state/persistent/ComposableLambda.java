// Stands for Compose's ComposableLambdaImpl under the renamed name app.state.persistent.ComposableLambda
// (constructor order key, block, tracked). See c0.a_2.
package app.state.persistent;

public class ComposableLambda extends a_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
