/*
 * Four fixed lists of filter values built once when the class loads. Only static fields exist, and
 * the class is abstract, so it is not instantiated.
 */
package app.anilist.model;

import java.util.List;

import g3.o_2;

public abstract class FilterOptions {
    public static final List genres = o_2.t(new String[]{"Action", "Adventure", "Comedy", "Drama", "Fantasy", "Horror", "Mecha", "Music", "Mystery", "Psychological", "Romance", "Sci-Fi", "Slice of Life", "Sports", "Supernatural", "Thriller"});
    public static final List tags = o_2.t(new String[]{"Isekai", "Time Travel", "Super Power", "School", "Military", "Video Games", "Post-Apocalyptic", "Vampire"});
    /**
     * Upper-case codes such as TV_SHORT and NOT_YET_RELEASED, unlike the title-case genres. Each
     * status here is also a key in both StatusLabels2 tables.
     */
    public static final List formats = o_2.t(new String[]{"TV", "MOVIE", "OVA", "ONA", "TV_SHORT"});
    public static final List statuses = o_2.t(new String[]{"RELEASING", "FINISHED", "NOT_YET_RELEASED"});
}
