// Stands for AndroidX core's SoftwareKeyboardControllerCompat (its view-holding impl) under its R8 name
// q1.p_2; EdgeToEdgeEffect only creates it and sets the view field f.
package q1;

import android.view.View;

public final class p_2 {
    public final int kind;
    public View f;

    public p_2(int kind, View view) {
        this.kind = kind;
        this.f = view;
    }
}
