package app.ui2;

/**
 * The capture-free composable lambdas of the search view (Kotlin's ComposableSingletons of SearchView,
 * missing from the first commit): lambda14 is the label of the active-filters row's "clear all" chip.
 */
public final class ComposableSingletons$SearchViewKt {
    public static final c0.a_2 lambda14 = new c0.a_2(-1512315102, false, SearchLabels.clearAll);

    private ComposableSingletons$SearchViewKt() {
    }
}
