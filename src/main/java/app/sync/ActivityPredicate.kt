/*
 * A yes/no test on an Activity that can be written as a Kotlin lambda.
 */
package app.sync

import android.app.Activity

fun interface ActivityPredicate {
    fun apply(activity: Activity): Boolean
}
