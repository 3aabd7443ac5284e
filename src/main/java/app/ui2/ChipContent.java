package app.ui2;

import app.ui.StringResources;
import app.widgets.AccountWidgets;
import kotlin.Unit;

/**
 * Kind 0 draws a ToggleChip (AccountWidgets.TabChip, the calendar's tab), and any other kind draws a
 * SwitchChip (StringResources.FilterChip, the search filter's toggle) with identical arguments. Kind
 * is the last constructor parameter, after changed.
 */
public final class ChipContent implements s3.e_2 {
    public final int kind;
    public final String label;
    public final boolean checked;
    public final g0.o_2 modifier;
    public final s3.a_2 onClick;
    public final int changed;

    public ChipContent(String label, boolean checked, g0.o_2 modifier, s3.a_2 onClick, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.checked = checked;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                U.n_2 composer = (U.n_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = U.e_2.b0(changed | 1);
                AccountWidgets.TabChip(label, checked, modifier, onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                U.n_2 composer = (U.n_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = U.e_2.b0(changed | 1);
                StringResources.FilterChip(label, checked, modifier, onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
