package axs.field.bridge;

import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.User;
import axs.db.store.CachedRecord;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.types.CardKey;
import axs.field.daemon.apb.UserStateManager;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.parsing.TransactionUtils;
import axs.util.properties.AcSettings;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.LinkedList;
import java.util.List;

/**
* Transaction management for bridges.
* <b><i>NOT</i> Thread safe for devices.</b>
*/
public abstract class BaseTransactionHandler extends ProxyDebugger implements TransactionHandler {
   /**
    * When true, count mismatches between queued, checked and saved transactions abort the batch;
    * when false only an error is logged.
    */
   public final boolean TRANSACTION_SAVE_CHECK = AcSettings.isBridgeSaveCheck();

   private boolean inited = false;
   private final CachedRecord cardFormatRecord = new CachedRecord(7);
   /**
    * Raw list shared by every batch; it is cleared at the start of each handleTransactions() call,
    * hence not thread safe.
    */
   private final LinkedList transactions = new LinkedList();

   // Checkers applied to each transaction.
   private final TransactionChecker checkers[] = {
      new TransactionPresent(this),
      new DateTimeTransactionChecker(this),
   };

   // Flag for enabling or disabling transaction check.
   private final boolean CHECK_ENABLED = AcSettings.isTransactionCheckEnabled();

   public BaseTransactionHandler(final Debugger parent) {
      super(parent);
   }

   /** Returns the start position for transaction data management. */
   protected abstract int getTransactionStartData();

   /** Returns the size of each transaction or -1 if unknown. */
   protected abstract int getTransaction(final ByteStore store, final int maxPos) throws RemoteException;

   /** Returns true if more transactions are present on the buffer. */
   protected abstract boolean hasTransactions(final ByteStore store, final int maxPos);

   /** Returns the device that implements this handler. */
   protected abstract BasicLegacyDevice getDevice();

   // === Internal management ===

   /** Default reply strategy: must be defined by the developer. */
   protected int replyStrategyOnEmptyReceived(final int numForwarded) {
      error("NO TRANSACTIONS TO SAVE.");
      return 0;
   }

   // === Public interface ===

   /** This is the protocol specific function. */
   public final int handleTransactions(final ByteStore store) {
      return handleTransactions(new TransactionProcessor() {
         public int process() throws RemoteException {
            // maxPos is captured before seeking, so the write position of the buffer marks the end
            // of the transaction data.
            final int maxPos = store.getPosition();
            store.seek(getTransactionStartData());	// beginning of transactions
            int read = 0;
            while (hasTransactions(store, maxPos)) {
               final int transactionSize = getTransaction(store, maxPos);
               if (isDeepDebug()) {
                  debug("Position = " + transactionSize + " - Size = " + maxPos + " - data.position = " + store.getPosition());
               }
               // A negative size stops parsing here, but transactions already added are still
               // checked and saved.
               if (transactionSize < 0) {
                  error("INVALID TRANSACTION POSITION: " + transactionSize);
                  break;
               }
               read++;
            }
            return read;
         }
      });
   }

   /** This is the template method for all protocols. */
   public final int handleTransactions(final TransactionProcessor proc) {
      try {
         if (isDeepDebug()) {
            debug("*** HANDLING TRANSACTIONS ***");
         }
         // reload() result is ignored; a failed reload only leaves isInited() false and processing
         // continues.
         reload();

         // Clear running transactions.
         getTransactions().clear();

         // Concrete transaction processor.
         final int numForwarded = proc.process();
         if (isDeepDebug()) {
            debug("*** ------- DONE! ------- ***");
         }
         final int size = getTransactions().size();

         // Device specific strategy in case of no packets.
         if (size <= 0) {
            // The device strategy decides the return value when nothing was collected, even if
            // records were forwarded.
            return replyStrategyOnEmptyReceived(numForwarded);
         }

         // Transaction save strategy.
         final long start = System.nanoTime();
         if (!TRANSACTION_SAVE_CHECK) {
            error("Transaction save check is DISABLED.");
         }

         // Check transactions.
         final Transaction trans[] = checkTransactions(getTransactionArray());
         final int checked = ArrayUtils.getNumber(trans);
         if (TRANSACTION_SAVE_CHECK) {
            if (size != checked) {
               // Thrown inside the try, so the catch below logs it and the method returns 0 with
               // nothing saved.
               throw new IOException("TRANSACTIONS CHECK ERROR: [" + size + "!=" + checked + "]");
            }
         }

         // Save transactions.
         final int saved = saveTransactions(trans);

         // Complete transactions and save status on the fly.
         UserStateManager.transitComplete(this, trans);

         if (TRANSACTION_SAVE_CHECK) {
            if (checked != saved) {
               throw new IOException("TRANSACTIONS SAVE ERROR: [" + checked + "!=" + saved + "]");
            }
         }

         // done -> some debugging.
         final long end = System.nanoTime();
         logParameters(trans);
         debug("Saved " + size + " transactions in " + TimeUtils.nanosToMillis(end - start) + " ms.");
         // Returns the number collected, not the number saved.
         return size;
      }
      catch (final Throwable t) {
         error(t);
         return 0;
      }
   }

