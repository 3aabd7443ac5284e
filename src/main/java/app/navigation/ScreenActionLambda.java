/*
 * Bundles six one-argument actions behind h(), chosen by kind. They are: registering a lifecycle
 * observer for a view model, shrinking a text style until a size check passes, filling three row
 * scopes with status labels, sort options and picks, and starting CancelContinuation for an anime.
 * Kind 0 returns a Y_2, and every other kind returns Unit.
 */
package app.navigation;

import C.Y_2;

import D3.G_2;

import N0.I_2;

import U.H_2;
import U.Z_2;

import app.airing.AnimeViewModel;
import app.airing.CancelContinuation;

import app.anilist.model.SortOrder;
import app.anilist.model.StatusLabels;
import app.anilist.model.TasteSummary;

import app.data.local.AnimeEntity;

import app.ui2.IndexGetter;
import app.ui2.IndexLookup;
import app.ui2.ItemKeyLambda;
import app.ui2.ItemSlotContent;

import androidx.lifecycle.O;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// The kind selects which of the grouped one-argument actions runs.
public final class ScreenActionLambda implements s3.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The arguments come as first, kind, second, the same order as ActionRunnerLambda.
     */
    public ScreenActionLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object h(Object argument) {
        switch (this.kind) {
            case 0:
                H_2 effectScope = (H_2) argument;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                AnimeViewModel observedViewModel = (AnimeViewModel) this.second;
                // This registers a kind-0 LifecycleObserverAdapter, which launches
                // EnableNotificationsContinuation on each start and stop. The call's result is a
                // Y_2 holding the owner, 4 and the observer.
                LifecycleObserverAdapter observer = new LifecycleObserverAdapter(0, observedViewModel);
                androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) this.first;
                lifecycleOwner.g().a(observer);
                return new Y_2(lifecycleOwner, 4, observer);
            case 1:
                N0.F_2 result = (N0.F_2) argument;
                Intrinsics.checkNotNullParameter(result, "result");
                // The first test compares the upper 32 bits of result.c_3, taken as an int, with
                // result.b.d. styleState is assigned only when that test passes. The second holder
                // becomes TRUE once either test fails.
                Z_2 styleState;
                // Shrinks font size and letter spacing while the text overflows and the font is still above 7.
                if (((int) (result.c_3 >> 32)) < result.b.d
                        && Z0.m_2.c(((I_2) (styleState = (Z_2) this.first).getValue()).a.b) > 7.0f) {
                    I_2 textStyle = (I_2) styleState.getValue();
                    long fontSize = ((I_2) styleState.getValue()).a.b;
                    W3.d_2.s(fontSize);
                    // Each pass scales the size by 0.9 and keeps bits 32 to 39 of the old value.
                    // For example, 16 becomes 14.4, then 12.96, and after eight passes 6.89, after
                    // which the next call stops shrinking.
                    long smallerFontSize = W3.d_2.Q(Z0.m_2.c(fontSize) * 0.9f, fontSize & 0xff00000000L);
                    long letterSpacing;
                    // Spacing is halved each pass, so 2.0 becomes 1.0 and then 0.5, unless
                    // W3.d_2.P returns true for it, in which case it is kept.
                    if (!W3.d_2.P(((I_2) styleState.getValue()).a.h)) {
                        long currentSpacing = ((I_2) styleState.getValue()).a.h;
                        W3.d_2.s(currentSpacing);
                        letterSpacing = W3.d_2.Q(Z0.m_2.c(currentSpacing) * 0.5f, 0xff00000000L & currentSpacing);
                    } else {
                        letterSpacing = ((I_2) styleState.getValue()).a.h;
                    }
                    // Only size and spacing change in this pass; textStyle is the holder value
                    // read before either change.
                    styleState.setValue(I_2.a(textStyle, 0L, smallerFontSize, null, null, letterSpacing, 0, 0L, null, null, 16777085));
                } else {
                    ((Z_2) this.second).setValue(Boolean.TRUE);
                }
                break;
            case 2:
                A.i_2 statusScope = (A.i_2) argument;
                Intrinsics.checkNotNullParameter(statusScope, "$this$LazyRow");
                // Status labels get a null key argument, unlike the picks row below.
                m3.a_2 statusEntries = StatusLabels.ENTRIES;
                int statusCount = statusEntries.b();
                IndexGetter indexGetter = new IndexGetter(statusEntries, 0);
                AnimeEntity animeEntity = (AnimeEntity) this.first;
                s3.c_2 onStatusSelected = (s3.c_2) this.second;
                // The anime and the selection callback go into b2.y_2 with 3, and that instance,
                // wrapped by c0.a_2, is the item content.
                b2.y_2 statusContent = new b2.y_2(statusEntries, animeEntity, onStatusSelected, 3);
                statusScope.Z(statusCount, null, indexGetter, new c0.a_2(-632812321, statusContent, true));
                return Unit.INSTANCE;
            case 3:
                A.i_2 optionScope = (A.i_2) argument;
                Intrinsics.checkNotNullParameter(optionScope, "$this$LazyRow");
                m3.a_2 optionEntries = SortOrder.entries;
                int optionCount = optionEntries.b();
                IndexGetter optionIndexGetter = new IndexGetter(optionEntries, 1);
                Z_2 selectionState = (Z_2) this.second;
                SortOrder currentOption = (SortOrder) this.first;
                // Here the current SortOrder and the selection holder go to b2.y_2 with 5, and
                // IndexGetter gets 1 instead of 0.
                b2.y_2 optionContent = new b2.y_2(optionEntries, currentOption, selectionState, 5);
                optionScope.Z(optionCount, null, optionIndexGetter, new c0.a_2(-632812321, optionContent, true));
                return Unit.INSTANCE;
            case 4:
                A.i_2 picksScope = (A.i_2) argument;
                Intrinsics.checkNotNullParameter(picksScope, "$this$LazyRow");
                List picks = ((TasteSummary) this.first).picksForYou;
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(5);
                int size = picks.size();
                // a2.p_2 combines ItemKeyLambda(5) with the list and fills the key argument that
                // the other two rows leave null.
                a2.p_2 keyProvider = new a2.p_2(itemKeyLambda, 16, picks);
                IndexLookup indexLookup = new IndexLookup(15, picks);
                s3.c_2 onPickSelected = (s3.c_2) this.second;
                ItemSlotContent itemSlotContent = new ItemSlotContent(picks, onPickSelected, 2);
                picksScope.Z(size, keyProvider, indexLookup, new c0.a_2(-632812321, itemSlotContent, true));
                return Unit.INSTANCE;
            default:
                AnimeEntity anime = (AnimeEntity) argument;
                Intrinsics.checkNotNullParameter(anime, "anime");
                // The first action runs only for anime whose notify flag is false, and it runs
                // before the launch. CancelContinuation for the anime's id is started in both
                // cases.
                if (!anime.notify) {
                    ((s3.a_2) this.first).c();
                }
                AnimeViewModel viewModel = (AnimeViewModel) this.second;
                Y1.a_2 scope = O.k(viewModel);
                int animeId = anime.id;
                G_2.x(scope, null, null, new CancelContinuation(viewModel, animeId, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
