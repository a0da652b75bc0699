/*
 * One process-wide concurrent deque that any thread may add to or drain.
 */
package app.player2;

import java.util.concurrent.ConcurrentLinkedDeque;

public abstract class PendingQueues {
    public static final ConcurrentLinkedDeque pending = new ConcurrentLinkedDeque();
}
