/*
 * Renders one indexed row of a lazy list as StringResources.MediaListRow, in a form chosen by
 * which constructor ran. Kind 0 shows an AiringSlot and looks up its media id in a map to set
 * favorite, badge and whether it can be added. Kind 1 shows an AnimeEntity with a progress
 * fraction, a date label and colour derived from its next airing time, and a menu built from a
 * captured callback. Both kinds time their labels against nowMillis and build click callbacks only
 * when the change checks require it.
 */
package app.ui2;

import app.anilist.model.AiringSlot;
import app.anilist.model.AnimeFormatLabels;
import app.anilist.model.Media;
import app.data.local.AnimeEntity;
import app.ui.StringResources;
import app.theme.ThemeKt;
import app.util.LocaleUtils;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class ListItemContent extends t3.l_2 implements s3.g {
    public final int kind;
    /**
     * The second argument of f is used as an index into this list, so it must be below its size.
     */
    public final List items;
    public final long nowMillis;
    public final s3.c_2 onFavorite;
    public final s3.c_2 onOpen;
    /**
     * Holds a Map from media id to AnimeEntity for kind 0, and the menu callback for kind 1. Each
     * branch casts it to its own type.
     */
    public final Object extra;

    /**
     * Sets kind 1, and onMenu is stored in extra.
     */
    public ListItemContent(List list, long j, s3.c_2 onFavorite, s3.c_2 onOpen, s3.c_2 onMenu) {
        super(4);
        this.kind = 1;
        this.items = list;
        this.nowMillis = j;
        this.onFavorite = onFavorite;
        this.onOpen = onOpen;
        this.extra = onMenu;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object $dirty) {
        Object unit = Unit.INSTANCE;
        U.T_2 empty = U.m_2.a;
        String placeholder = "-";
        switch (kind) {
            case 0: {
                A.c_2 $this$itemsIndexed = (A.c_2) obj;
                int index = ((Number) obj2).intValue();
                U.r_2 $composer = (U.r_2) obj3;
                int $dirty2 = ((Number) $dirty).intValue();
                // Mask 6 covers the bits with values 2 and 4. When both are clear, 4 or 2 is OR-ed
                // in from the scope check. Mask 48 does the same with 32 or 16 for the index.
                if (($dirty2 & 6) == 0) {
                    $dirty2 |= $composer.f($this$itemsIndexed) ? 4 : 2;
                }
                if (($dirty2 & 48) == 0) {
                    $dirty2 |= $composer.d(index) ? 32 : 16;
                }
                // 147 is 128+16+2+1 and 146 is 128+16+2. The O() branch runs only when those three
                // bits are set without bit 1 and B() is true. Any other combination draws the row.
                if (($dirty2 & 147) != 146 || !$composer.B()) {
                    AiringSlot row = (AiringSlot) items.get(index);
                    // Each V(key) in both branches is closed by exactly one p(false). Where two
                    // alternative V calls exist, one shared p(false) closes whichever ran.
                    $composer.V(-36511381);
                    Integer mediaId = row.media.id;
                    // A null entity means the media id is absent from the map. The row then gets
                    // favorite false, badge "+" and canAdd true.
                    AnimeEntity entity = (AnimeEntity) ((Map) extra).get(mediaId);
                    long airingAt = row.airingAt;
                    boolean curFuzzy = LocaleUtils.isSoon(airingAt, nowMillis);
                    String episode = String.valueOf(row.episode);
                    String date = LocaleUtils.formatDate(airingAt);
                    // A null formatted date becomes "-" before it is put into the episode string.
                    String episodeLabel = StringResources.stringResource(2131689731, new Object[]{episode, date != null ? date : placeholder}, $composer);
                    Media media = row.media;
                    String formatLabel = AnimeFormatLabels.localizeFormat(media.format);
                    Number score = media.averageScore;
                    String scoreLabel;
                    if (score != null) {
                        // The score is truncated with intValue and divided by 10.0. For example,
                        // 85 gives "★ 8.5", and a null score leaves this label null.
                        scoreLabel = "\u2605 " + score.intValue() / 10.0;
                    } else {
                        scoreLabel = null;
                    }
                    // The episode, format and score labels go to g3.n_2.Q in that order, with " ·
                    // " as the separator text.
                    String meta = g3.n_2.Q(g3.m_2.H(new String[]{episodeLabel, formatLabel, scoreLabel}), " \u00b7 ", null, null, null, 62);
                    String subtitle = media.title;
                    if (subtitle == null) {
                        subtitle = media.title;
                    }
                    String date2 = LocaleUtils.formatRelative(airingAt, nowMillis, 4);
                    long airingDateColor;
                    // Slots that isSoon reports as soon get the secondary accent colour, and all
                    // others get the low-emphasis text colour.
                    if (curFuzzy) {
                        $composer.V(-1525170593);
                        airingDateColor = ThemeKt.getSecondaryAccent($composer);
                    } else {
                        $composer.V(-1525170273);
                        airingDateColor = ThemeKt.getTextLow($composer);
                    }
                    $composer.p(false);
                    n0.t_2 dateColor = new n0.t_2(airingDateColor);
                    boolean favorite = entity != null && entity.favorite;
                    String badge = entity != null ? "\u2713" : "+";
                    boolean canAdd = entity == null;
                    $composer.V(-1525162540);
                    boolean favoriteChanged = $composer.f(onFavorite) | $composer.h(row);
                    Object favoriteCallback = $composer.K();
                    // The SelectCallback is rebuilt only when a change check fires or the stored
                    // value is the empty marker. Kind 0 sends the media id to onFavorite.
                    if (favoriteChanged || favoriteCallback == empty) {
                        favoriteCallback = new SelectCallback(onFavorite, row, 0);
                        $composer.f0(favoriteCallback);
                    }
                    $composer.p(false);
                    $composer.V(-1525160491);
                    boolean openChanged = $composer.f(onOpen) | $composer.h(row);
                    Object openCallback = $composer.K();
                    if (openChanged || openCallback == empty) {
                        // Kind 1 sends the whole Media to onOpen.
                        openCallback = new SelectCallback(onOpen, row, 1);
                        $composer.f0(openCallback);
                    }
                    $composer.p(false);
                    StringResources.MediaListRow(media.coverImage, subtitle, meta, 0.0f, date2, dateColor, favorite, badge, canAdd, null, (s3.a_2) favoriteCallback, (s3.a_2) openCallback, $composer, 3072, 0, 512);
                    $composer.p(false);
                } else {
                    $composer.O();
                }
                return unit;
            }
            default: {
                A.c_2 $this$itemsIndexed2 = (A.c_2) obj;
                int index = ((Number) obj2).intValue();
                U.r_2 $composer2 = (U.r_2) obj3;
                int $dirty3 = ((Number) $dirty).intValue();
                if (($dirty3 & 6) == 0) {
                    $dirty3 |= $composer2.f($this$itemsIndexed2) ? 4 : 2;
                }
                if (($dirty3 & 48) == 0) {
                    $dirty3 |= $composer2.d(index) ? 32 : 16;
                }
                if (($dirty3 & 147) != 146 || !$composer2.B()) {
                    AnimeEntity row = (AnimeEntity) items.get(index);
                    $composer2.V(-1457478028);
                    boolean curFuzzy2 = LocaleUtils.isSoon(row.nextAiringAt, nowMillis);
                    Long nextAiringAt = row.nextAiringAt;
                    // next airing time is stored in seconds
                    boolean episodeAired = nextAiringAt != null && nextAiringAt * 1000L <= nowMillis;
                    String date3;
                    // The label has three forms. An aired episode gets a fixed string resource. A
                    // soon episode gets a soon string, " · " and the relative time, with null
                    // turned into an empty string. Any other episode gets only the relative time,
                    // which may be null.
                    if (episodeAired) {
                        $composer2.V(-739746096);
                        date3 = StringResources.stringResource($composer2, 2131689766);
                        $composer2.p(false);
                    } else if (curFuzzy2) {
                        $composer2.V(-739743561);
                        String soonLabel = StringResources.stringResource($composer2, 2131689765);
                        String relative = LocaleUtils.formatRelative(nextAiringAt, nowMillis, 4);
                        date3 = soonLabel + " \u00b7 " + (relative == null ? "" : relative);
                        $composer2.p(false);
                    } else {
                        $composer2.V(-739738708);
                        $composer2.p(false);
                        date3 = LocaleUtils.formatRelative(nextAiringAt, nowMillis, 4);
                    }
                    // When episodesTotal is null, the count aired by nowMillis is used instead.
                    Integer total = row.episodesTotal != null ? row.episodesTotal : row.episodesAiredAt(nowMillis);
                    String sch = row.nextEpisode != null ? row.nextEpisode.toString() : "?";
                    String date4 = LocaleUtils.formatDate(nextAiringAt);
                    String meta2 = StringResources.stringResource(2131689731, new Object[]{sch, date4 != null ? date4 : placeholder}, $composer2);
                    // For example, 6 watched of 12 gives 0.5. A null or zero total gives 0 and
                    // avoids dividing by zero.
                    float progress = total != null && total > 0 ? (float) row.progress / total.intValue() : 0.0f;
                    long airingDateColor2;
                    // Colours follow the same order of checks as the label: positive accent, then
                    // secondary accent, then low-emphasis text.
                    if (episodeAired) {
                        $composer2.V(-739715352);
                        airingDateColor2 = ThemeKt.getPositiveAccent($composer2);
                    } else if (curFuzzy2) {
                        $composer2.V(-739714584);
                        airingDateColor2 = ThemeKt.getSecondaryAccent($composer2);
                    } else {
                        $composer2.V(-739714264);
                        airingDateColor2 = ThemeKt.getTextLow($composer2);
                    }
                    $composer2.p(false);
                    n0.t_2 dateColor2 = new n0.t_2(airingDateColor2);
                    // The menu content gets the extra callback, cast to s3.c_2, together with this
                    // row.
                    c0.a_2 menu = c0.b_2.c(1911659310, new ItemMenuContent((s3.c_2) extra, 1, row), $composer2);
                    $composer2.V(-739692104);
                    boolean clickChanged = $composer2.f(onFavorite) | $composer2.f(row);
                    Object clickCallback = $composer2.K();
                    if (clickChanged || clickCallback == empty) {
                        // ActionCallbackFactory variant 5 binds onFavorite to this row and is
                        // reused unless the change checks or the empty marker force a rebuild.
                        clickCallback = new ActionCallbackFactory(onFavorite, row, 5);
                        $composer2.f0(clickCallback);
                    }
                    $composer2.p(false);
                    $composer2.V(-739690440);
                    s3.a_2 openCallback;
                    // An open action exists only for an episode that has already aired. Otherwise,
                    // null is passed and the row has no open callback.
                    if (episodeAired) {
                        $composer2.V(-739689955);
                        boolean openChanged = $composer2.f(onOpen) | $composer2.f(row);
                        Object rememberedOpen = $composer2.K();
                        if (openChanged || rememberedOpen == empty) {
                            rememberedOpen = new ActionCallbackFactory(onOpen, row, 6);
                            $composer2.f0(rememberedOpen);
                        }
                        openCallback = (s3.a_2) rememberedOpen;
                        $composer2.p(false);
                    } else {
                        openCallback = null;
                    }
                    $composer2.p(false);
                    StringResources.MediaListRow(row.coverImage, row.title, meta2, progress, date3, dateColor2, row.favorite, null, false, menu, (s3.a_2) clickCallback, openCallback, $composer2, 805306368, 0, 384);
                    $composer2.p(false);
                } else {
                    $composer2.O();
                }
                return unit;
            }
        }
    }

    /**
     * Sets kind 0, and the id-to-entity map is stored in extra.
     */
    public ListItemContent(List list, Map map, long j, s3.c_2 onFavorite, s3.c_2 onOpen) {
        super(4);
        this.kind = 0;
        this.items = list;
        this.extra = map;
        this.nowMillis = j;
        this.onFavorite = onFavorite;
        this.onOpen = onOpen;
    }
}
