/*
 * Five routing presets, each paired in declaration order with a fixed string key stored in
 * routeKey.
 */
package unnamed;

public enum RoutingPreset {
    WHITE("custom_routing_white"),
    BLACK("custom_routing_black"),
    GLOBAL("custom_routing_global"),
    WHITE_IRAN("custom_routing_white_iran"),
    WHITE_RUSSIA("custom_routing_white_russia");

    public final String routeKey;

    RoutingPreset(String route) {
        this.routeKey = route;
    }
}
