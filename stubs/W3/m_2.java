// Stands for an R8-merged class W3.m_2. Glance member: d = Box(modifier, contentAlignment, content)
// on the caller's composer. Compose part: q0(composer, id) = stringResource(id), p0(id, args, composer) =
// stringResource(id, *args); G(state) = the Boolean a state holds (an R8 outline). The app's labelled
// text field was placed here too: C(value, onValueChange, label, keyboardType, password, ..., $default),
// see LabeledField.
package W3;

import androidx.compose.runtime.Composer;

public final class m_2 {
    private m_2() {
    }

    /** Glance Box (all arguments given). */
    public static void d(Object modifier, P1.c_2 alignment, Object content, Composer composer, int changed) {
        K1.GlanceAdapters.box(modifier, alignment, content, composer, 0);
    }

    /** Compose stringResource(id). */
    public static String q0(Composer composer, int id) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** Compose stringResource(id, *formatArgs). */
    public static String p0(int id, Object[] formatArgs, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** The Boolean a state holds, unboxed. */
    public static boolean G(U.Z_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * The app's labelled one-line text field (LabeledField): keyboardType is KeyboardType's value
     * (6 e-mail, 7 password; bit 3 of mask = default), password hides the text (bit 4 = false).
     */
    public static void C(String value, s3.c_2 onValueChange, String label, int keyboardType, boolean password,
            Composer composer, int changed, int mask) {
        LabeledField.show(value, onValueChange, label, (mask & 8) != 0 ? 0 : keyboardType, (mask & 16) == 0 && password,
                composer);
    }
}
