// Stands for AndroidX core's WindowInsetsControllerCompat.Impl30 (API 30 and up) under its R8 name q1.k0_2;
// the real WindowInsetsControllerCompat picks its own implementation for the device.
package q1;

import android.view.Window;

public final class k0_2 extends f3.c_2 {
    public k0_2(Window window) {
        super(window);
    }
}
