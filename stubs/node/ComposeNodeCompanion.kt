// Stands for Compose UI's ComposeUiNode companion holder under the renamed name
// node.ComposeNodeCompanion (the decompiled code only touches Instance; see E0.j_2).
package node

class ComposeNodeCompanion private constructor() {
    companion object {
        @JvmField val Instance = ComposeNodeCompanion()
    }
}
