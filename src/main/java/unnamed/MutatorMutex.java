package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the current {@link Mutation}; installing a new one interrupts the previous one.
 */
public final class MutatorMutex {

   public final AtomicReference<Mutation> currentMutation = new AtomicReference<Mutation>((Mutation) null);
   public final MutationScope mutatorScope = new MutationScope();

   /**
    * Installs the given mutation, unless the current one has a higher priority,
    * and interrupts the mutation it replaces.
    */
   public final void mutate(Mutation mutation) {
      while (true) {
         AtomicReference<Mutation> currentMutation = this.currentMutation;
         Mutation oldMutation = currentMutation.get();
         // A strictly lower priority is rejected, while an equal priority replaces the current
         // mutation.
         if (oldMutation != null && mutation.priority.compareTo(oldMutation.priority) < 0) {
            throw new CancellationException("Current mutation had a higher priority");
         }
         // The swap is retried while the slot still holds oldMutation. If another thread replaced
         // it, the outer loop rechecks priority against the new one.
         do {
            if (currentMutation.compareAndSet(oldMutation, mutation)) {
               if (oldMutation != null) {
                  // The old job is interrupted only after a successful swap, so exactly one caller
                  // completes it.
                  oldMutation.job.completeExceptionally(new MutationInterruptedException("Mutation interrupted", (byte) 0));
               }
               return;
            }
         } while (currentMutation.get() == oldMutation);
      }
   }
}
