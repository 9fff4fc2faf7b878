package com.belvetec.ang.dto

/** Answer of an IP-lookup service; the services name the same values differently. */
data class IPAPIInfo(
    var ip: String? = null,
    var clientIp: String? = null,
    var ip_addr: String? = null,
    var query: String? = null,
    var country_code: String? = null,
    var country: String? = null,
    var countryCode: String? = null,
    var location: LocationBean? = null,
) {
    data class LocationBean(var country_code: String? = null)
}
