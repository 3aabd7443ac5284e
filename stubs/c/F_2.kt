// Stands for androidx.activity's OnBackPressedDispatcherOwner under its renamed name c.F_2: the real
// interface.
package c

typealias F_2 = androidx.activity.OnBackPressedDispatcherOwner
