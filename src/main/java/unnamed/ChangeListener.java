package unnamed;

/**
 * The single callback this listener adds on top of ListenerBase.
 */
public interface ChangeListener extends ListenerBase {
    void onChanged(ChangeEvent event);
}
