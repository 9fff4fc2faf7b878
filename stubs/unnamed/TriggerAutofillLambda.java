package unnamed;

/** Stands in for the text field's paste-trigger callback (run when paste is not enabled). */
public interface TriggerAutofillLambda extends Runnable {
}
