/*
 * Keeps a process-wide list of activities in the order callers add them; the close methods finish
 * entries and drop them, and the newest still-listed entry is reported as current.
 */
package com.pelberex.studio.utils

import android.app.Activity

object ActivityStack {

    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun closeAllActivities() {
        for (activity in activities) {
            activity.finish()
        }
        activities.clear()
    }

    fun closeAllActivitiesExcept(activityClass: Class<out Activity>) {
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            // This is an exact class match, so subclasses of activityClass are finished, while
            // every instance of activityClass stays listed.
            if (activity::class.java != activityClass) {
                activity.finish()
                iterator.remove()
            }
        }
    }
    fun getCurrentActivity(): Activity? {
        return if (activities.isNotEmpty()) {
            activities.last()
        } else {
            null
        }
    }




}
