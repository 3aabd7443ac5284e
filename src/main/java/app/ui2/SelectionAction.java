/*
 * Click action with three modes. Kinds 0 and 1 call g(index) on a U.d0_2 and may reset a Boolean
 * state. Kind 2, set by the second constructor, works out a new score from an entity and sends it
 * to a callback.
 */
package app.ui2;

import app.data.local.AnimeEntity;
import kotlin.Unit;

public final class SelectionAction implements s3.a_2 {
    public final int kind;
    public final int index;
    public final Object target;
    public final Object state;

    public SelectionAction(int index, U.d0_2 target, U.Z_2 state, int kind) {
        this.kind = kind;
        this.index = index;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                {
                    U.d0_2 selection = (U.d0_2) this.target;
                    int i = this.index;
                    selection.g(i);
                    // Index 0 leaves the Boolean state as it is, and any other index sets it to
                    // false.
                    if (i != 0) {
                        ((U.Z_2) state).setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
            // Unlike kind 0, this kind sets the Boolean state to false for every index, including
            // 0.
            case 1:
                ((U.d0_2) this.target).g(this.index);
                ((U.Z_2) state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                {
                    Integer userScore = ((AnimeEntity) state).userScore;
                    // With userScore 7 and index 7 the callback gets null. With userScore 5 or
                    // null and index 7 it gets 7.
                    int i = this.index;
                    // Selecting the current score again clears it
                    Integer selected = userScore == null || userScore.intValue() != i ? Integer.valueOf(i) : null;
                    ((s3.c_2) this.target).h(selected);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind to 2, so target must be the callback and state the entity, matching the casts in
     * the default branch.
     */
    public SelectionAction(s3.c_2 target, AnimeEntity state, int index) {
        kind = 2;
        this.target = target;
        this.state = state;
        this.index = index;
    }
}
