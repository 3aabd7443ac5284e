package app.anilist.model;

import com.melvovio.senpai.R;

/**
 * The AniList MediaSeason of a year. apiValue and key are the API text ("WINTER"...), labelId its
 * display string.
 */
public enum Season {
    WINTER(R.string.season_winter),
    SPRING(R.string.season_spring),
    SUMMER(R.string.season_summer),
    FALL(R.string.season_fall);

    public static final m3.a_2 entries = new m3.a_2(values());

    public final String apiValue;
    public final String key;
    public final int labelId;

    Season(int labelId) {
        this.apiValue = name();
        this.key = name();
        this.labelId = labelId;
    }
}
