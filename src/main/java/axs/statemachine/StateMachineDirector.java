/*
 * Timer-driven watchdog for a group of state machines. The constructor builds a WrappingTimer with
 * this object as its observer, and updateObserver runs the subclass's control() and then re-arms
 * the timer. A counter starts at MAX_PASSAGES: countDown lowers it, lift refills it, and
 * stateChange refills it between stopping and restarting the timer. When countDown finds the
 * counter already at zero, it treats this as a deadlock, refills the counter and calls
 * resetStateMachines. Starting and stopping the timer both happen under lock.
 */
package axs.statemachine;

import axs.util.logger.Logger;
import axs.util.properties.TgSettings;
import axs.util.time.WatchDogBlackboard;
import axs.utilities.Terminable;
import axs.utilities.basic.IdShop;
import axs.utilities.observer.IObserver;
import axs.utilities.observer.ITimer;
import axs.utilities.observer.WrappingTimer;

public abstract class StateMachineDirector implements IObserver, Terminable {
   private final int STEP_DURATION = Math.max(1, TgSettings.getStateMachineDirectorDelta());
   /**
    * Clamped at 0, so a negative setting makes the very first countDown start recovery.
    */
   private final int MAX_PASSAGES = Math.max(0, TgSettings.getStateMachineDirectorTimeout());
   private volatile int counter = MAX_PASSAGES;
   private final Integer id = IdShop.sellInteger();
   private ITimer timer = null;
   private final Object lock = new Object();
   private static final boolean VERIFY_ELAPSED_ON_DEC = false;
   private volatile long countSetAtNs = 0;

   public StateMachineDirector() {
      timer = new WrappingTimer(this, STEP_DURATION, "directortimer");
   }

   protected abstract void resetStateMachines();
   public Integer getIndexValue() {
      return this.id;
   }
   protected abstract void control();
   protected abstract String getControlledName();

   public void startControl() {
      synchronized(lock) {
         timer.startTimer(true);
      }
   }
   public void stopControl() {
      synchronized(lock) {
         timer.stopTimer();
         timer.resetObserver();
      }
   }

   public void stateChange() {
      stopControl();
      lift();
      startControl();
   }

   public void updateObserver(Object event) {
      this.control();
      startControl();
   }
   public void terminate() {
      this.stopControl();
   }
   private boolean decCounter() {
      setCounter(counter - 1);
      return true;
   }

   /**
    * Rejects negative values. Returns false when the value equals the current counter, though
    * countSetAtNs is still refreshed; for example, with counter 3, setCounter(3) updates the
    * timestamp and returns false.
    */
   private boolean setCounter(int counter) {
      if (counter >= 0) {
         countSetAtNs = System.nanoTime();
         if (counter != this.counter) {
            this.counter = counter;
            if (Logger.isEnabled() && getDeepDebug()) {
                  Logger.statemachineError("counter value set to " + this.counter);
            }
         } else {
            return false;
         }
      } else
         return false;
      return true;
   }

   /**
    * With MAX_PASSAGES 3, three calls take the counter 3→2→1→0. The fourth call finds 0, refills
    * it to 3 through lift, logs a deadlock, resets the state machines and bumps the watchdog reset
    * count.
    */
   protected final void countDown() {
      if (counter > 0) {
         decCounter();
         if (Logger.isEnabled() && getDeepDebug()) {
            Logger.statemachineError("counter on " + getControlledName() + " reached " + counter);
         }
      } else {
         lift();
         if (Logger.isEnabled()) {
            Logger.statemachineError("A deadlock was intercepted on" + getControlledName() + "; attempting recovery...");
         }
         resetStateMachines();
         axs.util.time.WatchDogBlackboard.incNumberOfResets();

      }

   }

   /**
    * The report is logged only when the refill actually changed the counter.
    */
   protected final void lift() {
      boolean setCounter = setCounter(MAX_PASSAGES);
      if (Logger.isEnabled() && getDeepDebug() && setCounter) {
         Logger.statemachineReport("Lifting the director counter for gate " + getControlledName());
      }
   }

   protected boolean getDeepDebug() {return TgSettings.getStateMachineDirectorDeepDebug();}
}
