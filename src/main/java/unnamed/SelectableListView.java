package unnamed;

/** android.widget.AbsListView (API 33), under the name its callers use, as far as used: any AbsListView declaring it already implements it. */
public interface SelectableListView {
    void setSelectedChildViewEnabled(boolean enabled);

    boolean isSelectedChildViewEnabled();
}
