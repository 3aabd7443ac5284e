/*
 * Draws one element of a lazy list. It receives a scope, an index into $items, a composer and
 * change flags, and $kind decides how the element is drawn. Kind 0 shows an AnimeEntity through
 * ItemCard.show. Kind 1 shows an AnimeEntity as a list row with progress, unwatched-episode and
 * score text. Kind 2 shows a PublicAnime row with a fixed cover size. Every other kind shows a
 * StreamingLink chip that opens with the Context stored in $state. Each branch first works out
 * dirty flags from the scope and index, returns early when nothing changed, and otherwise reads
 * $items.get(index) and remembers a click action keyed on $state and the item.
 */
package app.ui2;

import android.content.Context;

import java.util.List;

import actions.ContextClickAction;
import anilist.api.PublicAnime;
import app.anilist.model.StreamingLink;
import app.data.local.AnimeEntity;
import app.ui.StringResources;
import cards.ItemCard;
import kotlin.Unit;

public final class ItemSlotContent extends t3.l_2 implements s3.g {
    public final int $kind;
    public final List $items;
    /**
     * For kinds 0 to 2 this holds an s3.c_2 selection callback, and for other kinds it holds a
     * Context. Passing the wrong type for a kind fails the cast inside f.
     */
    public final Object $state;

