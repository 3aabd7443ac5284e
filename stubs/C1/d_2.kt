// Stands for an R8-merged class of platform helpers under the renamed name C1.d_2, made with a kind
// number: 12 = Compose text's Android font loader of createFontFamilyResolver; 0 = emoji2's
// DefaultEmojiCompatConfig helper, whose u(packageManager, packageName) reads the provider package's
// signatures (C1.e_2 is its API 28 form).
package C1

import android.content.pm.PackageManager
import android.content.pm.Signature

open class d_2(@JvmField val kind: Int) {
    @Suppress("DEPRECATION")
    open fun u(packageManager: PackageManager, packageName: String): Array<Signature> =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: emptyArray()
}
