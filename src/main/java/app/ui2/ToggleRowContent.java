/*
 * Recomposition callback for SettingRows.IconRow. It replays the captured checked state, colour,
 * icon, label and click handler, and passes the captured flags with bit 1 set through U.e_2.b0.
 */
package app.ui2;

import app.ui.rows.SettingRows;
import kotlin.Unit;

public final class ToggleRowContent implements s3.e_2 {
    public final boolean checked;
    public final long color;
    public final t0.e_2 icon;
    public final String label;
    public final s3.a_2 onClick;
    public final int changed;

    public ToggleRowContent(boolean z, long j, t0.e_2 icon, String str, s3.a_2 onClick, int i) {
        this.checked = z;
        this.color = j;
        this.icon = icon;
        this.label = str;
        this.onClick = onClick;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        U.n_2 composer = (U.n_2) obj;
        ((Integer) obj2).intValue();
        SettingRows.IconRow(this.checked, this.color, this.icon, this.label, this.onClick, composer, U.e_2.b0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
