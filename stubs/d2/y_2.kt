// Stands for AppCompat's SerialExecutor under its renamed name d2.y_2 (AppCompatDelegate's locale
// storage executor): runs its tasks one at a time on the executor it wraps.
package d2

import java.util.concurrent.Executor

class y_2(private val real: Executor) : Executor by real
