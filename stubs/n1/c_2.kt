// Stands for androidx.core's FontRequest under its renamed name n1.c_2: (authority, package, query,
// certificates), wrapping the real request.
package n1

import androidx.core.provider.FontRequest

class c_2(authority: String, packageName: String, query: String, certificates: List<List<ByteArray>>) {
    @JvmField val real = FontRequest(authority, packageName, query, certificates)
}
