/*
 * Semantics block that writes the stored tag as the test tag. Kind 0 also sets role 5 and, unlike
 * the others, does not check its receiver for null first. Kind 1 and every other kind behave the
 * same and set only the tag.
 */
package app.preferences;

import app.semantics.SemanticsProperties;
import app.semantics.SemanticsScope;

import app.functions.DetailActions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TestTagSemantics implements DetailActions {
    public final int kind;
    public final String tag;

    /**
     * Argument order is tag first, then kind.
     */
    public TestTagSemantics(String str, int i) {
        this.kind = i;
        this.tag = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                SemanticsProperties.setTestTag(semanticsScope, this.tag);
                SemanticsProperties.setRole(semanticsScope, 5);
                return Unit.INSTANCE;
            case 1:
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                SemanticsProperties.setTestTag(semanticsScope2, this.tag);
                return Unit.INSTANCE;
            default:
                SemanticsScope semanticsScope3 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope3, "$this$semantics");
                SemanticsProperties.setTestTag(semanticsScope3, this.tag);
                return Unit.INSTANCE;
        }
    }
}
