/*
 * Widget receiver whose getGlanceAppWidget always returns the single SenpaiWidget created along
 * with the receiver.
 */
package com.melvovio.senpai.widget;

import androidx.glance.appwidget.GlanceAppWidget;
import K1.f0_2;

public final class SenpaiWidgetReceiver extends f0_2 {
    public static final int $stable = GlanceAppWidget.$stable;
    private final GlanceAppWidget glanceAppWidget = new SenpaiWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
