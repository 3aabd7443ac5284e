package com.melvovio.senpai.widget;

import K1.M;
import K1.f0_2;

public final class SenpaiWidgetReceiver extends f0_2 {
    public static final int $stable = M.$stable;
    /**
     * One SenpaiWidget per receiver, returned on every call.
     */
    private final M glanceAppWidget = new SenpaiWidget();

    @Override
    public M getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
