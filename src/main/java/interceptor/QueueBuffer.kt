package interceptor

import app.player.PlaylistStore

/** Where the queue stands: the index in the store's list of the song the player holds, -1 for none. */
class QueueBuffer(val store: PlaylistStore) {
    var currentIndex = -1
        private set

    fun setCurrentSongId(songId: String) {
        currentIndex = store.list.indexOfFirst { it.songId == songId }
    }
}
