package com.belvetec.ang.dto.entities

/** A profile together with the guid it is stored under. */
data class ProfileEntry(
    val guid: String,
    val profile: ProfileItem,
)
