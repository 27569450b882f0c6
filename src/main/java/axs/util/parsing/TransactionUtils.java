/*
 * Static helpers for transaction records. They copy a stored user's identity onto a request or
 * clear it, and order transactions with a timestamp tolerance. They also add to a collection while
 * skipping entries whose sorted-index key already exists, and set arrival and departure zones from
 * an APB zone changer, which can be adapted from a lock bean.
 */
package axs.util.parsing;

import axs.db.Transaction;
import axs.db.User;
import axs.db.store.Database;
import axs.db.store.TransactionSortedIndex;
import axs.interfaces.ApbZoneChanger;
import axs.interfaces.Debugger;
import axs.object.beans.MechatronicsLockBean;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;

import java.util.Collection;
import java.util.Iterator;

public class TransactionUtils {  
  
  /**
   * Only a positive index is looked up. A non-positive index, an unknown user or any thrown error
   * ends in dropUser and returns null. On success, the company and assembly point are copied only
   * when setUserCompanyLocation is true; otherwise they keep their previous values.
   */
  public static User setUser(Debugger in, TransactionRequest trs, int index, boolean setUserCompanyLocation) {
    User user = null;
    try {
      if (index > 0) {
        Integer key = index;
              user = (User)Database.get().user().get(key);
        if (user != null) {
          trs.getUser().setString(user.getShortName());
          trs.getIdentifier().setString(user.getIdentifier());
          trs.getUserType().set(user.getUserType());
          trs.getIdEmploy().setString(user.getIdEmploy());
          trs.getIdCompany().setString(user.getIdCompany());
          trs.getIdSubject().setString(user.getIdSubject());
          trs.getIdSubCompany().setString(user.getIdSubComp());
          if (setUserCompanyLocation) {
            trs.getCompanyId().set(user.getCompany());
            trs.getAssemblyPointId().set(user.getAssemblyPointId());
          }
          return user;
        }
      }
    } catch (Throwable th) {
      ProxyDebugger.instance(in).error(th);
    }
    dropUser(trs);
    return null;
  }
  
  /**
   * Resets every field that setUser can write to an empty string or zero. A null request returns
   * null.
   */
  public static TransactionRequest dropUser(TransactionRequest trs) {
    if (trs != null) {
      trs.getUser().setString("");
      trs.getIdentifier().setString("");
      trs.getUserType().set((byte)0);
      trs.getIdEmploy().setString("");
      trs.getIdCompany().setString("");
      trs.getIdSubject().setString("");
      trs.getIdSubCompany().setString("");
      trs.getCompanyId().set(0);
      trs.getAssemblyPointId().set(0);
      return trs;
    }
    return null;
  }
  
  /**
   * Two transactions are equal when they have the same:
   * - terminalId
   * - card
   * - dts within windowMilliSeconds from each other
   * - entry/exit.
   * 
   * @param t1        transaction
   * @param t2        transaction
   * @param windowMs  time window in milliseconds
   * @return          true if equals
   */
  public static boolean equals(Transaction t1, Transaction t2, long windowMs) {
    return compareTo(t1, t2, windowMs) == 0;
  }
  
  /**
   * Two transactions are equal when they have the same:
   * - terminalId
   * - card
   * - dts within windowMilliSeconds from each other
   * - entry/exit.
   * 
   * @param t1        transaction
   * @param t2        transaction
   * @param windowMs  time window in milliseconds
   * @return          0 if equal, otherwise the ordering of the two transactions
   */
  public static int compareTo(Transaction t1, Transaction t2, long windowMs) {
    if (t1 == t2) {
      return 0;
    }
    
    // A null transaction sorts before a non-null one.
    if (t1 == null) {
      return -1;
    }
    
    if (t2 == null) {
      return 1;
    }
    
    // Timestamps further apart than the window decide the order on their own. Within the window,
    // timestamps are ignored. For example, with a window of 1000 and timestamps 5000 and 5800, the
    // order falls through to terminal, card and entry, and the result is 0 if those all match.
    if (Math.abs(t1.getTsDate() - t2.getTsDate()) > windowMs) {
      return MathUtils.compareTo(t1.getTsDate(), t2.getTsDate());
    }
    
    int cmp = MathUtils.compareTo(t1.getTerminalId(), t2.getTerminalId());
    if (cmp != 0) {
      return cmp;
    }
    
    cmp = t1.getCard().compareTo(t2.getCard());
    if (cmp != 0) {
      return cmp;
    }
        
    return MathUtils.compareTo(t1.isEntry(), t2.isEntry());
  }
  
  /**
   * Raw Collection. Rejects a null collection or transaction, and scans every existing element for
   * a matching TransactionSortedIndex, so each add costs one pass over the collection.
   */
  public static boolean addTransaction(Collection transactions, Transaction t) {
    if (transactions == null || t == null) {
      return false;
    }
    
    if (transactions.size() > 0) {
      TransactionSortedIndex index = new TransactionSortedIndex(t);
      Iterator it = transactions.iterator();
      while (it.hasNext()) {
        Transaction tt = (Transaction)it.next();
        TransactionSortedIndex index2 = new TransactionSortedIndex(tt);
        if (index.equals(index2)) {
          return false;
        }       
      }
    }
    
    // Returns whatever the collection's add reports, so a set that already holds an equal element
    // also yields false.
    return transactions.add(t);
  }
  
  /**
   * True for both a null array and an empty one.
   */
  public static boolean noHashes(String[] hashes) {
    return hashes == null || hashes.length <= 0;
  }
  
  /**
   * The adapter never requests a zone drop. A null lock gives zone 0 for both arrival and leave,
   * whatever the entry flag.
   */
  public static ApbZoneChanger fromLock(final MechatronicsLockBean mlb) {
    return new ApbZoneChanger() {
        @Override
        public boolean isApbDropZone() {
          return false;
        }
        
        @Override
        public int getLeaveZoneId(boolean entry) {
          return (mlb == null) ? 0 : mlb.getLeaveZoneId(entry);
        }
        
        @Override
        public int getArrivalZoneId(boolean entry) {
          return (mlb == null) ? 0 : mlb.getArrivalZoneId(entry);
        }
     };
  }
  
  public static Transaction setZone(Transaction t, ApbZoneChanger apbReverseZoneChanger, boolean reverseNeeded) {
    if (t == null) {
      return null;
    }
    // A null changer, or one that asks for a drop, clears both zones to 0. Otherwise reverseNeeded
    // is passed to the changer as its entry flag.
    boolean dropZones = apbReverseZoneChanger == null || apbReverseZoneChanger.isApbDropZone();
    t.setArrivalZoneId(dropZones ? 0 : apbReverseZoneChanger.getArrivalZoneId(reverseNeeded));
    t.setDepartureZoneId(dropZones ? 0 : apbReverseZoneChanger.getLeaveZoneId(reverseNeeded));
    return t;
  }
}
