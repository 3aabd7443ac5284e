/*
 * Calls one of five StringResources section composables with the captured view model, chosen by
 * kind: 0 for account, 1 for sync, 2 for display, 3 for data, and any other value for about.
 */
package app.ui2;

import app.airing.AnimeViewModel;
import app.ui.StringResources;
import kotlin.Unit;
import functions.TwoArgFunction;
import runtime.ComposeUpdater;
import runtime.Composer;

public final class ScreenActionLambda implements TwoArgFunction {
    public final int kind;
    public final AnimeViewModel viewModel;
    /**
     * These are the changed bits from the first call, reused on each re-invocation.
     */
    public final int changedFlags;

    public ScreenActionLambda(AnimeViewModel viewModel, int changedFlags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    // Re-invokes the section composable selected by kind with the updated flags.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch repeats the same steps and differs only in which section it calls.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 1 is set on the stored flags before updateChangedFlags runs. Example: stored
                // flags of 6 are passed in as 7.
                int flags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                StringResources.AccountSection(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                StringResources.SyncSection(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                StringResources.DisplaySection(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                StringResources.DataSection(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                StringResources.AboutSection(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
