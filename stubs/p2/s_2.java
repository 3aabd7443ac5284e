// Stands for an R8-merged class p2.s_2. Glance member: P = GlanceModifier.padding(horizontal, vertical) in dp.
package p2;

public final class s_2 {
    private s_2() {
    }

    /** padding(horizontal = h.dp, vertical = v.dp). */
    public static I1.n_2 P(I1.n_2 modifier, float horizontal, float vertical) {
        return new I1.n_2(K1.GlanceAdapters.padding(modifier.real, horizontal, vertical));
    }
}
