/*
 * Builds one widget row per anime: a tappable text column and a "+1" button. WatchingRow works out
 * the unwatched count and the optional countdown once per pass, and hands them to the nested
 * content classes in this package. Tapping the text column starts MainActivity with the anime id
 * as an intent extra. The button runs IncrementAnimeAction with the same id as a parameter. After
 * each pass, WatchingRow registers a lambda that calls it again with the same arguments.
 */
package com.melvovio.senpai.widget;

import J1.b_2;
import J1.g;

import K1.z_2;

import P1.v_2;

import T1.d_2;
import T1.e_2;
import T1.h_2;

import U.n_2;
import U.o0_2;
import U.r_2;

import W3.m_2;

import app.data.local.AnimeEntity;

import format.LocaleUtils;

import app.theme.ThemeColors;

import com.melvovio.senpai.MainActivity;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import androidx.glance.action.ActionParameters;

import java.util.Arrays;
import java.util.Locale;

import p2.s_2;

import s3.f_2;

public final class SenpaiWidgetKt {
    /**
     * Its name matches the "animeId" intent extra, so both click paths carry the id under the same
     * name.
     */
    static final ActionParameters.Key<Integer> AnimeIdParam = new ActionParameters.Key<>("animeId");

    // One row per anime: title, progress and unwatched count or airing countdown.
    // Tapping the row opens MainActivity with the anime's id; the "+1" button
    // runs a callback that carries the same id.
    static final void WatchingRow(Context $context, AnimeEntity anime, ThemeColors theme, n_2 $composer, int $changed) {
        int $dirty;
        r_2 $composer2 = (r_2) $composer;
        $composer2.X(-1287611005);
        // Each argument has a two-bit slot in $changed (6, 48, 384), filled only when the caller
        // left it zero: with 4, 32 or 256 when h/f report a change, otherwise with 2, 16 or 128.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.h($context) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.f(anime) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.f(theme) ? 256 : 128;
        }
        int $changed2 = $dirty;
        // Drawing is skipped only when no slot reports a change. With $changed 0 and nothing
        // changed, $dirty is 2|16|128 = 146, and 146 & 147 = 146. If the anime changed, $dirty is
        // 162, and 162 & 147 = 130, so the row is drawn.
        if (($changed2 & 147) == 146 && $composer2.B()) {
            $composer2.O();
        } else {
            Intent launchIntent$iv = new Intent($context, MainActivity.class);
            launchIntent$iv.addFlags(335544320).putExtra("animeId", anime.id);
            // Computed outside the lambda, so the row content and its nested children all see the
            // same value within a pass.
            int unwatched$iv = anime.unwatchedAiredEpisodes();
            Locale locale$iv = LocaleUtils.locale;
            Long l = anime.nextAiringAt;
            String hasCountdown$iv = LocaleUtils.formatCountdown$default(l, 0L, 6);
            // A countdown is kept only when the formatter returns text and hasCountdown agrees for
            // the same nextAiringAt; otherwise null is passed down, and the badge falls back to
            // the unwatched count or nothing.
            String countdown$iv = hasCountdown$iv != null && LocaleUtils.hasCountdown(l) ? hasCountdown$iv : null;
            I1.n_2 modifier$iv = s_2.P(new v_2(e_2.a), 0, 3);
            I1.n_2 modifier$iv2 = modifier$iv.d(new I1.c_2(new h_2(theme.surface2)));
            v3.a_2.f(s_2.P(modifier$iv2.d(new z_2(new T1.c_2(14))), 10, 8), 0, 1, c0.b_2.c(-1148104033, new f_2() {
                public final void invoke(P1.s_2 $this$Row, n_2 $composer3, int $changed3) {
                    I1.n_2 infoBase = new v_2(d_2.a);
                    // The open action carries no parameters; the id reaches MainActivity only
                    // through the launch intent's extra.
                    g openParams = a.a_2.Q(Arrays.copyOf(new J1.d_2[0], 0));
                    L1.f_2 openAction = new L1.f_2(launchIntent$iv, openParams);
                    I1.n_2 infoModifier = infoBase.d(new b_2(openAction));
                    a.a_2.d(infoModifier, 0, 0,
                            c0.b_2.c(-1677350935, new SenpaiWidgetKt$WatchingRow$1$1(anime, theme, $context, unwatched$iv, countdown$iv), $composer3),
                            $composer3, 3072);
                    // Fixed gap of 8 between the text column and the button.
                    w0.c_2.g(new v_2(new T1.c_2(8)), $composer3, 0);
                    P1.c_2 center = P1.c_2.d;
                    float tenDp = 10;
                    I1.n_2 buttonModifier = s_2.P(new I1.c_2(new h_2(theme.primaryAccent)).d(new z_2(new T1.c_2(tenDp))), tenDp, 6);
                    J1.d_2[] pairs = new J1.d_2[1];
                    // This one-pair parameter set is what IncrementAnimeAction receives when the
                    // button is clicked.
                    pairs[0] = new J1.d_2(SenpaiWidgetKt.AnimeIdParam, anime.id);
                    g callbackParams = a.a_2.Q(Arrays.copyOf(pairs, 1));
                    I1.n_2 clickableButton = buttonModifier.d(new b_2(new L1.e_2(IncrementAnimeAction.class, callbackParams)));
                    m_2.d(clickableButton, center, c0.b_2.c(901515521, new SenpaiWidgetKt$WatchingRow$1$2(theme), $composer3), $composer3, 384);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((P1.s_2) o, (n_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2), $composer2, 3072, 2);
        }
        // If t() returns null, no re-call lambda is stored for this pass.
        o0_2 scope = $composer2.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<n_2, Integer, kotlin.Unit>) (c, i) -> access$WatchingRow($context, anime, theme, $changed, c, i);
        }
    }

    private static final kotlin.Unit WatchingRow$lambda$1(Context $context, AnimeEntity anime, ThemeColors theme, int $$changed, n_2 $composer, int i) {
        // The same arguments are used again, with $changed passed through b0 after bit 0 is set.
        WatchingRow($context, anime, theme, $composer, U.e_2.b0($$changed | 1));
        return Unit.INSTANCE;
    }

    public static kotlin.Unit access$WatchingRow(Context $context, AnimeEntity anime, ThemeColors theme, int $changed, n_2 $composer, int i) {
        return WatchingRow$lambda$1($context, anime, theme, $changed, $composer, i);
    }
}
