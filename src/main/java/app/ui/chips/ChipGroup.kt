@file:JvmName("ChipGroupKt")

package app.ui.chips

/**
 * The composable HeaderContent kind 1 recomposes (a screen of the search screen's shape: view model, a
 * callback, an open-by-id callback). The first commit has no body for it and nothing in the tree builds
 * that kind, so it draws nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun ChipSection(viewModel: app.airing.AnimeViewModel, onClick: s3.a_2, onEvent: s3.c_2, composer: Any?, changed: Int) {}
