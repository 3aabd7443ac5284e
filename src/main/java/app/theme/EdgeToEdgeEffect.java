package app.theme;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import f3.c_2;
import kotlin.Unit;

import q1.i0_2;
import q1.j0_2;
import q1.k0_2;
import q1.l0_2;
import q1.p_2;

import s3.a_2;

/**
 * Sets light or dark status and navigation bar icons on the hosting activity's
 * window so they match the current theme. Skipped when the view is not hosted
 * by an activity or the activity has no window.
 */
public final class EdgeToEdgeEffect implements a_2 {
    public final View view;
    public final boolean dark;

    public EdgeToEdgeEffect(View view, boolean dark) {
        this.view = view;
        this.dark = dark;
    }

    /**
     * Always returns Unit.INSTANCE. A context that is not itself an Activity, such as a wrapper, leaves
     * activity null and nothing changes.
     */
    @Override
    public final Object c() {
        final View view = this.view;
        final Context context = view.getContext();
        Activity activity = null;
        if (context instanceof Activity) activity = (Activity) context;
        if (activity instanceof Activity) {
            final Window window = activity.getWindow();
            if (window instanceof Window) {
                if (Build.VERSION.SDK_INT >= 30) new p_2(14, view).f = view;
                // Light bar icons are requested only for light themes, and both bars get the same
                // flag.
                final boolean lightBars = !this.dark;
                c_2 controller;
                // The controller class depends on the SDK level: 35 and up, 30 to 34, 26 to 29, or
                // below 26.
                if (Build.VERSION.SDK_INT >= 35) controller = new l0_2(window);
                else if (Build.VERSION.SDK_INT >= 30) controller = new k0_2(window);
                else if (Build.VERSION.SDK_INT >= 26) controller = new j0_2(window);
                else controller = new i0_2(window);
                controller.x(lightBars);
                controller.w(lightBars);
            }
        }
        return Unit.INSTANCE;
    }
}
