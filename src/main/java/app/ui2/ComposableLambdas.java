/*
 * Holds static c0.a_2 wrappers that are created once when the class loads and are shared by every
 * caller. Each one pairs a fixed int key with a body taken from ComposeSingletons1 or
 * ComposeSingletons2, and all of them pass false as the last argument. Callers name a wrapper
 * directly: for example, ButtonSlot passes lambda2 as the content of its clear button. The fields
 * are declared in string order of their names, so lambda10 through lambda19 sit between lambda1
 * and lambda2, and lambda20 and lambda21 come right after lambda2. Changing a key changes the
 * identity under which that wrapper is registered, so each key should stay unique within this
 * class.
 */
package app.ui2;

public abstract class ComposableLambdas {
    public static final c0.a_2 lambda0 = new c0.a_2(45216772, ComposeSingletons2.plainText3, false);

    public static final c0.a_2 lambda1 = new c0.a_2(693444229, ComposeSingletons2.plainIcon2, false);

    public static final c0.a_2 lambda10 = new c0.a_2(-849096456, ComposeSingletons2.closeIcon2, false);

    public static final c0.a_2 lambda11 = new c0.a_2(1371318211, ComposeSingletons2.closeIcon3, false);

    public static final c0.a_2 lambda12 = new c0.a_2(921988319, ComposeSingletons2.altStyledText1, false);

    public static final c0.a_2 lambda13 = new c0.a_2(377150970, ComposeSingletons2.closeIcon4, false);

    public static final c0.a_2 lambda14 = new c0.a_2(1815774119, ComposeSingletons2.coloredText, false);

    public static final c0.a_2 lambda15 = new c0.a_2(-1038421723, ComposeSingletons1.LAMBDA_D, false);

    public static final c0.a_2 lambda16 = new c0.a_2(-703950459, ComposeSingletons2.historyIcon, false);

    public static final c0.a_2 lambda17 = new c0.a_2(-439340078, ComposeSingletons1.LAMBDA_E, false);

    public static final c0.a_2 lambda18 = new c0.a_2(-455157863, ComposeSingletons2.altStyledText2, false);

    public static final c0.a_2 lambda19 = new c0.a_2(-191460838, ComposeSingletons2.altStyledText3, false);

    /**
     * ButtonSlot's kind 0 branch uses this wrapper, which holds actionIcon2, as the content of the
     * button that clears the query.
     */
    public static final c0.a_2 lambda2 = new c0.a_2(-592169218, ComposeSingletons2.actionIcon2, false);

    public static final c0.a_2 lambda20 = new c0.a_2(72236187, ComposeSingletons2.altStyledText4, false);

    public static final c0.a_2 lambda21 = new c0.a_2(56296198, ComposeSingletons1.LAMBDA_F, false);

    public static final c0.a_2 lambda3 = new c0.a_2(888322138, ComposeSingletons1.LAMBDA_G, false);

    public static final c0.a_2 lambda4 = new c0.a_2(-1440881958, ComposeSingletons1.LAMBDA_H, false);

    public static final c0.a_2 lambda5 = new c0.a_2(-1893803645, ComposeSingletons2.closeIcon5, false);

    public static final c0.a_2 lambda6 = new c0.a_2(-2078826566, ComposeSingletons2.closeIcon6, false);

    public static final c0.a_2 lambda7 = new c0.a_2(1512277755, ComposeSingletons2.closeIcon7, false);

    public static final c0.a_2 lambda8 = new c0.a_2(-430249030, ComposeSingletons2.closeIcon8, false);

    public static final c0.a_2 lambda9 = new c0.a_2(1203500969, ComposeSingletons2.closeIcon1, false);
}
