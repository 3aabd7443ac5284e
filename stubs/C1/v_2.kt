// Stands for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader under its renamed name
// C1.v_2: the context and font request the config loads the emoji font with.
package C1

import android.content.Context

class v_2(@JvmField val context: Context, @JvmField val request: n1.c_2)
