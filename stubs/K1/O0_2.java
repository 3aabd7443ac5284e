// Stands for Glance appwidget's TranslationContext under its renamed name K1.O0_2: wraps the real
// context; g_2 = its lastViewId counter.
package K1;

import androidx.glance.appwidget.TranslationContext;

import java.util.concurrent.atomic.AtomicInteger;

public final class O0_2 {
    public final TranslationContext real;
    public final AtomicInteger g_2;

    public O0_2(TranslationContext real) {
        this.real = real;
        this.g_2 = real.getLastViewId();
    }
}
