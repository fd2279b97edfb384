// Stand-in for the Fabric API's Event: it keeps the handlers, which the game's side calls.
package net.fabricmc.fabric.api.event

class Event<T> {
    val handlers = arrayListOf<T>()

    fun register(handler: T) {
        handlers += handler
    }
}
