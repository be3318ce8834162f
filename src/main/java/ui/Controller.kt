/*
 * Holds one mutable active flag that starts as true.
 */
package ui

class Controller {
    var active = true
}
