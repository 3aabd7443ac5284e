// Stands for the R8-merged lambda class D2.c_2; kind 2 is the popUpTo block of the bottom-bar
// navigation (ActionRunnerLambda kind 0): { saveState = true }, the usual bottom-navigation pattern.
package D2;

import app.navigation.PopUpToBuilder;
import kotlin.Unit;

public final class c_2 implements s3.c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object p1) {
        if (kind != 2) {
            throw new UnsupportedOperationException("D2.c_2 kind " + kind);
        }
        ((PopUpToBuilder) p1).saveState = true;
        return Unit.INSTANCE;
    }
}
