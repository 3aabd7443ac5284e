package app.util

/** The name the airing calendar and the list rows use for [AiringTime] (its statics are inherited). */
class LocaleUtils : AiringTime()
