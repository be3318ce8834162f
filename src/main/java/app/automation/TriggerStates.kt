package app.automation

/** A trigger fired: its [payload] carries the trigger info the schedule keeps. */
class TriggerInfoEvent(val payload: Payload) : TriggerState() {
    class Payload(val info: TriggerInfo)
}

/** No trigger is pending any more: a triggered schedule goes back to waiting. */
object TriggerNone : TriggerState()

/** The trigger stopped the schedule: a triggered schedule is finished. */
object TriggerStop : TriggerState()
