/*
 * Runs the offline muster station. It builds a live list of users who are in internal zones and
 * match the configured assembly point, then keeps that list current by removing any user for whom
 * a new transaction record is added. run applies this object as a functor over the user store to
 * fill the list, and registers a TransactionTrigger on the transaction store. It then sets the
 * terminator to remove that trigger and end the observer, and gives the observer a
 * MusterOfflineUpdateImpl over the same list. Zones looked up while filtering are cached in
 * mapZones.
 */
package axs.xpoint4.internal;

import axs.db.Transaction;
import axs.db.User;
import axs.db.Zone;
import axs.db.store.AbstractTrigger;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.types.UserState;
import axs.interfaces.LogDebugger;
import axs.util.logger.Logger;
import axs.utilities.logging.LoggerCentral;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.MusterOfflineUpdate;
import axs.xpoint.common.objects.MusterStationOfflineSetUp;
import axs.xpoint.common.objects.UserMSOffline;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationSupport;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.FunctionList;
import ca.odell.glazedlists.GlazedLists;
import ca.odell.glazedlists.util.concurrent.Lock;

import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MusterStationOfflineManager implements Runnable, MapStoreFunctor {

	/**
	 * Cache of zones by id, filled by checkZoneIsInternal; only zones found in the database are
	 * stored, so an unknown id is looked up again on every check.
	 */
	private Map<Integer, Zone> mapZones = new HashMap<>();
	private final MusterStationOfflineSetUp setup;
	private final TerminationList.Terminator terminator;
	private final OperationObserver<MusterOfflineUpdate> observer;
	/**
	 * Kept in a field so the terminator removes exactly the instance that run registered.
	 */
	private TransactionTrigger trigger;
	private final OperationSupport support;
	private final int fmId;
        private int xptTermId;
	private final LogDebugger logger = LoggerCentral.getInstance().getLogger("Xpoint.MusterStationOffline");
	
	public MusterStationOfflineManager(final TerminationList.Terminator terminator, final OperationObserver<MusterOfflineUpdate> observer,  final MusterStationOfflineSetUp setup, OperationSupport support, int fmId,int xptTermId) {
		
		this.terminator = Preconditions.checkNotNull(terminator);
		this.observer = Preconditions.checkNotNull(observer);
		this.setup = setup;
		this.support = support;
		this.fmId = fmId;
                this.xptTermId = xptTermId;
	}
	
	@Override
	public void run() {
		try {

			// The store calls function with its entries, and the filtered list that function
			// builds comes back here.
			EventList<UserMSOffline> list = (EventList<UserMSOffline>) ((MapStore <Integer, User>)Database.get().user()).applyFunctor(this);

			trigger = new TransactionTrigger(list);

			((Store)Database.get().transaction()).addTrigger(trigger);

			// If building the list or registering the trigger fails, the catch aborts the observer
			// before any terminator is set.
			terminator.set(new Runnable() {
		
				@Override
				public void run() {
				
					((Store)Database.get().transaction()).removeTrigger(trigger);
					observer.operationEnded();
				}
			});

			MusterOfflineUpdateImpl muo = new MusterOfflineUpdateImpl(list,  support, fmId,xptTermId);
			observer.operationResult(muo);
		} 
		catch (Exception ex) {

			Logger.drop(ex);
			observer.operationAborted();
		}
	}

	/**
	 * Keeps an entry only if its current zone is internal and it passes the assembly point rule.
	 * With parent type 13 the user's own assembly point is checked; with parent type 2 the current
	 * zone must equal the parent id; any other parent type adds nobody. A null or empty entry set
	 * gives an empty list.
	 */
	@Override
	public Object function(MapStore store, Set entryset) {

		logger.debug("MutserStationOffline function start");

		EventList<UserMSOffline> list = new BasicEventList<>();
		Lock lock = list.getReadWriteLock().writeLock();

		if (entryset != null && !entryset.isEmpty()) {

			logger.debug("entries is not empty, size:" + entryset.size());

			for (Object recordO : entryset) {

				// Entry values are read as user states, while the user record itself is fetched
				// from the store by the same key.
				Map.Entry<Integer, UserState> entry = (Map.Entry<Integer, UserState>) recordO;
				UserState userState = entry.getValue();
				int currUserZoneId = userState.getCurrentZoneId();

				// checkZoneIsInternal runs here for the log and again below; the second call finds
				// a zone loaded from the database in the cache.
				logger.debug("CurrentZone[" + currUserZoneId + ", check zone internal:" + checkZoneIsInternal(currUserZoneId) + "]");
							
				if (checkZoneIsInternal(currUserZoneId)) {

					User u = (User)store.get(entry.getKey());

					logger.debug("Checking user :" + u.getShortName());
                                        
                                        if (setup.getAssemblyPointParentType() == 13) {
                                            if ( checkUserAssemblyPoint(u) == true) {
                                                logger.debug("addUserToList to type site");
                                                addUserToList(list, u, lock, userState);
                                            }
                                            else {
                                                logger.debug("user not added to list type site");
                                            }
					}
					else if(setup.getAssemblyPointParentType() == 2) {
                                            if(currUserZoneId == setup.getAssemblyPointParentId()) {
                                                logger.debug("addUserToList to type zone");
                                                addUserToList(list, u, lock, userState);	
                                            }
                                            else {
                                                 logger.debug("user not added to list type zone");
                                            }
					}
				}
			}
		}

		logger.debug("MutserStationOffline function end");
		return list;
	}

	/**
	 * Copies id, short name, user type, current zone and modify time into a new row when the list
	 * is built, so later changes to the user do not show in the row. The write lock keeps the add
	 * from overlapping readers such as the USB writer.
	 */
	private void addUserToList(List<UserMSOffline> list, User user,	Lock lock, UserState userState) {
					
		//prendiamo i dati dall'utente e andiamo a popolare la lista
		UserMSOffline umsoffline = new UserMSOffline(user.getId(), user.getShortName(), user.getUserType(), userState.getCurrentZoneId(), userState.getModifyTime());

		lock.lock();
		try {
                    list.add(umsoffline);
		}
		finally {
                    lock.unlock();
		}
	}

	
	/**
	 * A user with assembly point 0 is accepted only when the setup accepts undefined users;
	 * otherwise the user's assembly point must equal the setup's.
	 */
	private boolean checkUserAssemblyPoint(User user) {
			
		boolean bResult = false;
			
		int usrSitoId = user.getAssemblyPointId();
		if(usrSitoId == 0 ) {
			// SE utente ha uno zero allora vedi se taggarlo oppure no
				
			if(setup.isAcceptUndefined() == true) {
				bResult = true;
			}
			else {
				bResult = false;
			}
		}
		else {
			if(usrSitoId == setup.getAssemblyPointId() ) {
				bResult = true;
			}
			else {
				bResult = false;
			}
		}
	
		return bResult;
	}
		
	/**
	 * Zone 0, a zone missing from the database and a failing lookup all count as not internal; any
	 * other zone is internal when its bean is not marked external.
	 */
	private boolean checkZoneIsInternal(int zoneId) {
			
		boolean bResult = false;
			
		if(zoneId == 0)
			{
			bResult = false;
			}
		else
			{
			Zone z = mapZones.get(zoneId);
			if(z != null)
				{
				bResult = !z.getBean().isExternal();
				}
			else
				{
				try
					{
				    	z = (Zone)Database.get().zone().get(zoneId);
			        	if(z == null) 
							{
							bResult = false;
							}
						else 
							{
							mapZones.put(zoneId, z);
							bResult = !z.getBean().isExternal();
							}
					}
			    catch(Exception e)
			    	{
					Logger.drop(e);
					bResult = false;
					}
				}
			}
			
		return bResult;
	}
	
	
	/**
	 * Removes a user's row from the shared list whenever a transaction for that user is added to
	 * the transaction store.
	 */
	private static class TransactionTrigger extends AbstractTrigger {

		private final Lock lock;
		private final Map<Integer, UserMSOffline> map;
        private final LogDebugger logger = LoggerCentral.getInstance().getLogger("Xpoint.MusterStationOffline.TransactionTrigger");

		public TransactionTrigger(EventList<UserMSOffline> list) {
			
			super("TransactionTrigger");
			lock = list.getReadWriteLock().writeLock();
			// The map is a view kept in sync with the list and keyed by user id, so removing a key
			// also removes the matching row from the list.
			map = GlazedLists.syncEventListToMap(list, new FunctionList.Function<UserMSOffline, Integer>() {
	
				@Override
				public Integer evaluate(UserMSOffline record) {
					return record.getId();
				}
			});
		}
		
		@Override
	    public void onAdd(Record record) {
	    
	    	Transaction trans = (Transaction) record;
			int userId = trans.getUserId();

			logger.debug("onAdd start [" + userId + "]");
		    
			// The list's write lock keeps this removal from running while a file writer iterates
			// under the read lock; a user not in the list leaves it unchanged.
			lock.lock();
			try {
				
				map.remove(userId);
			}
			finally {
				
				lock.unlock();
			}
			
			logger.debug("onAdd end");
	    }
	}
    
}
