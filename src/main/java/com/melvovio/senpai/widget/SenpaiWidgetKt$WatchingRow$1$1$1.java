/*
 * Draws the second line of a watching row: "watched of total" progress text, then at most one
 * badge. An unwatched count wins over the airing countdown; if neither is present, nothing follows
 * the progress text. Progress and countdown share the same 11-size style in different theme
 * colors; the unwatched text is also bold at weight 700.
 */
package com.melvovio.senpai.widget;

import P1.s_2;
import P1.v_2;

import S1.b_2;

import T1.c_2;
import T1.h_2;

import U.n_2;
import U.r_2;

import W3.d_2;

import Z0.m_2;

import android.content.Context;

import app.data.local.AnimeEntity;

import kotlin.Unit;

import s3.f_2;

import app.theme.ThemeColors;

final class SenpaiWidgetKt$WatchingRow$1$1$1 implements f_2 {
    final Context $context;
    final AnimeEntity $anime;
    final ThemeColors $colors;
    final int $unwatched;
    final String $countdown;

    public SenpaiWidgetKt$WatchingRow$1$1$1(Context context, AnimeEntity anime, ThemeColors colors, int unwatched, String countdown) {
        $context = context;
        $anime = anime;
        $colors = colors;
        $unwatched = unwatched;
        $countdown = countdown;
    }

    /**
     * Generic entry point that unboxes the three arguments and forwards them to the typed
     * overload.
     */
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((s_2) o, (n_2) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(s_2 $this$Row, n_2 $composer, int $changed) {
        Context context = $context;
        Integer watched = $anime.progress;
        Integer total = $anime.episodesTotal;
        String totalText;
        // An unknown episode total is shown as "?". For example, progress 3 with a null
        // episodesTotal passes 3 and "?" to the format string.
        if (total == null || (totalText = total.toString()) == null) {
            totalText = "?";
        }
        String progress = context.getString(2131689890, watched, totalText);
        h_2 progressColor = new h_2($colors.textLow);
        m_2 progressSize = new m_2(d_2.I(11));
        v3.a_2.h(progress, null, new S1.f_2(progressColor, progressSize, null, 124), 0, $composer, 0, 10);
        // The count check comes first, so an anime with unwatched episodes never shows its
        // countdown, even when one exists.
        if ($unwatched > 0) {
            r_2 composer = (r_2) $composer;
            // Each branch, including the empty one, calls V with its own constant and ends with
            // p(false), so the calls stay paired whichever branch runs.
            composer.V(-943857450);
            // Adds a fixed-size gap of 6 before the badge text.
            w0.c_2.g(new v_2(new c_2(6)), composer, 0);
            String unwatchedText = $context.getString(2131689891, Integer.valueOf($unwatched));
            h_2 unwatchedColor = new h_2($colors.positiveAccent);
            m_2 unwatchedSize = new m_2(d_2.I(11));
            b_2 bold = new b_2(700);
            v3.a_2.h(unwatchedText, null, new S1.f_2(unwatchedColor, unwatchedSize, bold, 120), 0, composer, 0, 10);
            composer.p(false);
        } else if ($countdown != null) {
            r_2 composer = (r_2) $composer;
            composer.V(-943493789);
            w0.c_2.g(new v_2(new c_2(6)), composer, 0);
            String countdownText = $countdown;
            h_2 countdownColor = new h_2($colors.secondaryAccent);
            m_2 countdownSize = new m_2(d_2.I(11));
            v3.a_2.h(countdownText, null, new S1.f_2(countdownColor, countdownSize, null, 124), 0, composer, 0, 10);
            composer.p(false);
        } else {
            r_2 composer = (r_2) $composer;
            composer.V(-943241046);
            composer.p(false);
        }
    }
}
