/*
 * Forwards the a() callback of id.a_2 to target.e().
 */
package app.sync

internal class NotifyUpdateAdapter(val target: y) : id.a_2 {

    override fun a() {
        target.e()
    }
}
