package inapp

import actions.ActionType
import json.JsonSerializable

/** An action an in-app message runs: its type and its data. */
interface InAppAction {
    val data: JsonSerializable
    fun getType(): ActionType
}
