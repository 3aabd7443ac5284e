/*
 * Composable content that emits one layout node holding a text field bound to textState and, when
 * a chosen number differs from the fallback, a button. invoke opens the node and fills the text
 * field from the current text. It then takes the number from selectedValue or defaultValue to
 * decide whether the button is emitted. Callbacks are kept in the composer's remembered slots so
 * recompositions reuse them, and each start call is paired with an end in the same order.
 */
package app.ui2;

import app.navigation.TextFieldCallback;
import app.state.persistent.LambdaMemoizationKt;
import kotlin.Unit;
import compose.ComposeRuntimeKt;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.ArrangementKt;
import layout.BoxLayoutKt;
import layout.BoxMeasurePolicy;
import material.ButtonKt;
import material.TextFieldKt;
import node.ComposeLayoutKt;
import node.ComposeNodeCompanion;
import node.ComposeNodeConstructor;
import node.ComposeNodeSetter;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerEmptyHolder;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import text.TextFieldOptions;
import ui.AlignmentCompanion;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.SizeModifierCompanion;

public final class EditableTextField implements Function2 {
    public final boolean readOnly;
    public final Integer selectedValue;
    public final Integer defaultValue;
    public final int fallbackValue;
    public final Function1 onValueChange;
    public final MutableState<Object> textState;
    public final Integer placeholder;

    public EditableTextField(boolean readOnly, Integer num, Integer num2, int i, Function1 onValueChange, MutableState<Object> textState, Integer num3) {
        this.readOnly = readOnly;
        this.selectedValue = num;
        this.defaultValue = num2;
        this.fallbackValue = i;
        this.onValueChange = onValueChange;
        this.textState = textState;
        this.placeholder = num3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2 mean no inputs changed; when the composer is also skipping, the
        // whole group is skipped instead of being emitted again.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            SizeModifierCompanion modifier = SizeModifierCompanion.INSTANCE;
            BoxMeasurePolicy measurePolicy = BoxLayoutKt.measurePolicy(ArrangementKt.Start, AlignmentCompanion.CenterVertically, composer, 0);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int i = composerImpl.compoundKeyHash;
            CompositionLocalMap compositionLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(composer, modifier);
            ComposeNodeCompanion.Instance.getClass();
            ComposeNodeConstructor composeNodeConstructor = ComposeLayoutKt.Constructor;
            // startReusableNode opens a group that the final end(true) closes; a new node is
            // created while inserting, otherwise the existing one is reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeLayoutKt.SetMeasurePolicy);
            ComposeUpdater.set(composer, compositionLocals, ComposeLayoutKt.SetResolvedCompositionLocals);
            ComposeNodeSetter composeNodeSetter = ComposeLayoutKt.SetCompositeKeyHash;
            // The key hash is written only for a fresh node or when the remembered hash differs
            // from the current one.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i))) {
                ComposeRuntimeKt.updateIfChanged(i, composerImpl, i, composeNodeSetter);
            }
            ComposeUpdater.set(composer, materialize, ComposeLayoutKt.SetModifier);
            MutableState<Object> composerValueHolder = this.textState;
            String str = (String) composerValueHolder.getValue();
            // The flag passed to the text field is true only when the text is non-empty and
            // editing is allowed: "" gives false, and "ab" with readOnly false gives true.
            boolean z = ((String) composerValueHolder.getValue()).length() > 0 && !this.readOnly;
            TextFieldOptions options = new TextFieldOptions(3, 0, 123);
            composerImpl.startReplaceGroup(328219009);
            Object rememberedValue = composerImpl.rememberedValue();
            Object obj3 = ComposerEmptyHolder.Empty;
            // Built only on first composition; no key is compared, so later passes reuse the same
            // callback instance.
            if (rememberedValue == obj3) {
                rememberedValue = new TextFieldCallback(composerValueHolder, 2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.end(false);
            TextFieldKt.TextField(str, (Function1) rememberedValue, null, false, false, null, null, null, null, null, null, null, LambdaMemoizationKt.rememberLambda(-640711773, new CountLabel(this.placeholder, 0), composer), z, null, options, null, true, 0, 0, null, null, null, composer, 48, 12779904, 0, 8212476);
            Integer i2 = this.selectedValue;
            // selectedValue takes priority and defaultValue is used only when it is null; when
            // both are null, no button is shown.
            if (i2 == null) {
                i2 = this.defaultValue;
            }
            composerImpl.startReplaceGroup(328232765);
            // Example: selectedValue null, defaultValue 5 and fallbackValue 0 give 5, so the
            // button appears; a selectedValue of 0 equals the fallback and hides it.
            if (i2 != null && i2.intValue() != this.fallbackValue) {
                composerImpl.startReplaceGroup(328235209);
                // The bitwise | runs both checks so each records its slot on every pass; the
                // callback is rebuilt when either the handler or the number changes.
                boolean changed = composerImpl.changed(this.onValueChange) | composerImpl.changed(i2);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed || rememberedValue2 == obj3) {
                    rememberedValue2 = new NullableIntegerCallback(this.onValueChange, i2, 2);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                composerImpl.end(false);
                ButtonKt.Button((Function0) rememberedValue2, null, false, null, null, null, null, null, null, LambdaMemoizationKt.rememberLambda(-2123218028, new ContentItems(this.selectedValue, 1, i2), composer), composer, 805306368, 510);
            }
            // Closes the group opened before the condition, which is entered whether or not the
            // button shows, so groups stay balanced.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
