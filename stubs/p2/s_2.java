// Stands for an R8-merged class p2.s_2. Glance member: P = GlanceModifier.padding(horizontal, vertical) in dp.
// material-icons member: K() = Icons.Filled.Search. Coil members (Coil is not in the project): y =
// DecodeUtils.computeSizeMultiplier (the larger ratio to fill, the smaller to fit), M = Bitmap.Config
// isHardware.
package p2;

public final class s_2 {
    private s_2() {
    }

    /** padding(horizontal = h.dp, vertical = v.dp). */
    public static I1.n_2 P(I1.n_2 modifier, float horizontal, float vertical) {
        return new I1.n_2(K1.GlanceAdapters.padding(modifier.real, horizontal, vertical));
    }

    /** Icons.Filled.Search. */
    public static t0.e_2 K() {
        return new t0.e_2(androidx.compose.material.icons.filled.SearchKt.getSearch(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static double y(int srcWidth, int srcHeight, int dstWidth, int dstHeight, O2.f_2 scale) {
        double widthPercent = dstWidth / (double) srcWidth;
        double heightPercent = dstHeight / (double) srcHeight;
        return scale == O2.f_2.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }

    public static boolean M(android.graphics.Bitmap.Config config) {
        return android.os.Build.VERSION.SDK_INT >= 26 && config == android.graphics.Bitmap.Config.HARDWARE;
    }
}
