/*
 * Handles an Integer result by updating three state holders. It clears loadingState, then either
 * marks emptyState and shows the fallback text, or unmarks it and shows format filled with the
 * count. Both kind branches run the same steps, so kind does not change the outcome.
 */
package app.ui2;

import app.ui.StringResources;
import kotlin.Unit;
import functions.DetailActions;
import runtime.ComposerValueHolder;
import java.util.Arrays;

public final class LoadingStateUpdater implements DetailActions {
    public final int kind;
    public final String format;
    public final String fallback;
    public final ComposerValueHolder loadingState;
    public final ComposerValueHolder emptyState;
    public final ComposerValueHolder textState;

    public LoadingStateUpdater(String format, String fallback, ComposerValueHolder loadingState, ComposerValueHolder emptyState, ComposerValueHolder textState, int kind) {
        this.kind = kind;
        this.format = format;
        this.fallback = fallback;
        this.loadingState = loadingState;
        this.emptyState = emptyState;
        this.textState = textState;
    }

    // Shows the formatted count, or the fallback text when there is no positive count.
    @Override
    public final Object invoke(Object result) {
        int kind = this.kind;
        // The cast fails for a result that is not an Integer; null is accepted.
        Integer count = (Integer) result;
        switch (kind) {
            case 0: {
                // loadingState is cleared before the branch, so it ends false on both outcomes.
                this.loadingState.setValue(Boolean.FALSE);
                // Null, 0 and negative counts all take the fallback path.
                if (count == null || count.intValue() <= 0) {
                    StringResources.setBooleanState(this.emptyState, true);
                    this.textState.setValue(this.fallback);
                } else {
                    StringResources.setBooleanState(this.emptyState, false);
                    Object[] args = Arrays.copyOf(new Object[]{count}, 1);
                    // String.format uses the default locale. Example: a format of "%d left" with
                    // count 3 gives "3 left".
                    this.textState.setValue(String.format(this.format, args));
                }
                return Unit.INSTANCE;
            }
            default: {
                this.loadingState.setValue(Boolean.FALSE);
                if (count == null || count.intValue() <= 0) {
                    StringResources.setBooleanState(this.emptyState, true);
                    this.textState.setValue(this.fallback);
                } else {
                    StringResources.setBooleanState(this.emptyState, false);
                    Object[] args = Arrays.copyOf(new Object[]{count}, 1);
                    this.textState.setValue(String.format(this.format, args));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
