package listener

/**
 * Marks an activity kept in MyApplication.activityListeners.
 */
interface ActivityListener
