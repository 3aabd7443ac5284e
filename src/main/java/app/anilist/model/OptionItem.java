package app.anilist.model;

/** One choice of a settings radio row (SettingRows.OptionRow): the label it shows. */
public final class OptionItem {
    public final String label;

    public OptionItem(String label) {
        this.label = label;
    }
}
