package app.ui2;

import app.filters.ChipGroupKt;
import kotlin.Unit;

/**
 * Recomposition callback for LabelledText (ChipGroupKt.CountChip, the calendar's "All" chip). It replays the captured title, subtitle, count,
 * selection and click handler, and forces the lowest changed bit on.
 */
public final class LabelledTextContent implements s3.e_2 {
    public final String title;
    public final String subtitle;
    public final int count;
    public final boolean selected;
    public final s3.a_2 onClick;
    public final int changed;

    public LabelledTextContent(String str, String str2, int i, boolean z, s3.a_2 onClick, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.count = i;
        this.selected = z;
        this.onClick = onClick;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        U.n_2 composer = (U.n_2) obj;
        ((Integer) obj2).intValue();
        ChipGroupKt.CountChip(this.title, this.subtitle, this.count, this.selected, this.onClick, composer, U.e_2.b0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
