// Stands for Compose's MutableState under the renamed name app.ui2.ComposerValueHolder, as the Kotlin
// tasks of app/ui2 call it (getValue()/setValue(v)). Kotlin can't name a property's accessors, so this
// declares them; U.HolderStateAdapter (Java) is a real MutableState and this at once.
package app.ui2

interface ComposerValueHolder {
    fun getValue(): Any?
    fun setValue(value: Any?)
}
