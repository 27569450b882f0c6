/*
 * Dispatches store-level trigger callbacks. A StaticTrigger gets its method called with the store
 * captured at construction, dropping the index or count arguments, while any other trigger goes
 * through the parent sandbox. Each callback catches any Throwable from either path and passes it
 * to handleException instead of letting it reach the caller.
 */
package axs.db.store;

/**
 * Routes store-level callbacks to {@link StaticTrigger} implementations,
 * falling back to the regular sandbox for other triggers.
 */
public class StaticTriggerSandBox extends TriggerSandBox {
  /**
   * The store handed to every StaticTrigger callback; it stays fixed for this sandbox's lifetime.
   */
  private final Store store;
  
  StaticTriggerSandBox(Store store, boolean awt) {
    super(awt);
    this.store = store;
  }
  
  @Override
  public void onEmpty(Trigger trigger, int index) {
    try {
      if (trigger instanceof StaticTrigger) {
        ((StaticTrigger)trigger).onEmpty(store);
      } else {
        super.onEmpty(trigger, index);
      }
    } catch (Throwable t) {
      handleException(t);
    }
  }

  @Override
  public void onInit(Trigger trigger, int index) {
    try {
      if (trigger instanceof StaticTrigger) {
        ((StaticTrigger)trigger).onInit(store);
      } else {
        super.onInit(trigger, index);
      }
    } catch (Throwable t) {
      handleException(t);
    }
  }

  @Override
  public void onDownload(Trigger trigger, int totalCount, boolean isPrimaryCall) {
    try {
      // Only the isPrimaryCall flag reaches a static trigger; totalCount is used only on the
      // parent path.
      if (trigger instanceof StaticTrigger) {
        ((StaticTrigger)trigger).onDownload(store, isPrimaryCall);
      } else {
        super.onDownload(trigger, totalCount, isPrimaryCall);
      }
    } catch (Throwable t) {
      handleException(t);
    }
  }

  @Override
  public void onRegister(Trigger trigger, int totalCount) {
    try {
      if (trigger instanceof StaticTrigger) {
        ((StaticTrigger)trigger).onRegister(store);
      } else {
        super.onRegister(trigger, totalCount);
      }
    } catch (Throwable t) {
      handleException(t);
    }
  }

  @Override
  public void onUnRegister(Trigger trigger, int totalCount) {
    try {
      if (trigger instanceof StaticTrigger) {
        ((StaticTrigger)trigger).onUnRegister(store);
      } else {
        super.onUnRegister(trigger, totalCount);
      }
    } catch (Throwable t) {
      handleException(t);
    }
  }
  
}
