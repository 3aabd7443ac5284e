// Stands for Compose foundation's IntervalList (of LazyLayoutIntervalContent intervals) under its
// renamed name C.c0_2: e(index) = get(index), whose a = startIndex and c_3 = value; the value's a() is
// its type function and key its key function (index -> Any?), as Kotlin Function1s.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package C

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

class c0_2(@JvmField val real: IntervalList<LazyLayoutIntervalContent.Interval>) {
    fun e(index: Int): Entry = Entry(real[index])

    class Entry(@JvmField val real: IntervalList.Interval<LazyLayoutIntervalContent.Interval>) {
        val a: Int get() = real.startIndex
        val c_3: Value get() = Value(real.value)
    }

    class Value(@JvmField val real: LazyLayoutIntervalContent.Interval) {
        fun a(): s3.c_2 = s3.c_2 { real.type((it as Number).toInt()) }
        val key: s3.c_2? get() = real.key?.let { k -> s3.c_2 { k((it as Number).toInt()) } }
    }
}
