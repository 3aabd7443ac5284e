// Stands for Compose UI's ComposeUiNode companion holder under its renamed name E0.j_2 (the decompiled
// code only touches j_2.a to run its class initializer).
package E0

class j_2 private constructor() {
    companion object {
        @JvmField val a = j_2()
    }
}
