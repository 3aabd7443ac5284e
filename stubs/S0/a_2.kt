// Stands for Compose text's AndroidFontResolveInterceptor under its renamed name S0.a_2: a = the
// font weight adjustment it applies.
package S0

class a_2(@JvmField val a: Int)
