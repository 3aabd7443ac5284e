// Stands for AndroidX core's WindowInsetsControllerCompat.Impl26 (API 26 and up) under its R8 name q1.j0_2;
// the real WindowInsetsControllerCompat picks its own implementation for the device.
package q1;

import android.view.Window;

public final class j0_2 extends f3.c_2 {
    public j0_2(Window window) {
        super(window);
    }
}
