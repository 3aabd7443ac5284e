/*
 * Builds the text column of a watching row. It draws the title at size 13 and weight 500, limited
 * to one line, and then nests the progress-and-badge row. The captured anime, colors, context,
 * unwatched count and countdown are passed on unchanged to that inner content.
 */
package com.melvovio.senpai.widget;

import P1.h_2;

import S1.b_2;

import U.n_2;

import W3.d_2;

import Z0.m_2;

import android.content.Context;

import app.data.local.AnimeEntity;

import kotlin.Unit;

import s3.f_2;

import app.theme.ThemeColors;

final class SenpaiWidgetKt$WatchingRow$1$1 implements f_2 {
    final AnimeEntity $anime;
    final ThemeColors $colors;
    final Context $context;
    final int $unwatched;
    final String $countdown;

    public SenpaiWidgetKt$WatchingRow$1$1(AnimeEntity anime, ThemeColors colors, Context context, int unwatched, String countdown) {
        $anime = anime;
        $colors = colors;
        $context = context;
        $unwatched = unwatched;
        $countdown = countdown;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((h_2) o, (n_2) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(h_2 $this$Column, n_2 $composer, int $changed) {
        String title = $anime.title;
        T1.h_2 titleColor = new T1.h_2($colors.textHigh);
        m_2 titleSize = new m_2(d_2.I(13));
        b_2 medium = new b_2(500);
        // The value 1 passed after the style is the line limit, which keeps long titles from
        // growing the row.
        v3.a_2.h(title, null, new S1.f_2(titleColor, titleSize, medium, 120), 1, $composer, 3072, 2);
        // Wraps the inner row content under a fixed key so it is composed as its own group.
        v3.a_2.f(null, 0, 1,
                c0.b_2.c(371144197, new SenpaiWidgetKt$WatchingRow$1$1$1($context, $anime, $colors, $unwatched, $countdown), $composer),
                $composer, 3072, 3);
    }
}
