/*
 * A Group member that keeps the group's shared GroupState in step when it leaves or changes its
 * active flag. Leaving clears the state's current entry if it was this one, drops it from the
 * state's lists and calls update.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * Base class for an entry that is registered as a member of a {@link Group}.
 */
public abstract class Registration {
   public Group group = null;

   public abstract void onAttached(Node node);
   public abstract void onDetached(Node node);

   public abstract void onRefresh();
   public abstract void onRemoved();

   public boolean active;
   public Dispatcher2 dispatcher;

   public final void detach() {
      Group currentGroup = this.group;
      // Nothing happens unless this was in the group's member set, so a second detach call does
      // nothing.
      if (currentGroup != null && ((LinkedHashSet) currentGroup.members).remove(this)) {
         GroupState state = (GroupState) currentGroup.state;
         if (this.equals(state.current)) {
            if (state.flag == -1) {
               onRemoved();
            }
            // Clear the current entry
            state.current = null;
            state.flag = 0;
            state.owner = null;
         }
         state.registrations.remove(this);
         state.pending.remove(this);
         this.group = null;
         state.update();
      }
   }

   public final void setActive(boolean value) {
      // update runs only on a real change and only while attached to a group.
      if (this.active != value) {
         active = value;
         Group currentGroup = this.group;
         if (currentGroup != null) ((GroupState) currentGroup.state).update();
      }
   }
}
