package app.airing

internal suspend fun FeedStore.enableNotifications(){
    // Runs a sync with format set; exceptions are not caught here.
    sync(format=true)
}
