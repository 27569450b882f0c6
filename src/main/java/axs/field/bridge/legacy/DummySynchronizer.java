/*
 * ExtendedSynchronizer that does nothing: every lifecycle method is empty, synchronization is
 * never needed, wasDummy reports true and toString returns TextUtils.getName of the instance.
 */
package axs.field.bridge.legacy;

import axs.util.TextUtils;

public class DummySynchronizer
 implements ExtendedSynchronizer
 {

  @Override
  public void initSynchronizer() {
   }

  @Override
  public void synchronize() {
   }

  @Override
  public void resetSynchronizer() {
   }

  @Override
  public boolean isSynchronizationNeeded() {
    return false;
   }

  @Override
  public void shutdownSynchronizer() {
   }

  @Override
  public boolean wasDummy() {
    return true;
   }

  @Override
  public String toString() {
    return TextUtils.getName(this);
   }

 }
