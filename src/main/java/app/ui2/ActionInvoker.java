/*
 * Zero-argument callback that passes the captured VoiceActor to the captured callback's h method
 * and returns Unit. Both kind branches run the same call, so kind does not change the result.
 */
package app.ui2;

import app.anilist.model.VoiceActor;
import kotlin.Unit;

public final class ActionInvoker implements s3.a_2 {
    public final int kind;
    public final s3.c_2 callback;
    public final VoiceActor event;

    public ActionInvoker(s3.c_2 callback, VoiceActor voiceActor, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.event = voiceActor;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                this.callback.h(this.event);
                return Unit.INSTANCE;
            default:
                this.callback.h(this.event);
                return Unit.INSTANCE;
        }
    }
}
