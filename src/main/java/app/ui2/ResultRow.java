/*
 * Draws one search result row for the Media at the given index of $rows. It looks the result's id
 * up in $saved to find an AnimeEntity that is already stored. That lookup decides the status
 * label, the favourite highlight, the badge ("✓" when saved, "+" when not) and whether the row
 * counts as addable. A details line built from format, year, episode count and average score is
 * joined with " · ". A tap runs a DispatchAction built from $modifier, $onQueryChange and the row,
 * and a long press runs a ContextClickAction that carries $selection.
 */
package app.ui2;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import actions.ContextClickAction;
import app.anilist.model.AnimeFormatLabels;
import app.anilist.model.Media;
import app.anilist.model.StatusLabels;
import app.data.local.AnimeEntity;
import app.theme.ThemeKt;
import app.ui.StringResources;
import app.ui.UiHelpers;
import kotlin.Unit;

public final class ResultRow extends t3.l_2 implements s3.g {
    public final List $rows;
    public final Map $saved;
    public final l0.g $modifier;
    public final s3.c_2 $onQueryChange;
    public final U.Z_2 $selection;

    public ResultRow(List list, Map map, l0.g modifier, s3.c_2 onQueryChange, U.Z_2 selection) {
        // The 4 matches the four arguments of f: scope, index, composer and change flags.
        super(4);
        $rows = list;
        $saved = map;
        $modifier = modifier;
        $onQueryChange = onQueryChange;
        $selection = selection;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        A.c_2 scope = (A.c_2) obj;
        int i = ((Number) obj2).intValue();
        U.n_2 composer = (U.n_2) obj3;
        int $changed = ((Number) obj4).intValue();
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (((U.r_2) composer).f(scope) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Skip when neither the scope nor the index changed and skipping is allowed
        U.r_2 skipped;
        if (((($changed & 0x30) == 0 ? dirty | (((U.r_2) composer).d(i) ? 32 : 16) : dirty) & 0x93) == 146
                && (skipped = (U.r_2) composer).B()) {
            skipped.O();
        } else {
            Media row = (Media) $rows.get(i);
            U.r_2 impl = (U.r_2) composer;
            impl.V(-353778004);
            Integer id = row.id;
            // A missing id, or an id not present in $saved, gives null. The row is then treated as
            // not yet added.
            AnimeEntity animeEntity = (AnimeEntity) $saved.get(id);
            String preferredTitle = row.title;
            String title = preferredTitle == null ? row.title : preferredTitle;
            String formatText = AnimeFormatLabels.localizeFormat(row.format);
            Integer seasonYear = row.seasonYear;
            String yearText = seasonYear != null ? seasonYear.toString() : null;
            impl.V(819882992);
            Number episodes = row.episodes;
            String episodesText;
            if (episodes == null) {
                episodesText = null;
            } else {
                Object[] args = new Object[1];
                int count = episodes.intValue();
                args[0] = count;
                // The episode count picks the plural form and also fills the format argument, so
                // 12 episodes gives the resource's plural string formatted with 12. When the count
                // is missing, no text is built.
                episodesText = UiHelpers.resources(impl).getQuantityString(2131558400, count, Arrays.copyOf(args, 1));
            }
            impl.p(false);
            Number averageScore = row.averageScore;
            // The score is divided by 10.0, so an averageScore of 85 becomes "★ 8.5". The four
            // parts, with null where a value is missing, go through g3.m_2.H and are then joined
            // by g3.n_2.Q using " · ".
            String details = g3.n_2.Q(g3.m_2.H(new String[]{formatText, yearText, episodesText, averageScore != null ? "\u2605 " + averageScore.intValue() / 10.0 : null}),
                    " \u00b7 ", null, null, null, 62);
            impl.V(819891887);
            String statusText;
            if (animeEntity == null) {
                statusText = null;
            } else {
                StatusLabels.Companion.getClass();
                // The status label exists only for saved rows: the stored status is mapped through
                // StatusLabels.fromValue to a string resource.
                statusText = StringResources.plainStringResource(impl, StatusLabels.fromValue(animeEntity.status).labelRes);
            }
            impl.p(false);
            long color = ThemeKt.getSecondaryAccent(impl);
            n0.t_2 tint = new n0.t_2(color);
            // The row is highlighted only when it is saved and marked as a favourite, and it is
            // addable only when it is not saved.
            boolean highlighted = animeEntity != null && animeEntity.favorite;
            String badge = animeEntity != null ? "\u2713" : "+";
            boolean addable = animeEntity == null;
            impl.V(819903057);
            l0.g modifier = $modifier;
            boolean modifierChanged = impl.h(modifier);
            s3.c_2 onQueryChange = this.$onQueryChange;
            // The tap action is rebuilt when the modifier, the callback or the row check reports a
            // change.
            boolean invalid = modifierChanged | impl.f(onQueryChange) | impl.h(row);
            Object remembered = impl.K();
            U.T_2 empty = U.m_2.a;
            if (invalid || remembered == empty) {
                remembered = new DispatchAction(modifier, onQueryChange, row);
                impl.f0(remembered);
            }
            s3.a_2 onClick = (s3.a_2) remembered;
            impl.p(false);
            impl.V(819908109);
            // The long-press action is keyed only on the row, and $selection is captured but not
            // checked.
            boolean rowChanged = impl.h(row);
            Object remembered2 = impl.K();
            if (rowChanged || remembered2 == empty) {
                remembered2 = new ContextClickAction(row, 5, this.$selection);
                impl.f0(remembered2);
            }
            s3.a_2 onLongClick = (s3.a_2) remembered2;
            impl.p(false);
            // MediaListItem receives the cover, title, details, 0.0F, status, tint, highlight,
            // badge, addable flag, null, tap and long-press actions, followed by the composer and
            // the int flag words.
            StringResources.MediaListItem(row.coverImage, title, details, 0.0F, statusText, tint, highlighted, badge, addable, null, onClick, onLongClick, impl, 3072, 0, 512);
            impl.p(false);
        }
        return Unit.INSTANCE;
    }
}
