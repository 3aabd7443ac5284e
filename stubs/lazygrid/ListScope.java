// Stands for Compose foundation's LazyItemScope (a lazy row item) under the renamed name
// lazygrid.ListScope; the item scope adapter A.c_2 implements it.
package lazygrid;

public interface ListScope extends androidx.compose.foundation.lazy.LazyItemScope {}
