package app.automation

class TriggerInfoEvent(val payload: Payload) : TriggerState() {
    class Payload(val info: TriggerInfo)
}

// A triggered schedule goes back to waiting.
object TriggerNone : TriggerState()

// A triggered schedule is finished.
object TriggerStop : TriggerState()
