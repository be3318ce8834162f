/*
 * An action that has a type and JSON-serializable data.
 */
package inapp

import actions.ActionType
import json.JsonSerializable

interface InAppAction {
    val data: JsonSerializable
    fun getType(): ActionType
}
