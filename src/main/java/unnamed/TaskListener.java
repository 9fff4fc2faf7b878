/*
 * Callback with one method that is handed a Task.
 */
package unnamed;

public interface TaskListener {
    void onTask(Task task);
}
