package app.anilist.model;

/**
 * Search sort order (also named MediaSort, SearchSort, SortOption, FilterOption). apiName is the
 * AniList MediaSort value sent as sort:[$sort].
 */
public enum SortOrder {
    RELEVANCE("SEARCH_MATCH"),
    POPULARITY("POPULARITY_DESC"),
    SCORE("SCORE_DESC"),
    TRENDING("TRENDING_DESC");

    public static final m3.a_2 entries = new m3.a_2(values());

    public final String apiName;

    SortOrder(String apiName) {
        this.apiName = apiName;
    }
}
