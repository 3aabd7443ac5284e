/*
 * Maps a status code to a display label from one of two fixed tables. The table is chosen by
 * whether ComposeHelpers reports a Turkish locale.
 */
package app.anilist.model;

import java.util.Map;

import app.ui.detail.ComposeHelpers;

import f3.i_2;

import g3.B_2;

public final class StatusLabels2 {
    public static final Object turkishLabels = B_2.B(new i_2("RELEASING", "Yayında"), new i_2("FINISHED", "Tamamlandı"), new i_2("NOT_YET_RELEASED", "Yakında"), new i_2("HIATUS", "Arada"), new i_2("CANCELLED", "İptal"));
    public static final Object englishLabels = B_2.B(new i_2("RELEASING", "Airing"), new i_2("FINISHED", "Finished"), new i_2("NOT_YET_RELEASED", "Upcoming"), new i_2("HIATUS", "Hiatus"), new i_2("CANCELLED", "Cancelled"));

    /**
     * Null input returns null, and a code missing from the table, such as "UNKNOWN", also returns
     * null. "FINISHED" gives "Finished" outside a Turkish locale.
     */
    public static String localize(String str) {
        Map map;
        boolean isTurkishLocale = ComposeHelpers.isTurkishLocale();
        if (str == null) {
            return null;
        }
        if (isTurkishLocale) {
            map = (Map) turkishLabels;
        } else {
            map = (Map) englishLabels;
        }
        return (String) map.get(str);
    }
}
