/*
 * Maps a kind number to a fixed piece of profile-page content. invoke switches on kind: kinds 1
 * and 3 draw headings, kind 9 delegates to the about section, and every other kind draws an 8 dp
 * spacer. The companion holds one instance for each kind from 1 to 27. Because the constructor is
 * private, these are the only instances, and callers choose content by which constant they hold.
 */
package app.ui2

import U.ComposerAdapters.composing
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.stats.Heading
import app.ui.StringResources
import com.melvovio.senpai.R

/**
 * The profile page's item lambdas that capture nothing (ComposeSingletons wraps each once): the
 * score and genre headings of the stats tab (kinds 1, 3), the about section closing the settings
 * tab (kind 9); the other kinds are the gaps between the page's sections.
 */
class SingletonLambdas private constructor(private val kind: Int) : s3.f_2 {
    /**
     * scope and changed are not read, and the result is Unit whatever the kind.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        when (kind) {
            1 -> composing(composer) { Heading(stringResource(R.string.stats_score_title)) }
            3 -> composing(composer) { Heading(stringResource(R.string.stats_genres_title)) }
            // Kind 9 passes the composer straight through, with a null first argument and 0 for
            // the changed flags, instead of wrapping it in composing.
            9 -> StringResources.AboutSection(null, composer, 0)
            else -> composing(composer) { Spacer(Modifier.height(8.dp)) }
        }
        return Unit
    }

    /**
     * Kinds 2, 4 to 8 and 10 to 27 all fall to the else branch, so LAMBDA_02 and LAMBDA_27, for
     * example, draw the same spacer.
     */
    companion object {
        @JvmField val LAMBDA_01 = SingletonLambdas(1)
        @JvmField val LAMBDA_02 = SingletonLambdas(2)
        @JvmField val LAMBDA_03 = SingletonLambdas(3)
        @JvmField val LAMBDA_04 = SingletonLambdas(4)
        @JvmField val LAMBDA_05 = SingletonLambdas(5)
        @JvmField val LAMBDA_06 = SingletonLambdas(6)
        @JvmField val LAMBDA_07 = SingletonLambdas(7)
        @JvmField val LAMBDA_08 = SingletonLambdas(8)
        @JvmField val LAMBDA_09 = SingletonLambdas(9)
        @JvmField val LAMBDA_10 = SingletonLambdas(10)
        @JvmField val LAMBDA_11 = SingletonLambdas(11)
        @JvmField val LAMBDA_12 = SingletonLambdas(12)
        @JvmField val LAMBDA_13 = SingletonLambdas(13)
        @JvmField val LAMBDA_14 = SingletonLambdas(14)
        @JvmField val LAMBDA_15 = SingletonLambdas(15)
        @JvmField val LAMBDA_16 = SingletonLambdas(16)
        @JvmField val LAMBDA_17 = SingletonLambdas(17)
        @JvmField val LAMBDA_18 = SingletonLambdas(18)
        @JvmField val LAMBDA_19 = SingletonLambdas(19)
        @JvmField val LAMBDA_20 = SingletonLambdas(20)
        @JvmField val LAMBDA_21 = SingletonLambdas(21)
        @JvmField val LAMBDA_22 = SingletonLambdas(22)
        @JvmField val LAMBDA_23 = SingletonLambdas(23)
        @JvmField val LAMBDA_24 = SingletonLambdas(24)
        @JvmField val LAMBDA_25 = SingletonLambdas(25)
        @JvmField val LAMBDA_26 = SingletonLambdas(26)
        @JvmField val LAMBDA_27 = SingletonLambdas(27)
    }
}
