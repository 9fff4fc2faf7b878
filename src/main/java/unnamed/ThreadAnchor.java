package unnamed;

public final class ThreadAnchor {
   /**
    * Shared entry made with the unbound constructor, so it never records a thread.
    */
   public static final ThreadAnchor INSTANCE = new ThreadAnchor(0);
   public volatile Thread thread;
   public volatile ThreadAnchor owner;

   public ThreadAnchor() {
      // Binds this entry to the calling thread.
      ResolvableFutures.b0.G(this, Thread.currentThread());
   }

   // Creates an entry that is not bound to any thread.
   public ThreadAnchor(int unused) {
   }
}