    public ItemSlotContent(List list, Object state, int kind) {
        // The 4 matches the four arguments that f receives: scope, index, composer and change
        // flags.
        super(4);
        $kind = kind;
        $items = list;
        $state = state;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        switch ($kind) {
            case 0:
                {
                    A.c_2 scope = (A.c_2) obj;
                    int i = ((Number) obj2).intValue();
                    U.n_2 composer = (U.n_2) obj3;
                    int $changed = ((Number) obj4).intValue();
                    int dirty;
                    // When bits 1 and 2 of $changed are clear, the scope is checked and either 4
                    // (changed) or 2 (unchanged) is merged in. Otherwise $changed is trusted as it
                    // is.
                    if (($changed & 6) == 0) {
                        dirty = (((U.r_2) composer).f(scope) ? 4 : 2) | $changed;
                    } else {
                        dirty = $changed;
                    }
                    // Skip when neither the scope nor the index changed and skipping is allowed
                    U.r_2 skipped;
                    // Worked example: $changed = 128 with both checks false gives dirty 130, then
                    // 146, and 146 & 0x93 = 146, so the branch may skip. If the scope check is
                    // true instead, the value is 148, and 148 & 0x93 = 144, so the card is drawn.
                    if (((($changed & 0x30) == 0 ? dirty | (((U.r_2) composer).d(i) ? 32 : 16) : dirty) & 0x93) == 146
                            && (skipped = (U.r_2) composer).B()) {
                        skipped.O();
                    } else {
                        // The index must be in range for $items, and for this kind the element
                        // must be an AnimeEntity, or the cast throws.
                        AnimeEntity anime = (AnimeEntity) this.$items.get(i);
                        U.r_2 impl = (U.r_2) composer;
                        impl.V(1469730224);
                        impl.V(-1338061275);
                        s3.c_2 onSelect = (s3.c_2) $state;
                        // Because | does not short-circuit, both f calls run even when the first
                        // one returns true.
                        boolean invalid = impl.f(onSelect) | impl.f(anime);
                        Object remembered = impl.K();
                        if (invalid || remembered == U.m_2.a) {
                            // The 0 selects the AnimeClickAction variant used for card clicks, and
                            // kind 1 of this class uses 3 for list rows.
                            remembered = new AnimeClickAction(onSelect, anime, 0);
                            impl.f0(remembered);
                        }
                        s3.a_2 action = (s3.a_2) remembered;
                        impl.p(false);
                        ItemCard.show(anime, action, impl, 0);
                        // This closes the outer V(1469730224). The inner V(-1338061275) was
                        // already closed after the remembered action.
                        impl.p(false);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    B.l_2 scope = (B.l_2) obj;
                    int i = ((Number) obj2).intValue();
                    U.n_2 composer = (U.n_2) obj3;
                    int $changed = ((Number) obj4).intValue();
                    int dirty;
                    if (($changed & 6) == 0) {
                        dirty = (((U.r_2) composer).f(scope) ? 4 : 2) | $changed;
                    } else {
                        dirty = $changed;
                    }
                    U.r_2 skipped;
                    if (((($changed & 0x30) == 0 ? dirty | (((U.r_2) composer).d(i) ? 32 : 16) : dirty) & 0x93) == 146
                            && (skipped = (U.r_2) composer).B()) {
                        skipped.O();
                    } else {
                        AnimeEntity anime = (AnimeEntity) this.$items.get(i);
                        U.r_2 impl = (U.r_2) composer;
                        impl.V(-562662810);
                        // When no total is stored, the number of episodes aired by the current
                        // time stands in, but only for the progress fraction computed below.
                        Integer episodesTotal = anime.episodesTotal;
                        if (episodesTotal == null) {
                            episodesTotal = anime.episodesAiredAt(System.currentTimeMillis());
                        }
                        String str = null;
                        int progress = anime.progress;
                        // The fraction is progress divided by the total, and it is computed only
                        // when the total is above zero. For example, 6 of 12 gives 0.5, while a
                        // total of 0 or null gives null, so there is no division by zero.
                        Float progress2 = episodesTotal != null && episodesTotal.intValue() > 0
                                ? Float.valueOf((float) progress / episodesTotal.intValue()) : null;
                        Integer progressValue = progress;
                        Integer knownTotal = anime.episodesTotal;
                        String totalText;
                        // This uses the stored episodesTotal, not the aired-count fallback. So
                        // with no stored total, 8 aired and progress 4, the bar shows 0.5 while
                        // the text gets 4 and "?".
                        if (knownTotal == null || (totalText = knownTotal.toString()) == null) {
                            totalText = "?";
                        }
                        String progressText = StringResources.stringResource(2131689596, new Object[]{progressValue, totalText}, impl);
                        int unwatchedEpisodes = anime.unwatchedAiredEpisodes();
                        Number unwatchedCount = unwatchedEpisodes;
                        // A count of zero or less becomes null, so no unwatched text is built. A
                        // count of 3 produces the resource string formatted with 3.
                        if (unwatchedEpisodes <= 0) {
                            unwatchedCount = null;
                        }
                        // V(-1819250124) and the p(false) below bracket the lookup of the optional
                        // unwatched string.
                        impl.V(-1819250124);
                        String unwatchedText = unwatchedCount == null ? null
                                : StringResources.stringResource(2131689524, new Object[]{Integer.valueOf(unwatchedCount.intValue())}, impl);
                        impl.p(false);
                        Integer userScore = anime.userScore;
                        // When the user has given no score, the score text stays null (str is
                        // never assigned).
                        String scoreText = userScore != null ? userScore.toString() : str;
                        impl.V(-1819242348);
                        s3.c_2 onSelect = (s3.c_2) $state;
                        boolean invalid = impl.f(onSelect) | impl.f(anime);
                        Object remembered = impl.K();
                        if (invalid || remembered == U.m_2.a) {
                            remembered = new AnimeClickAction(onSelect, anime, 3);
                            impl.f0(remembered);
                        }
                        s3.a_2 action = (s3.a_2) remembered;
                        impl.p(false);
                        // Argument order: title, cover, progress text, unwatched text, score,
                        // false, progress fraction, two nulls, then the click action, followed by
                        // the composer and the two int flag words.
                        StringResources.AnimeListItem(anime.title, anime.coverImage, progressText, unwatchedText, scoreText, false, progress2, null, null, action, impl, 12582912, 288);
                        impl.p(false);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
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
                    U.r_2 skipped;
                    if (((($changed & 0x30) == 0 ? dirty | (((U.r_2) composer).d(i) ? 32 : 16) : dirty) & 0x93) == 146
                            && (skipped = (U.r_2) composer).B()) {
                        skipped.O();
                    } else {
                        // In this kind the elements must be PublicAnime rather than AnimeEntity.
                        PublicAnime anime = (PublicAnime) this.$items.get(i);
                        U.r_2 impl = (U.r_2) composer;
                        impl.V(397083786);
                        String title = anime.title;
                        Integer userScore = anime.userScore;
                        String scoreText = userScore != null ? userScore.toString() : null;
                        // This fills the cover-size argument of AnimeListItem, for which kind 1
                        // passes null. Here the progress and unwatched text and the fraction are
                        // null.
                        Integer coverSize = 96;
                        impl.V(-1372656687);
                        s3.c_2 onSelect = (s3.c_2) $state;
                        boolean invalid = impl.f(onSelect) | impl.f(anime);
                        Object remembered = impl.K();
                        if (invalid || remembered == U.m_2.a) {
                            // The PublicAnimeClickAction variant 1 captures the callback and this
                            // item, and it is rebuilt when either check reports a change.
                            remembered = new PublicAnimeClickAction(onSelect, anime, 1);
                            impl.f0(remembered);
                        }
                        s3.a_2 action = (s3.a_2) remembered;
                        impl.p(false);
                        StringResources.AnimeListItem(title, anime.coverImage, null, null, scoreText, false, null, coverSize, null, action, impl, 12582912, 364);
                        impl.p(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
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
                    U.r_2 skipped;
                    if (((($changed & 0x30) == 0 ? dirty | (((U.r_2) composer).d(i) ? 32 : 16) : dirty) & 0x93) == 146
                            && (skipped = (U.r_2) composer).B()) {
                        skipped.O();
                    } else {
                        StreamingLink link = (StreamingLink) this.$items.get(i);
                        U.r_2 impl = (U.r_2) composer;
                        impl.V(-197837479);
                        impl.V(270714181);
                        Context context = (Context) $state;
                        // The Context is checked with h while the link is checked with f, and
                        // either result being true rebuilds the action.
                        boolean invalid = impl.h(context) | impl.f(link);
                        Object remembered = impl.K();
                        if (invalid || remembered == U.m_2.a) {
                            // ContextClickAction variant 1 captures the Context and the link, and
                            // this action becomes the chip's click handler.
                            remembered = new ContextClickAction(context, 1, link);
                            impl.f0(remembered);
                        }
                        s3.a_2 uriHandler = (s3.a_2) remembered;
                        impl.p(false);
                        // The value 12 serves twice: as the corner size of the shape and as the
                        // left and right padding of the z.N(12, 6, 12, 6) passed to the chip.
                        float radius = 12;
                        G.d_2 shape = G.e_2.b(radius);
                        float vertical = 6;
                        Q.G0.i(uriHandler, null, false, shape, null, null, null, new z.N(radius, vertical, radius, vertical), null,
                                c0.b_2.c(-1660354081, new SearchFilterContent(1, link), impl), impl, 817889280, 374);
                        impl.p(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
