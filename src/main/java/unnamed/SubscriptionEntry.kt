package unnamed

/** A stored profile's guid and the subscription it says it belongs to (CoreLambda case 1). */
data class SubscriptionEntry(val guid: String, val subscriptionId: String?) {
    companion object {
        /**
         * The profile guids no server list keeps: not in the list of their subscription and not in
         * any other list, or belonging to a subscription that no longer exists ("" = added by hand).
         * [lists] maps a subscription id (the SUB_SERVERS_ key suffix) to its guids (null when the
         * stored list is blank or unreadable). Null - remove nothing - when profiles are stored but
         * no readable list exists, since every profile would then look stale.
         * (The body of HttpClient.findStale, which CoreLambda case 1 calls.)
         */
        @JvmStatic
        fun findStale(entries: List<SubscriptionEntry>, lists: Map<String, List<String>?>, subscriptionIds: List<String>): Set<String>? {
            if (entries.isNotEmpty() && lists.values.all { it == null }) return null
            val listed = lists.values.filterNotNull().flatten().toHashSet()
            val known = subscriptionIds.toHashSet()
            return entries.filter { entry ->
                val sub = entry.subscriptionId.orEmpty()
                entry.guid !in listed || (sub.isNotEmpty() && sub !in known)
            }.map { it.guid }.toCollection(LinkedHashSet())
        }
    }
}
