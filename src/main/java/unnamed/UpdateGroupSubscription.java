/*
 * Group action carrying a non-null groupId. Equality, hashing and toString depend only on that id,
 * so two instances with equal ids are interchangeable as map or set keys.
 */
package unnamed;

public final class UpdateGroupSubscription implements GroupAction {
    public final String groupId;

    public UpdateGroupSubscription(String groupId) {
        // rejects null
        groupId.getClass();
        this.groupId = groupId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateGroupSubscription)) {
            return false;
        }
        UpdateGroupSubscription updateGroupSubscription = (UpdateGroupSubscription) obj;
        if (!ValueChecks.areEqual(this.groupId, updateGroupSubscription.groupId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.groupId.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.groupId;
        // An id of abc renders as UpdateGroupSubscription(groupId=abc).
        return TextUtil.concat("UpdateGroupSubscription(groupId=", str, ")");
    }
}
