// Stands for Compose foundation's LazyItemScope under the renamed name lazy.LazyItemScope: the item
// scope adapter A.c_2 implements it, so a decompiled item lambda's scope casts to either name.
package lazy

interface LazyItemScope : androidx.compose.foundation.lazy.LazyItemScope
