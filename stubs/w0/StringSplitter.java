// Stands for an R8-outlined helper (w0.StringSplitter.split): the recent searches stored as
// JSON array text, read back as a list of strings. No value or unreadable text gives an empty
// list, so a damaged entry never breaks the search screen.
package w0;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class StringSplitter {
    private StringSplitter() {
    }

    public static List split(String json) {
        ArrayList<String> items = new ArrayList<>();
        if (json == null) {
            return items;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                items.add(array.getString(i));
            }
        } catch (JSONException e) {
            items.clear();
        }
        return items;
    }
}
