/*
 * Adapts one of seven composable calls to a two-argument function. kind decides which composable
 * receives arg and block. Every branch sets the lowest bit of flags and passes the result through
 * U.e_2.b0 as that call's flags. The changed argument is only unboxed or null-checked and never
 * affects what is drawn.
 */
package app.ui2;

import app.anilist.model.Media;
import app.anilist.model.SearchFilters;
import app.anilist.model.TasteSummary;
import app.cards.ActionCardKt;
import app.data.local.AnimeEntity;
import app.settings.ThemeSettings;
import app.taste.TasteSummaryKt;
import app.theme.ThemeKt;
import app.ui.UiHelpers;
import app.ui.detail.ComposeHelpers;
import kotlin.Unit;

public final class ComposeWrapper implements s3.e_2 {
    /**
     * Kinds 0 to 5 select ItemContent, InputFieldWithError, AnimeCard, ActionCard,
     * TasteSummaryCard and FilterPanel, and any other kind selects SenpaiTheme. arg and block must
     * match the casts of the chosen branch, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object arg;
    public final kotlin.Function block;
    public final int flags;

    public ComposeWrapper(Object arg, kotlin.Function block, int flags, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int currentKind = kind;
        U.n_2 composer = (U.n_2) p1;
        Integer changed = (Integer) p2;
        switch (currentKind) {
            case 0:
                {
                    // Unboxing changed throws NullPointerException when it is null; otherwise its
                    // value is discarded.
                    changed.intValue();
                    int changedFlags = U.e_2.b0(flags | 1);
                    ComposeHelpers.ItemContent((Media) arg, (s3.a_2) this.block, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changed.intValue();
                    int changedFlags = U.e_2.b0(flags | 1);
                    ComposeHelpers.InputFieldWithError((String) arg, (s3.c_2) this.block, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    changed.intValue();
                    int changedFlags = U.e_2.b0(flags | 1);
                    ActionCardKt.AnimeCard((AnimeEntity) arg, (s3.a_2) this.block, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    changed.intValue();
                    int changedFlags = U.e_2.b0(flags | 1);
                    // ActionCard takes block as its first argument and arg as its second, the
                    // reverse of every other branch.
                    ActionCardKt.ActionCard((s3.a_2) this.block, (s3.a_2) arg, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    changed.intValue();
                    int changedFlags = U.e_2.b0(flags | 1);
                    TasteSummaryKt.TasteSummaryCard((TasteSummary) arg, (s3.c_2) this.block, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    changed.intValue();
                    int changedFlags = U.e_2.b0(flags | 1);
                    UiHelpers.FilterPanel((SearchFilters) arg, (s3.c_2) this.block, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // getClass() gives the same null check on changed without unboxing it.
                    changed.getClass();
                    int changedFlags = U.e_2.b0(flags | 1);
                    c0.a_2 content = (c0.a_2) this.block;
                    ThemeKt.SenpaiTheme((ThemeSettings) arg, content, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind to 3, so invoke always reaches ActionCard with block first and arg second.
     */
    public ComposeWrapper(s3.a_2 block, s3.a_2 arg, int flags) {
        kind = 3;
        this.block = block;
        this.arg = arg;
        this.flags = flags;
    }
}
