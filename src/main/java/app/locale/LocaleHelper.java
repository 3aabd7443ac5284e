/*
 * Builds an Android LocaleList from a LocaleSelection, then either wraps it in a LocaleSpan or
 * gives it to a TextLocaleTarget. Both methods copy out each LocaleKey's locale in iteration order
 * and build the LocaleList from a copy of that array. The class keeps no state.
 */
package app.locale;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import app.util.LocaleKey;
import app.util.LocaleSelection;

import V0.TextLocaleTarget;

import g3.IterablesKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

/**
 * Converts a locale selection into Android locale objects.
 */
public final class LocaleHelper {

    public static final LocaleHelper instance;

    static {
        instance = new LocaleHelper();
    }

    /**
     * Iteration order sets priority: a selection yielding fr-FR then en-US gives a LocaleList
     * whose first, preferred entry is fr-FR.
     */
    public final Object toLocaleSpan(LocaleSelection localeSelection) {
        Collection collection = new ArrayList<>(IterablesKt.collectionSizeOrDefault(localeSelection, 10));
        Iterator iterator = localeSelection.iterator();
        while (iterator.hasNext()) {
            collection.add(((LocaleKey) iterator.next()).locale);
        }
        Locale[] localeArr = (Locale[]) collection.toArray(new Locale[0]);
        // LocaleList throws when an element is null or a locale repeats, so such a selection fails
        // here; an empty selection gives an empty list.
        LocaleList localeList = new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length));
        return new LocaleSpan(localeList);

    }

    public final void setTextLocales(TextLocaleTarget textLocaleTarget, LocaleSelection localeSelection) {
        Collection collection = new ArrayList<>(IterablesKt.collectionSizeOrDefault(localeSelection, 10));
        Iterator iterator = localeSelection.iterator();
        while (iterator.hasNext()) {
            collection.add(((LocaleKey) iterator.next()).locale);
        }
        Locale[] localeArr = (Locale[]) collection.toArray(new Locale[0]);
        LocaleList localeList = new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length));
        textLocaleTarget.setTextLocales(localeList);
    }

}
