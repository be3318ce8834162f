package ui

/** A UI controller that is [active] while it handles input. */
class Controller {
    var active = true
}
