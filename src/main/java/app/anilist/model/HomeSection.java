/*
 * Enum of four sections, each storing the int given to its constant in labelRes.
 */
package app.anilist.model;

public enum HomeSection {
    TRENDING(2131689528),
    RELEASING(2131689526),
    RECOMMENDED(2131689525),
    TOP(2131689527);
    
    public final int labelRes;

    private HomeSection(int i) {
        this.labelRes = i;
    }
}
