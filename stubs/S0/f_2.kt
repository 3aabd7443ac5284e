// Stands for Compose text's FontFamilyResolverImpl under its renamed name S0.f_2, made from the
// platform font loader and the resolve interceptor (a, b).
package S0

class f_2(@JvmField val a: C1.d_2, @JvmField val b: a_2)