   // === Bean management ===

   /** Returns true if the reason id is set but no reason bean is found for it. */
   public final boolean isReasonInvalid(final int oldReasonId) {
      // Id 0 means no reason and is never invalid.
      return oldReasonId != 0 && DbUtils.getReasonBean(oldReasonId) == null;
   }

   /**
    * Returns the card format bean for the parameter formatId.
    * @throws RemoteException
    */
   private CardFormat getCardFormatByFormatId(final byte formatId) throws RemoteException {
      // Lookups go through a cache of 7 records; a miss logs an error and returns null.
      final CardFormat format = (CardFormat) cardFormatRecord.getRecord(formatId);
      if (format == null) {
         error("Unable to find CardFormat(" + formatId + ")");
      }
      return format;
   }

   /**
    * Returns the total number of ciphers of a card for the parameter formatId.
    */
   public byte getTotalCyphers(final byte formatId) throws RemoteException {
      // Unlike isEditionPresent(), the getters below do not check for null, so an unknown format
      // raises a NullPointerException.
      return getCardFormatByFormatId(formatId).getTotalCiphers();
   }

   /**
    * Returns the position of the code inside the card for the parameter formatId.
    */
   public byte getCodePosition(final byte formatId) throws RemoteException {
      return getCardFormatByFormatId(formatId).getCardCodePosition();
   }

   /**
    * Returns the number of ciphers of a card code for the parameter formatId.
    */
   public byte getCodeCyphers(final byte formatId) throws RemoteException {
      return getCardFormatByFormatId(formatId).getCardCodeCiphers();
   }

   /**
    * Strips the control chars returned by the physical card and returns only the code.
    */
   public String getCode(final byte formatId, final String cardRead) throws RemoteException {
      final CardFormat fb = getCardFormatByFormatId(formatId);
      return fb.getCode(cardRead);
   }

   /** Identical to {@link CardFormat#getRawCode(String, String)}. */
   protected final String getRawCode(final byte cardFormat, final String cardCode, final String mask)
   throws RemoteException {
      return getCardFormatByFormatId(cardFormat).getRawCode(cardCode, mask);
   }

   protected final String getRawCode(final byte cardFormat, final String cardCode, final char padChar, final char sentinel)
   throws RemoteException {
      return getCardFormatByFormatId(cardFormat).getRawCode(cardCode, null, padChar, sentinel);
   }

   /** Returns true if the edition is present. */
   public final boolean isEditionPresent(final String edition, final byte formatId) {
      try {
         final CardFormat format = getCardFormatByFormatId(formatId);
         if (format == null) {
            return false;
         }
         return format.isEditionPresent(edition);
      }
      catch (final Throwable t) {
         error(t);
         return false;
      }
   }

   /** Returns the edition for the parameter cardNumber. */
   public final String getEdition(final String cardNumber, final byte formatId) {
      try {
         final CardFormat format = getCardFormatByFormatId(formatId);
         if (format == null) {
            return null;
         }
         final CardKey key = new CardKey(cardNumber, formatId);
         final CardCode code = (CardCode) Database.get().cardcode().get(key);
         if (code == null) {
            return null;
         }
         return format.getEdition(code.getCardEdition());
      }
      catch (final Throwable t) {
         error(t);
         return null;
      }
   }

   // === Transaction management ===

   public boolean isInited() {
      return this.inited;
   }

