// Stands for emoji2's FontRequestEmojiCompatConfig under its renamed name C1.w_2: made from the loader
// (C1.v_2), it is the real config for that context and request.
package C1

import androidx.emoji2.text.FontRequestEmojiCompatConfig

class w_2(loader: v_2) : FontRequestEmojiCompatConfig(loader.context, loader.request.real)
