package unnamed;

public interface EventListener {
    /**
     * Called with each event's data; one method keeps it lambda-friendly.
     */
    void onEvent(EventData eventData);
}
