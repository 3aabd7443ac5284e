package app.airing;

import java.util.List;

/**
 * Selector 0 fills the first list slot of the copy, 1 the second, 2 the fourth and any other value
 * the third, so selector order and argument order differ for 2 and 3.
 */
public final class StateUpdater implements s3.e_2 {
    // Which of the four lists of the state gets the new value.
    public final int selector;

    public StateUpdater(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object state, Object value) {
        // Each case fills one list argument of the copy; the mask keeps every other field.
        switch (selector) {
            // Each mask has all seven bits set except the bit of the slot it fills: 0x7e clears
            // bit 0, 0x7d bit 1, 0x77 bit 3, 0x7b bit 2.
            case 0:
                return SearchReducer.copy((SearchReducer) state, (List) value,
                        null, null, null, false, false, null, 0x7e);

            case 1:
                return SearchReducer.copy((SearchReducer) state, null, (List) value,
                        null, null, false, false, null, 0x7d);

            case 2:
                return SearchReducer.copy((SearchReducer) state, null, null, null,
                        (List) value, false, false, null, 0x77);

            default:
                return SearchReducer.copy((SearchReducer) state, null, null,
                        (List) value, null, false, false, null, 0x7b);
        }
    }
}
