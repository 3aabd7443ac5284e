/*
 * Draws the "+1" label of a row's button in the theme's onPrimaryAccent color, at size 12 and bold
 * weight 700.
 */
package com.melvovio.senpai.widget;

import S1.b_2;
import S1.f_2;

import T1.h_2;

import U.n_2;
import U.r_2;

import W3.d_2;

import Z0.m_2;

import kotlin.Unit;

import s3.e_2;

import app.theme.ThemeColors;

final class SenpaiWidgetKt$WatchingRow$1$2 implements e_2 {
    final ThemeColors $colors;

    public SenpaiWidgetKt$WatchingRow$1$2(ThemeColors colors) {
        $colors = colors;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((n_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(n_2 $composer, int $changed) {
        // When the low two bits of $changed are 2 and B() reports true, O() is called and nothing
        // is drawn.
        if (($changed & 3) == 2) {
            r_2 composer = (r_2) $composer;
            if (composer.B()) {
                composer.O();
                return;
            }
        }
        h_2 textColor = new h_2($colors.onPrimaryAccent);
        m_2 textSize = new m_2(d_2.I(12));
        b_2 bold = new b_2(700);
        v3.a_2.h("+1", null, new f_2(textColor, textSize, bold, 120), 0, $composer, 6, 10);
    }
}
