/*
 * Builds the transaction records of one terminal session and writes them through DbWrapper. Each
 * record keeps the transaction, the identifier of the object it came from, and the time it was
 * received. newTransaction() appends a record and makes it current; records of one group reuse the
 * timestamp of the current transaction. An optional second transaction is kept outside the history
 * and uses the first transaction's timestamp. storeTransaction() writes the whole history, the
 * first and second pair, or the single current transaction, then always resets; a failure here or
 * while creating DbWrapper marks the terminal out of order.
 */
package axs.fieldcontroller.terminal.ext;

import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.types.CardKey;
import axs.gateorterminal.GateOrTerminal;
import axs.interfaces.IdentifiableObject;
import axs.object.beans.AxsId;
import axs.util.DbWrapper;
import axs.util.Result;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * Collects the transactions of a terminal session and stores them.
 */
public class TransactionManager {
  private DbWrapper             dbWrapper;
  private Transaction           currentTransaction;
  /**
   * Survives reset(), so getLastTransaction() and getLastTransactionTime() still work after
   * storeTransaction().
   */
  private Transaction           lastTransaction;
  private AxsId                 currentIdentifier;
  private GateOrTerminal        gateOrTerminal;
  private boolean               highRights;
  /**
   * Records in arrival order; the last one is normally the current transaction.
   */
  private final LinkedList<HistoryRecord> history = new LinkedList<HistoryRecord>();
  // Информация для двух пар вход-выход
  // Вторая транзакция может быть не нулевой только одновременно с первой
  private Transaction           secondTransaction = null;
  /**
   * Result of the first transaction, kept next to secondTransaction and cleared together with it.
   */
  private Result                firstTransactionResult = null;

  private static class HistoryRecord {
    public final Transaction  transaction;
    public final AxsId        identifier;
    /**
     * Time when the record was received, which can differ from the transaction's group timestamp.
     */
    public final long         realTsDate;

    /**
     * Never returns null: a missing object or missing id becomes a new AxsId.
     */
    public static AxsId getId(IdentifiableObject object) {
      AxsId localId = object == null ? new AxsId() : object.getAxsId();
      if (localId == null)
        localId = new AxsId();
      return localId;
    }

    public HistoryRecord(Transaction transaction,
                         IdentifiableObject object,
                         long realTsDate) {
      this.transaction = transaction;
      identifier = getId(object);
      this.realTsDate = realTsDate;
    }

    @Override
    public String toString() {
      return  identifier + " -> " + transaction;
    }
  }

  public TransactionManager(GateOrTerminal gateOrTerminal) {
    try {
      this.gateOrTerminal = gateOrTerminal;
      dbWrapper = new DbWrapper(gateOrTerminal);
    } catch (RemoteException e) {
      e.printStackTrace();
      // dbWrapper stays null when its creation fails.
      setOutOfOrder();
    }
  }

  public boolean isSwipePresent(Swipe swipe) {
    for (HistoryRecord record : history) {
      // Only the card keys of history records are checked; the second transaction is not.
      if (swipe.getCardKey().equals(record.transaction.getCard()))
        return true;
    }
    return false;
  }

  public Transaction newTransaction(IdentifiableObject object) {
    // Starting a transaction drops any pending second transaction and stored first result.
    resetSecondTransaction();

    long current = TimeUtils.currentTimeMillis();
    // Transactions of one group share the time of the current transaction
    long tsDate = !history.isEmpty() && currentTransaction != null ? currentTransaction.getTsDate() : current;

    HistoryRecord record = new HistoryRecord(
                              new Transaction(tsDate),
                              object,
                              current);
    currentTransaction = record.transaction;
    lastTransaction = currentTransaction;
    currentIdentifier = record.identifier;
    history.add(record);
    return currentTransaction;
  }

  public long getLastTransactionTime() {
    return lastTransaction.getTsDate();
  }
  
  public Transaction getLastTransaction() {
    return lastTransaction;
  }
  
  public Transaction getTransaction() {
    return currentTransaction;
  }

