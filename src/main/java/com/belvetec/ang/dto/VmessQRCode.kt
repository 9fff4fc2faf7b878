package com.belvetec.ang.dto

/** The legacy vmess:// link body: base64 of this JSON. */
data class VmessQRCode(
    var v: String = "2",
    var ps: String = "",
    var add: String = "",
    var port: String = "",
    var id: String = "",
    var aid: String = "0",
    var scy: String = "auto",
    var net: String = "tcp",
    var type: String = "",
    var host: String = "",
    var path: String = "",
    var tls: String = "",
    var sni: String = "",
    var alpn: String = "",
    var fp: String = "",
    var insecure: String = "",
    var vcn: String = "",
    var pcs: String = "",
)
