// Stands for Compose foundation's PaddingValues under the renamed name layout.PaddingValues (z.N, the
// renamed PaddingValues the padding helpers make, implements it).
package layout;

public interface PaddingValues extends androidx.compose.foundation.layout.PaddingValues {}
