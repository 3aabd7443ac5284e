// Stands for kotlin.io.FilesKt (R8 name q3.a_2): u = readText, w = writeText (UTF-8).
package q3;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class a_2 {
    private a_2() {
    }

    public static String u(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void w(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
