/*
 * Deferred view-model call on a fixed string: kind 0 passes text to showMessage, and any other
 * kind passes it to updateQuery.
 */
package app.ui2;

import app.airing.AnimeViewModel;
import kotlin.Unit;

public final class StringAction implements s3.a_2 {
    public final int kind;
    public final AnimeViewModel viewModel;
    public final String text;

    public StringAction(AnimeViewModel viewModel, String text, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                viewModel.showMessage(text);
                return Unit.INSTANCE;
            // Every kind other than 0, including negative values, ends up here.
            default:
                viewModel.updateQuery(text);
                return Unit.INSTANCE;
        }
    }
}
