/*
 * Adapts a Runnable to a Callable: every classId branch runs the wrapped runnable once and returns
 * null, so the result carries no value and any runtime exception from run propagates to the
 * caller.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
   public final byte classId;
   public final Runnable runnable;

   public RunnableCallable(Runnable runnable, byte classId) {
      this.classId = classId;
      this.runnable = runnable;
   }

   @Override
   public final Object call() {
      Runnable runnable = this.runnable;
      switch (classId) {
         case 0:
            runnable.run();
            return null;
         case 1:
            runnable.run();
            return null;
         default:
            runnable.run();
            return null;
      }
   }
}
