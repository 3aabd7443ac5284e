// Stands for the lazy item scope a decompiled tab/chip lambda gets inside a LazyRow, under the renamed
// name layout.RowScope (the item scope adapter A.c_2 implements it).
package layout;

public interface RowScope extends androidx.compose.foundation.lazy.LazyItemScope {}
