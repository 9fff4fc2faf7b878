/*
 * Picks, once when the class loads, the delay provider stored in main: the default executor unless
 * the system property kotlinx.coroutines.main.delay parses as true and a main dispatcher was
 * loaded, in which case that dispatcher is used.
 */
package unnamed;

public abstract class CoroutineDispatchers {
    public  final static DelayProvider main;

    static {
        int propsValue = SystemProps.value;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // Without access to the property the default is used.
        }
        DelayProvider delay;
        // A missing value or anything but a case-insensitive "true" keeps the default.
        if (property == null || !Boolean.parseBoolean(property)) {
            delay = DefaultExecutor.INSTANCE;
        } else {
            DefaultScheduler scheduler = DispatcherRegistry.defaultScheduler;
            MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            delay = mainDispatcher;
            MainDispatcher immediate = mainDispatcher != null ? mainDispatcher.immediate : null;
            if (delay == null) {
                delay = DefaultExecutor.INSTANCE;
            }
        }
        main = delay;
    }
}
