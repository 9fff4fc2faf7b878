package com.belvetec.ang.dto

/** One entry of assets/translators.json: a language and the people who translated it. */
data class TranslatorsCredit(val language: String = "", val contributors: List<String> = emptyList())
