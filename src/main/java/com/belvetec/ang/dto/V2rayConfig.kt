package com.belvetec.ang.dto

import com.google.gson.JsonObject

/** The core's JSON config (the parts the app writes); serialised with Gson. */
data class V2rayConfig(
    var log: LogBean = LogBean(),
    var inbounds: MutableList<InboundBean> = mutableListOf(),
    var outbounds: MutableList<OutboundBean> = mutableListOf(),
    var routing: RoutingBean = RoutingBean(),
    var dns: JsonObject? = null,
    var observatory: JsonObject? = null,
) {
    data class LogBean(var loglevel: String = "warning")

    data class InboundBean(
        var tag: String,
        var port: Int,
        var protocol: String,
        var listen: String? = "127.0.0.1",
        var settings: JsonObject? = null,
        var sniffing: JsonObject? = null,
    )

    data class OutboundBean(
        var tag: String,
        var protocol: String,
        var settings: JsonObject? = null,
        var streamSettings: JsonObject? = null,
        var proxySettings: JsonObject? = null,
    )

    data class RoutingBean(
        var domainStrategy: String = "AsIs",
        var rules: MutableList<JsonObject> = mutableListOf(),
        var balancers: MutableList<JsonObject>? = null,
    )
}
