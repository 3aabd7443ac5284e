package app.ui2;

import D3.G_2;

import app.airing.AnimeViewModel;
import app.airing.SettingToggleJob;

import androidx.lifecycle.O;
import kotlin.Unit;

/**
 * A switch's onCheckedChange that runs a view-model job. Kind 3 is the public-profile switch of the
 * profile card (ScreenContent kind 3): the profile is made public or private (SettingToggleJob).
 */
public final class ToggleCallbackLambda implements s3.c_2 {
    public final AnimeViewModel viewModel;
    public final int kind;

    public ToggleCallbackLambda(AnimeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object h(Object checked) {
        if (kind != 3) {
            throw new UnsupportedOperationException("ToggleCallbackLambda kind " + kind);
        }
        boolean enabled = (Boolean) checked;
        G_2.x(O.k(viewModel), null, null, new SettingToggleJob(viewModel, enabled, null), 3);
        return Unit.INSTANCE;
    }
}
