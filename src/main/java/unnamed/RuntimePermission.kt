package unnamed

/** Runtime permissions the app asks for, with the API level from which each is needed. */
enum class RuntimePermission(val permission: String, val minSdk: Int) {
    POST_NOTIFICATIONS("android.permission.POST_NOTIFICATIONS", 33),
    ACCESS_LOCAL_NETWORK("android.permission.ACCESS_LOCAL_NETWORK", 37),
    CAMERA("android.permission.CAMERA", 23),
}
