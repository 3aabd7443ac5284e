/*
 * Enabling notifications runs sync with format set to true.
 */
package app.airing

import kotlin.coroutines.Continuation

class EnableNotificationsContinuation(o: FeedStore, c: Continuation<*>?) : FeedJob({ o.enableNotifications() })

internal suspend fun FeedStore.enableNotifications(){
    sync(format=true)
}
