package dates

import app.util.AiringTime

/** The name the library rows (DownloadItemRow) use for [AiringTime] (its statics are inherited). */
class LocaleUtils : AiringTime()
