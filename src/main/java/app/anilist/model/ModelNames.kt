package app.anilist.model

// The other names the Kotlin files use for the model enums.
typealias WatchStatus = StatusLabels
typealias ListStatus = StatusLabels
typealias MediaSort = SortOrder
