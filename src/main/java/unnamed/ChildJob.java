/*
 * Job with a parent link that reports whether it handled a thrown cause.
 */
package unnamed;

public interface ChildJob extends BaseJob {

    ParentJob getParent();

    boolean handleException(Throwable cause);
}
