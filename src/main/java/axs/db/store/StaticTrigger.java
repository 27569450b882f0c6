package axs.db.store;

/**
 * Gives direct control of static store actions instead of implementing a sandbox.
 * 
 */
public interface StaticTrigger extends Trigger {
  /**
   * Each callback receives the store itself instead of a per-record call.
   */
  void onInit         (Store store                       );
  void onEmpty        (Store store                       );
  void onRegister     (Store store                       );
  void onUnRegister   (Store store                       );
  void onDownload     (Store store, boolean isPrimaryCall);
}