   public void checkConfiguration() {
      reload();
   }

   public boolean reload() {
      try {
         DbUtils.getReasons();
         setInited(true);
      }
      catch (final Throwable t) {
         if (isDeepDebug()) {
            error(t);
         }
         setInited(false);
      }
      return this.isInited();
   }

   protected final boolean addTransaction(final Transaction trans) {
      final String transInfo = MultipleTransactions.toString(trans);
      final boolean added = TransactionUtils.addTransaction(getTransactions(), trans);
      if (added) {
         if (isDeepDebug()) {
            debug("ADDED: " + transInfo);
         }
      }
      else {
         error("ALREADY PRESENT: " + transInfo);
      }
      return added;
   }

   protected final int size() {
      return getTransactions().size();
   }

   protected final Transaction getLastTransaction() {
      return size() <= 0 ? null : (Transaction) getTransactions().get(size()-1);
   }

   protected final int getUserId(final Transaction trans) {
      try {
         // A positive id already on the transaction is reused; otherwise the card lookup result is
         // stored back, even 0.
         if (trans.getUserId() > 0) {
            if (isDeepDebug()) {
               debug("USER ID CACHED: " + trans.getUserId());
            }
            return trans.getUserId();
         }
         final int userId = getUserId(trans.getCard());
         trans.setUserId(userId);
         if (isDeepDebug()) {
            debug("USER ID SEARCH: " + userId);
         }
         return userId;
      }
      catch (final Throwable t) {
         error(t);
         return 0;
      }
   }

   protected final User getUser(final Transaction trans) {
      try {
         final int id = getUserId(trans);
         final Integer userId = new Integer(id);
         return (User) Database.get().user().get(userId);
      }
      catch (final Throwable t) {
         error(t);
         return null;
      }
   }

   private int getUserId(final CardKey card) {
      try {
         final CardCode cardCode = (CardCode) Database.get().cardcode().get(card);
         return cardCode == null ? 0 : cardCode.getUserId();
      }
      catch (final Throwable t) {
         // lookup errors are silently mapped to no user.
         return 0;
      }
   }

   private List getTransactions() {
      return this.transactions;
   }

   private Transaction[] getTransactionArray() {
      final List list = getTransactions();
      if (list.size() <= 0) {
         return new Transaction[0];
      }
      return (Transaction[]) list.toArray(new Transaction[list.size()]);
   }

   // === Private initialization ===

   private void setInited(final boolean isInit) {
      if (isInit != isInited()) {
         this.inited = isInit;
         debug("BASE TRANSACTION HANDLER INIT: " + isInited());
      }
   }

   // === Transaction check ===

   public final Transaction[] checkTransactions(final Transaction[] trans) {
      if (CHECK_ENABLED) {
         // With checking disabled the input is returned as is, including null.
         if (trans == null) {
            return null;
         }
         for (int i = 0; i < trans.length; i++) {
            // checkTransaction() returns true on failure; failures are only logged and the array
            // is returned unchanged.
            if (checkTransaction(trans[i])) {	// if the transaction is not ok
               error("Transaction check fail: " + MultipleTransactions.toString(trans[i]));
            }
         }
      }
      return trans;
   }

   public final boolean checkTransaction(final Transaction trans) {
      if (CHECK_ENABLED) {
         if (trans == null) {
            return false;
         }
         // Transactions already flagged as anomalies skip the checkers and count as passing.
         if (trans.isTransactionAnomaly()) {
            return false;
         }
         // The first failing checker decides; the remaining checkers are not run.
         for (int i = 0; i < checkers.length; i++) {
            final TransactionChecker tc = checkers[i];
            if (tc.isCheckFailed(trans)) {
               return true;
            }
         }
      }
      return false;
   }

   // === DB update ===

   private final void logParameters(final Transaction trans[]) {
      if (trans == null) {
         return;
      }
      for (int i = 0; i < trans.length; i++) {
         if (trans[i] != null && !trans[i].getParameter().isEmpty()) {
            debug("Transaction with parameter: " + trans[i]);
         }
      }
   }

   /**
    * Saves the transactions through the device.
   */
   protected int saveTransactions(final Transaction trans[]) throws RemoteException {
      return getDevice().saveTransactions(trans);
   }

}
