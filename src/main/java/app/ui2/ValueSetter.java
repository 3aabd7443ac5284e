/*
 * Writes each VoiceActor it receives into the held state through setValue and returns Unit; a
 * non-VoiceActor argument fails the cast and a null fails checkNotNullParameter before the state
 * is touched.
 */
package app.ui2;

import app.anilist.model.VoiceActor;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSetter implements s3.c_2 {
    public final U.Z_2 state;

    public ValueSetter(U.Z_2 state) {
        this.state = state;
    }

    @Override
    public final Object h(Object it) {
        VoiceActor it2 = (VoiceActor) it;
        Intrinsics.checkNotNullParameter(it2, "it");
        this.state.setValue(it2);
        return Unit.INSTANCE;
    }
}
