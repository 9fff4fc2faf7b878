/*
 * Thread that repeatedly takes the next timeout entry while holding the shared lock and runs its
 * onTimeout after releasing it; when the entry returned equals head, it clears head and stops, the
 * finally block still unlocking.
 */
package unnamed;

public final class WorkerThread extends Thread {
    public WorkerThread(String name) {
        super(name);
    }

    @Override
    public final void run() {
        while(true) {
            try {
                TimeoutEntry.lock.lock();
                TimeoutEntry task;
                try {
                    task = TimeoutQueue.awaitNext();
                    if (task == TimeoutEntry.head) {
                        TimeoutEntry.head = null;
                        return;
                    }
                } finally {
                    TimeoutEntry.lock.unlock();

                }
                // A null entry is skipped and the loop waits again.
                if (task != null)
                    task.onTimeout();
            }catch (InterruptedException e){
                // Interruptions are ignored; the thread keeps waiting.
            }
        }
    }

}
