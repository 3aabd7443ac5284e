/*
 * Holds one shared TranslationClient, built when the class loads.
 */
package app.util;

import app.translate.TranslationClient;

public abstract class ThreadPools {
    public static final TranslationClient executor = new TranslationClient(3);
}
