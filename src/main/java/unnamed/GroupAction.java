package unnamed;

/**
 * An action about one group: the main screen's subscription-group actions (UpdateGroupSubscription)
 * and the policy-group editor's action callback (PolicyGroupActions) are both of this type.
 */
public interface GroupAction {
}
