package com.belvetec.ang.dto

/** What an app-update check found: whether a newer release exists, its version, notes and link. */
data class CheckUpdateResult(
    val hasUpdate: Boolean,
    val latestVersion: String? = null,
    val releaseNotes: String? = null,
    val downloadUrl: String? = null,
    val isPreRelease: Boolean = false,
)
