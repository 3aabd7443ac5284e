/*
 * Recomposition callback for SettingRows.OptionRow. It replays the captured option, selection
 * state and click handler, and passes the captured flags with bit 1 set through U.e_2.b0.
 */
package app.ui2;

import app.anilist.model.OptionItem;
import app.ui.rows.SettingRows;
import kotlin.Unit;

public final class OptionContent implements s3.e_2 {
    public final OptionItem option;
    public final boolean selected;
    public final s3.a_2 onClick;
    public final int changed;

    public OptionContent(OptionItem option, boolean z, s3.a_2 onClick, int i) {
        this.option = option;
        this.selected = z;
        this.onClick = onClick;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        U.n_2 composer = (U.n_2) obj;
        ((Integer) obj2).intValue();
        SettingRows.OptionRow(this.option, this.selected, this.onClick, composer, U.e_2.b0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
