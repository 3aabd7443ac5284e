/*
 * A click callback that starts a PageNewEpisodeList task for one widget on the given coroutine
 * scope.
 */
package app.ui2;

import android.content.Context;

import kotlin.Unit;
import functions.ActionCallback;
import images.ImageSource;
import kotlinx.coroutines.CoroutineScope;
import support.ContextSwitchKt;

public final class LaunchWidgetUpdate implements ActionCallback {
    public final CoroutineScope scope;
    public final ImageSource source;
    public final Context context;
    public final int widgetId;

    public LaunchWidgetUpdate(CoroutineScope scope, ImageSource source, Context context, int widgetId) {
        this.scope = scope;
        this.source = source;
        this.context = context;
        this.widgetId = widgetId;
    }

    /**
     * Each call builds a fresh task from source, context and widgetId, and returns Unit right
     * after launching without waiting for the task. Repeated clicks start separate tasks.
     */
    @Override
    public final Object invoke() {
        Context context = this.context;
        PageNewEpisodeList task = new PageNewEpisodeList(this.source, context, this.widgetId, null);
        ContextSwitchKt.launch(this.scope, null, null, task, 3);
        return Unit.INSTANCE;
    }
}
