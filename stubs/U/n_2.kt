// Stands for Compose's Composer (androidx.compose.runtime.Composer) under its renamed name U.n_2.
// The one class behind every renamed Composer/ComposerImpl name is U.r_2 (see there).
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package U

interface n_2 : androidx.compose.runtime.Composer
