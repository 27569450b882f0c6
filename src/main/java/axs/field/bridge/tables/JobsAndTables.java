/*
 * Combines a job queue and a lazily built set of table synchronizers into one synchronizer that
 * does nothing while the link waiter reports it is waiting. Jobs and tables are created on first
 * use, and synchronizers() wraps them, jobs first, in a SynchronizerArray whose check, run and
 * init steps each return early while waiting. resetTables queues a job that resets every table
 * implementing TableResetter, so the reset runs when the job synchronizer runs its jobs, not at
 * call time.
 */
package axs.field.bridge.tables;

import axs.field.bridge.legacy.JobSynchronizer;
import axs.field.bridge.legacy.Synchronizer;
import axs.field.bridge.legacy.SynchronizerArray;
import axs.interfaces.Debugger;

public abstract class JobsAndTables implements LinkWaiter {
  private SynchronizerArray tables;

  /**
   * This is called once, by tables(), the first time the tables are needed, and its result is
   * cached.
   */
  protected abstract SynchronizerArray newTables();

  private SynchronizerArray tables() {
    if (tables == null) {
      tables = newTables();
    }
    return tables;
  }

  private final Debugger debugger;
  private final LinkWaiter waiter;

  public JobsAndTables(final Debugger debugger, final LinkWaiter waiter) {
    this.debugger = debugger;
    this.waiter = waiter;
  }

  private JobSynchronizer jobs = null;
  private Synchronizer synchronizers = null;

  public final void add(final Synchronizer sync) {
    jobs().add(sync);
  }

  private JobSynchronizer jobs() {
    if (jobs == null)
      jobs = new JobSynchronizer(debugger);
    return jobs;
  }

  public final Synchronizer synchronizers() {
    if (synchronizers == null)
      synchronizers = new SynchronizerArray(
          debugger,
          new Synchronizer[] {
              jobs(),
              tables()
          }, true) {
        private boolean inited = false;

        @Override
        public boolean isSynchronizationNeeded() {
          // Reporting no work while waiting keeps both init and synchronize from running before
          // the link is complete.
          if (JobsAndTables.this.isWaitingForLinkCompleteOnSynchronize())
            return false;

          initSynchronizer();

          return super.isSynchronizationNeeded();
        }

        @Override
        public void synchronize() {
          if (JobsAndTables.this.isWaitingForLinkCompleteOnSynchronize())
            return;

          initSynchronizer();

          super.synchronize();
        }

        @Override
        public void initSynchronizer() {
          // The inited flag is set only after the wait check passes, so init is retried on later
          // calls until the link is ready and then runs once.
          if (inited || JobsAndTables.this.isWaitingForLinkCompleteOnSynchronize())
            return;

          debug("Initing synchronizers...");
          inited = true;
          super.initSynchronizer();
        }
      };
    return synchronizers;
  }

  @Override
  public final boolean isWaitingForLinkCompleteOnSynchronize() {
    return waiter.isWaitingForLinkCompleteOnSynchronize();
  }

  public final void resetTables() {
    jobs().add(JobSynchronizer.toJob(debugger, new Runnable() {
      public void run() {
        TableUtils.resetTables(debugger, tables().toArray());
      }
    }));

  }
}
