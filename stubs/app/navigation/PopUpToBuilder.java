// Stands for navigation-common's PopUpToBuilder (the receiver of popUpTo { }): inclusive, saveState.
// a2.H_2.a(id, block) reads them back into the NavOptions.
package app.navigation;

public final class PopUpToBuilder {
    public boolean inclusive;
    public boolean saveState;
}
