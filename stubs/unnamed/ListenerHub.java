package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stands in for the unidentified listener list receiver of ProxyUriParser case 19. */
public class ListenerHub {
    public final CopyOnWriteArrayList<UnaryFunction> listeners = new CopyOnWriteArrayList<>();
}
