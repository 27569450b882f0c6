/*
 * Abstract LegacyTransactionHandler that never yields transactions: hasTransactions is always
 * false, getTransactionStartData returns 0 and parseTransaction returns null.
 */
package axs.field.bridge.legacy;

import axs.db.Transaction;
import axs.interfaces.Debugger;
import axs.util.ByteStore;

import java.rmi.RemoteException;

public abstract class DummyLegacyTransactionHandler
 extends LegacyTransactionHandler
 {

  public DummyLegacyTransactionHandler(Debugger debug)
   {
    super(debug);
   }

  @Override
  protected Transaction parseTransaction(ByteStore data,int offset)
   throws RemoteException
   {
    return null;
   }

  @Override
  protected int getTransactionStartData()
   {
    return 0;
   }

  @Override
  protected boolean hasTransactions(ByteStore data,int offset)
   {
    return false;
   }

 }