  public void storeTransaction() {
    try {
      boolean filterTransactions = gateOrTerminal != null && gateOrTerminal.isFilterTransactionEnabled();
      // History takes priority: with more than one record, a second transaction is not written in
      // this branch.
      if (hasMultipleTransactions()) {
        Transaction[] transactions = new Transaction[history.size()];
        for (int i = 0; i < history.size(); i++) {
          transactions[i] = history.get(i).transaction;
        }
        MultipleTransactions mTrans = new MultipleTransactions(transactions);
        dbWrapper.storeTransaction(mTrans.getTransactions(),filterTransactions);
        Logger.cardcontrolReport("storeTransaction() - hasMultipleTransactions: " + mTrans);
      } else if (hasSecondTransaction()) {
        Transaction first = getTransaction();
        Transaction second = getSecondTransaction();
        Transaction[] transactions = {first, second};
        MultipleTransactions mTrans = new MultipleTransactions(transactions);
        dbWrapper.storeTransaction(mTrans.getTransactions(),filterTransactions);
        Logger.cardcontrolReport("storeTransaction() - hasSecondTransaction: " + mTrans);
      } else {
        dbWrapper.storeTransaction(getTransaction(),filterTransactions);
        Logger.cardcontrolReport("storeTransaction() - normal Transactions: " + MultipleTransactions.toString(getTransaction()));
      }
    } catch (Throwable e) {
      Logger.printTrace(e);
      setOutOfOrder();
    } finally {
      // Runs on success and failure alike, so the collected records are dropped either way.
      reset();
    }
  }

  private void setOutOfOrder() {
    if (gateOrTerminal != null) {
      gateOrTerminal.setOutOfOrder(true);
      Logger.cardcontrolError("Terminal has been set as \"out of order\"");
    }
  }

  /**
   * lastTransaction is deliberately left as it is.
   */
  public void reset() {
    resetHighRights();
    resetMultipleTransactions();
    resetCurrentTransactions();
    resetSecondTransaction();
  }

  private void resetCurrentTransactions() {
    currentTransaction = null;
    currentIdentifier = null;
  }

  public boolean hasMultipleTransactions() {
    return history.size() > 1;
  }

  private void resetMultipleTransactions() {
    history.clear();
  }

  public Transaction getTransaction(int index) {
    return history.get(index).transaction;
  }

  /**
   * Timestamp of the first record; throws IndexOutOfBoundsException when the history is empty.
   */
  public long getGroupTime() {
    return getTransaction(0).getTsDate();
  }
  
  public long getLastReceivedTime() {
    // Falls back to the current clock when nothing has been recorded.
    return history.isEmpty() ? TimeUtils.currentTimeMillis() : history.getLast().realTsDate;
  }

  public int getTransactionCount() {
    return history.size();
  }

  public void raiseHighRights() {
    highRights = true;
  }

  public void resetHighRights() {
    highRights = false;
  }

  public boolean hasHighRights() {
    return highRights;
  }

  private void resetSecondTransaction() {
    secondTransaction = null;
    firstTransactionResult = null;
  }

  public boolean hasSecondTransaction() {
    return getSecondTransaction() != null;
  }

  public Transaction getSecondTransaction() {
    return secondTransaction;
  }

  public Transaction newSecondTransaction(IdentifiableObject object) {
    // Precondition: newTransaction() must have been called since the last reset.
    if (getTransaction() == null)
      throw new NullPointerException ("Second transaction could not be created before the first one");

    secondTransaction = new Transaction(getTransaction().getTsDate());
    return secondTransaction;
  }

  public void recordFirstTransactionResult(Result result) {
    // Stores the object returned by clone(), not the caller's instance; a null result throws
    // NullPointerException.
    firstTransactionResult = (Result) result.clone();
  }

  public Result getFirstTransactionResult() {
    return firstTransactionResult;
  }

  public CardKey dropCurrentIfDuplicate() {
    // Starts before the last record and walks back. A match needs the same card and the same
    // identifier. For example, a history of A/door1, B/door1, A/door1 drops the last record and
    // returns A.
    if ((history.size() > 1)
        && (currentTransaction.getCard() != null)) {
      ListIterator<HistoryRecord> iterator = history.listIterator(history.size() - 1);
      CardKey search = currentTransaction.getCard();
      while (iterator.hasPrevious()) {
        HistoryRecord record = iterator.previous();
        if (search.equals(record.transaction.getCard())
            && currentIdentifier.equals(record.identifier)) {
          dropLast();
          return search;
        }
      }
    }
    return null;
  }

  public boolean dropLast() {
    // Never removes the only record, so a current transaction stays available.
    if (history.size() <= 1)
      return false;

    history.removeLast();
    // The new last record becomes the current transaction.
    HistoryRecord record = history.getLast();
    currentTransaction = record.transaction;
    currentIdentifier = record.identifier;
    return true;
  }

  @Override
  public String toString() {
    return "TransactionManager"
        + "{\n"
        + "\tcurrent=" + currentTransaction
        + "\n\tsecond=" + secondTransaction
        + "\n\tfirst result=" + firstTransactionResult
        + "\n\thistory=" + history
        + '}'
        ;
  }

  /**
   * Returns a new list on each call, in history order.
   */
  public List<Transaction> getTransactionList() {
    List<Transaction> list = new ArrayList<Transaction>();
    for (HistoryRecord record : history) {
      list.add(record.transaction);
    }
    return list;
  }
}
