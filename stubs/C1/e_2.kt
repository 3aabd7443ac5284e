// Stands for emoji2's DefaultEmojiCompatConfig API 28 helper under the renamed name C1.e_2: u reads the
// provider package's signing certificates.
package C1

import android.content.pm.PackageManager
import android.content.pm.Signature

class e_2(kind: Int) : d_2(kind) {
    override fun u(packageManager: PackageManager, packageName: String): Array<Signature> =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            .signingInfo?.apkContentsSigners ?: emptyArray()
}
