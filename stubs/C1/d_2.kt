// Stands for an R8-merged class of Compose text's platform font helpers under the renamed name
// C1.d_2, made with a kind number (12 = the Android font loader of createFontFamilyResolver).
package C1

open class d_2(@JvmField val kind: Int)
