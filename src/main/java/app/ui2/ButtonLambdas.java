package app.ui2;

/**
 * The holder of ButtonSlot's other kind's TextButton label (a dialog's button that clears its flag and
 * starts Refresher). No file builds that kind, so its block is empty like the other unread holders'.
 */
public abstract class ButtonLambdas {
    public static final c0.a_2 content = new c0.a_2(34128036, ComposeSingletons1.buttonSlotLabel, false);
}
