// Stands for AndroidX core's WindowInsetsControllerCompat.Impl under its R8 name f3.c_2 (the only use
// is EdgeToEdgeEffect): x = setAppearanceLightStatusBars, w = setAppearanceLightNavigationBars, handed
// on to the real WindowInsetsControllerCompat of the window.
package f3;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public abstract class c_2 {
    public final WindowInsetsControllerCompat real;

    protected c_2(Window window) {
        this.real = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public void x(boolean light) {
        real.setAppearanceLightStatusBars(light);
    }

    public void w(boolean light) {
        real.setAppearanceLightNavigationBars(light);
    }
}
