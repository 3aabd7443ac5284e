package app.navigation;

import kotlin.Unit;

/**
 * Writes the value it gets into a state, an R8-merged lambda (the kinds are the fields of the screens
 * that build one: 2 the page field, 5 the airing calendar's picked title, 6 and 7–11 the account
 * card's text fields). Every kind does the same.
 */
public final class TextFieldCallback implements functions.Function1 {
    public final androidx.compose.runtime.MutableState<Object> state;
    public final int kind;

    public TextFieldCallback(androidx.compose.runtime.MutableState<Object> state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
