/*
 * When run, tells every listener on the owner's player that its volume changed to progress.
 */
package listeners

class ListenerNotifier(val owner: AppModule, val progress: Float) :
    Runnable {
    override fun run() {
        for (listener in owner.player.listeners) {
            listener.onVolumeChanged(owner.player.instance, progress)
        }
    }
}
