// Stands for Compose's ComposableLambdaImpl under the renamed name app.state.persistent.a_2
// (constructor order key, block, tracked; e(block) = update). See c0.a_2.
package app.state.persistent;

public class a_2 extends c0.a_2 {
    public a_2(int key, Object block, boolean tracked) {
        super(key, tracked, block);
    }

    /** update(block). */
    public final void e(Object block) {
        update(block);
    }
}
