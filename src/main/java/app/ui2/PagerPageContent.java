package app.ui2;

import app.anilist.model.YearSummary;
import app.compose.KeyHashUpdater;
import app.graphics.GraphicsLambda;
import app.media.ImageSource;
import app.theme.ThemeKt;
import app.ui.Screens;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content for one pager page, receiving the page index, a composer and flags. It opens an outer
 * layout node, then chooses what to draw by page index. Page 0 draws a framed card around
 * Screens.CoverPage. Pages 1, 2 and 3 call SecondPage, ThirdPage and FourthPage. Any other index
 * calls LastPage. Every page receives the same YearSummary.
 */
public final class PagerPageContent implements s3.g {
    public final ImageSource callback;
    public final YearSummary item;
    /**
     * This is passed to CoverPage and is separate from the pager's page index argument.
     */
    public final int index;

    public PagerPageContent(ImageSource imageSource, YearSummary yearSummary, int i) {
        this.callback = imageSource;
        this.item = yearSummary;
        this.index = i;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object $dirty) {
        D.z_2 pagerScope = (D.z_2) obj;
        int pageIndex = ((Number) obj2).intValue();
        U.n_2 composer = (U.n_2) obj3;
        ((Number) $dirty).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        g0.o_2 n = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c, 24.0f, 0.0f, 2);
        C0.H_2 q = z.q_2.e(g0.b_2.h, false);
        U.r_2 composerImpl = (U.r_2) composer;
        int compositeKeyHash = composerImpl.P;
        U.j0_2 currentCompositionLocalMap = composerImpl.m();
        g0.o_2 materialized = g0.a_2.d(composer, n);
        E0.j_2.a.getClass();
        E0.n_2 composeNodeConstructor = E0.i_2.b;
        // The node sequence runs Z(), then either l(constructor) or i0() depending on O, then sets
        // the policy, the locals map and the modifier. The page-0 card repeats the same steps for
        // its inner node. Each Z() here is closed by a p(true), and each V(key) is closed by a
        // p(false), so any new branch must keep that pairing.
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.l(composeNodeConstructor);
        } else {
            composerImpl.i0();
        }
        E0.h_2 setMeasurePolicy = E0.i_2.e;
        U.e_2.X(composer, q, setMeasurePolicy);
        E0.h_2 setCompositeKeyHash = E0.i_2.d;
        U.e_2.X(composer, currentCompositionLocalMap, setCompositeKeyHash);
        E0.h_2 setResolvedCompositionLocals = E0.i_2.f;
        // KeyHashUpdater.update runs only when O is true or the stored value differs from the
        // current key hash.
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compositeKeyHash)) {
            KeyHashUpdater.update(compositeKeyHash, composerImpl, compositeKeyHash, setResolvedCompositionLocals);
        }
        E0.h_2 setModifier = E0.i_2.c;
        U.e_2.X(composer, materialized, setModifier);
        YearSummary aniListItem = this.item;
        if (pageIndex == 0) {
            composerImpl.V(-553016431);
            long backgroundColor = ThemeKt.getSurface1(composer);
            // The overlay colour is the primary accent at 0.24. It is paired with the surface
            // colour in a two-colour array for the card background.
            long hatchColor = n0.t_2.c(0.24f, ThemeKt.getPrimaryAccent(composer));
            g0.o_2 cardMod = androidx.compose.foundation.layout.c_2.c(g0.l_2.a, 1.0f);
            composerImpl.V(813452943);
            final ImageSource imageSource = this.callback;
            boolean onChanged = composerImpl.h(imageSource);
            Object callback_rememberedValue = composerImpl.K();
            // The GraphicsLambda around imageSource is rebuilt only when h reports a change or the
            // stored value is the empty marker U.m_2.a. Otherwise, the stored one is reused.
            if (onChanged || callback_rememberedValue == U.m_2.a) {
                callback_rememberedValue = new GraphicsLambda(4, imageSource);
                composerImpl.f0(callback_rememberedValue);
            }
            s3.c_2 detailActions = (s3.c_2) callback_rememberedValue;
            composerImpl.p(false);
            g0.o_2 clickedCard = androidx.compose.ui.draw.a_2.c(cardMod, detailActions);
            // The same 28 radius shape is used for the clip and for the border. The border has
            // width 1 and uses the outline colour at 0.6.
            g0.o_2 hatchedCard = androidx.compose.foundation.layout.a_2.k(f2.d_2.e(androidx.compose.foundation.a_2.a(f2.a_2.c(clickedCard, G.e_2.b(28.0f)), b4.z_2.m(g3.o_2.t(new n0.t_2[]{new n0.t_2(hatchColor), new n0.t_2(backgroundColor)}))), 1, n0.t_2.c(0.6f, ThemeKt.getOutline(composer)), G.e_2.b(28.0f)), 24.0f, 28.0f);
            C0.H_2 pagerContentPolicy = z.q_2.e(g0.b_2.d, false);
            int contentCheckpoint = composerImpl.P;
            U.j0_2 contentLocalMap = composerImpl.m();
            g0.o_2 contentModifier = g0.a_2.d(composer, hatchedCard);
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(composeNodeConstructor);
            } else {
                composerImpl.i0();
            }
            U.e_2.X(composer, pagerContentPolicy, setMeasurePolicy);
            U.e_2.X(composer, contentLocalMap, setCompositeKeyHash);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), contentCheckpoint)) {
                KeyHashUpdater.update(contentCheckpoint, composerImpl, contentCheckpoint, setResolvedCompositionLocals);
            }
            U.e_2.X(composer, contentModifier, setModifier);
            Screens.CoverPage(aniListItem, this.index, composer, 8);
            // p(true) closes the inner node, and p(false) closes the V(-553016431) group.
            composerImpl.p(true);
            composerImpl.p(false);
        } else {
            composerImpl.V(-552138325);
            if (pageIndex == 1) {
                composerImpl.V(813475135);
                Screens.SecondPage(aniListItem, composer, 8);
                composerImpl.p(false);
            } else if (pageIndex == 2) {
                composerImpl.V(813476737);
                Screens.ThirdPage(aniListItem, composer, 8);
                composerImpl.p(false);
            } else if (pageIndex != 3) {
                composerImpl.V(813480130);
                Screens.LastPage(aniListItem, composer, 8);
                composerImpl.p(false);
            } else {
                composerImpl.V(813478400);
                Screens.FourthPage(aniListItem, composer, 8);
                composerImpl.p(false);
            }
            composerImpl.p(false);
        }
        // Closes the outer node opened by the first Z().
        composerImpl.p(true);
        return Unit.INSTANCE;
    }
}
