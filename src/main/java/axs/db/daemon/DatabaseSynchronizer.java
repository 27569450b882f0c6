/*
 * Copies a list of tables from the local database to one remote database on a daemon thread,
 * logging each step. runLoop calls mainSyncLoop, and synchronizeRemoteDatabase then walks the
 * table codes in order, fetching the local and remote stores with retries and passing each pair to
 * synchronizeTable. synchronizeTable repeats a single-table pass until a pass succeeds while the
 * local store's last-modified stamp stays unchanged. A pass pushes records newer than the remote
 * store version, in blocks. If the remote then holds more records, it deletes remote keys absent
 * locally. Results are int codes, 0 for success and negative for failures, and any nonzero final
 * code goes to the supervisor when one is set.
 */
package axs.db.daemon;

import axs.db.TableCodes;
import axs.db.TableParameters;
import axs.db.filter.MapSelectAllFilter;
import axs.db.filter.NetIdAllFilter;
import axs.db.message.DatabaseErrorMessage;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.Store;
import axs.db.store.remote.RemoteDatabase;
import axs.db.store.remote.RemoteMapStore;
import axs.db.util.RecordVersionComparator;
import axs.interfaces.db.RemoteSynchronizerConstants;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;
import axs.util.properties.StoreSettings;
import axs.util.thread.CatchedDaemon;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class DatabaseSynchronizer extends CatchedDaemon implements RemoteSynchronizerConstants{
	private static final boolean DELETE_ON_MISSING=false;
	
	private static final boolean ERROR_ON_MISSING=false;
	
	private static final boolean DEEP_DSYN_DEBUG=false;

	/**
	 * Max retry on same table.
	 */
	private static final int MAX_INNER_SYNC_RETRIES=3;

	/**
	 * Max retry on same put operation.
	 */
	private static final int MAX_PUT_RETRIES=3;

	/**
	 * Max retry on store get.
	 */
	private static final int MAX_GET_RETRIES=10;

	/**
	 * Time to wait for next store get.
	 */
	private static final int GET_SUSPEND_TIME=10*1000;
	
	/**
	 * Upper bound on records per remote put call, read from store settings when the instance is
	 * created; put splits larger arrays into blocks of this size.
	 */
	private final int MAX_PUT_RECS=StoreSettings.getDbMaxPutRecs();
	/**
	 * Number of whole-table passes synchronizeTable tries before giving up with -7.
	 */
	private final int MAX_RTIME_SYNC_RETRIES=StoreSettings.getDbSyncRetry();
	
	MessageReceiver supervisor=null;

	/**
	 * tables and completed are parallel arrays: completed[i] turns true once tables[i] has been
	 * handled in the current run, whether it was synced, skipped as disabled, or absent on the
	 * slave.
	 */
	int tables[]=null;
	RemoteDatabase remoteDatabase=null;
	boolean completed[]=null;
	/**
	 * Shared by all instances and used only to number thread names.
	 */
	private static int counter=0;

	public DatabaseSynchronizer(RemoteDatabase remoteDatabase, int tables[]){
		this(remoteDatabase, tables, null);
	}
	
	public DatabaseSynchronizer(RemoteDatabase remoteDatabase, int tables[], MessageReceiver supervisor){
		// For example, the third instance built for database id 12 gets the name
		// "DatabaseSynchronizer#3: 12".
		super("DatabaseSynchronizer#"+(++counter)+": "+remoteDatabase.getDatabaseId());
		this.remoteDatabase=remoteDatabase;
		// A null table list becomes an empty array, so the run then reports success without
		// touching any store.
		this.tables=tables!=null?tables:new int[0];
		this.completed=new boolean[this.tables.length];
		this.supervisor=supervisor;
		setJoin(true);
	}

	public RemoteDatabase getRemoteDatabase(){
		return remoteDatabase;
	}

	/**
	 * Returns true only for a listed table whose completed flag is still false; unlisted codes
	 * return false, and if a code is listed twice the first occurrence decides.
	 */
	public boolean isSynchronizing(int tableCode){
		for(int i=0; i<tables.length; i++)
			if(tableCode==tables[i])
				return !completed[i];
		return false;
	}

	protected void runLoop(){
		if(getRemoteDatabase()==null){
			errorLog("UNABLE TO PERFORM SYNCHRONIZATION: SLAVE DB IS NULL!");
			return;
		}

		reportLog("ASKED SYNCHRONIZATION FROM SLAVE "+getRemoteDatabase().getIpAddress());

		// mainSyncLoop catches every Throwable, so an exception still reaches the code below as an
		// int result.
		int result=mainSyncLoop();

		reportLog(result==0?"SYNCHRONIZATION COMPLETED SUCCESSFULLY ON "+getRemoteDatabase().getIpAddress():
			"ERROR PERFORMING SYNCHRONIZATION ON "+getRemoteDatabase().getIpAddress()+": "+result);

		if(supervisor!=null)
			if(isCriticalError(result)){
				int databaseId=getRemoteDatabase().getDatabaseId();
				supervisor.enque(new DatabaseErrorMessage(databaseId, result));
			}

	}

	private int mainSyncLoop(){
		int result=0;
		long took=System.nanoTime();
		try{
			result=synchronizeRemoteDatabase();
		}
		catch(Throwable t){
			// -6 marks an exception that escaped the whole run, including the RemoteException that
			// put throws after too many retries.
			result=-6;
			Logger.printTrace(t);
		}
		took=TimeUtils.nanosToMillis(System.nanoTime()-took);
		reportLog("SYNC with "+getRemoteDatabase()+
			" (performed in "+TextUtils.getNumber(took)+" ms) -> "+result);
		return result;
	}
	
	private boolean isCriticalError(int code){
		return code!=0;
	}

	private void errorLog(String s){
		if(Logger.isEnabled())
			Logger.syncError("SYN_ERR: "+s);
	}

	private void reportLog(String s){
		if(Logger.isEnabled())
			Logger.syncReport("SYN_INF: "+s);
	}

	private int synchronizeRemoteDatabase() throws RemoteException{
		// Resetting at the start makes isSynchronizing report every listed table as pending again
		// for this run.
		clearCompleted();
		RemoteMapStore localStore, remoteStore;
		int result=0, localResult;
		String tableName;
		for(int i=0; i<tables.length; i++){
			// The stop request is checked before each table and again just before the table sync,
			// and the run ends with -5.
			if(isFinished())
				return -5;

			tableName=Store.getTableName(tables[i]);
			TableParameters p=TableCodes.tables[tables[i]];
			/* OFF */
			if(p.getDefaultFMNumber()==0){
				errorLog("MASTER WARN - Disabled table "+tableName);
				completed[i]=true;
				continue;
			}
			else if(p.getDefaultFCNumber()==0){
				errorLog("SLAVE WARN - Disabled table "+tableName);
				completed[i]=true;
				continue;
			}
			/* ON */

			localStore=getLocal(tables[i], tableName);
			// A missing local store ends the whole run with -8, leaving later tables not
			// completed.
			if(localStore==null){
				errorLog("MASTER ERROR - Unable to synchronize table "+tableName);
				return -8;
			}

			remoteStore=getRemote(tables[i], tableName);
			if(remoteStore==null){
				// A missing remote store aborts the run with -9 only for a field table; any other
				// table is just reported and counted as done.
				if(getRemoteDatabase().isFieldTable(tables[i])){
					errorLog("SLAVE ERROR - Unable to synchronize table "+tableName);
					return -9;
				}

				reportLog(tableName+" is not present on slave.");
				completed[i]=true;
				continue;
			}

			if(isFinished())
				return -5;

			long took=System.nanoTime();
			localResult=synchronizeTable(tableName, localStore, remoteStore, getRemoteDatabase().getDatabaseId());
			took=TimeUtils.nanosToMillis(System.nanoTime()-took);
			completed[i]=true;

			printSynchroReport(tableName, localResult, took);

			// A failure does not stop the loop, and each nonzero code overwrites the previous one,
			// so table codes 0, -3, 0, -7 make the run return -7.
			if(localResult!=0)
				result=localResult;
		}

		return result;
	}

	private RemoteMapStore getLocal(int table, String name){
		int j=0;
		RemoteMapStore result;
		// Up to 10 attempts with a 10 second pause after each null, so a missing local store can
		// delay the run by about 100 seconds before null is returned.
		while(j++<MAX_GET_RETRIES){
			result=(RemoteMapStore)Database.get().getLocalStore(table);
			if(result!=null)
				return result;

			if(isFinished()){
				errorLog("MASTER ERROR - ABORTING "+name);
				return null;
			}

			errorLog("MASTER ERROR - NULL FROM GET "+name);
			ThreadUtils.suspend(GET_SUSPEND_TIME);
		}

		return null;
	}

	private RemoteMapStore getRemote(int table, String name){
		int j=0;
		RemoteMapStore result;
		while(j++<MAX_GET_RETRIES){
			result=(RemoteMapStore)getRemoteDatabase().getRemoteStore(table);
			if(result!=null)
				return result;

			if(isFinished()){
				errorLog("SLAVE ERROR - ABORTING "+name);
				return null;
			}

			// For a non-field table the first null is final, so only field tables are retried; no
			// pause follows the last attempt.
			if(!getRemoteDatabase().isFieldTable(table)){
				reportLog(name+"("+table+") is not present on slave.");
				break;
			}

			errorLog("SLAVE ERROR - NULL FROM GET "+name+"("+table+")");
			if(j<MAX_GET_RETRIES)
				ThreadUtils.suspend(GET_SUSPEND_TIME);
		}

		return null;
	}

	private void clearCompleted(){
		for(int i=0; i<completed.length; i++)
			completed[i]=false;
	}

	private void printSynchroReport(String name, int result, long took){
		// Codes not listed here, such as -7 from synchronizeTable, are logged as unknown.
		switch(result){
			case -6:
				errorLog("SYNCHRO ERROR ON "+name+": EXCEPTION in "+took+" ms.");
				break;

			case -5:
				errorLog("SYNCHRO ERROR ON "+name+": ABORTED in "+took+" ms.");
				break;

			case -4:
				errorLog("SYNCHRO ERROR ON "+name+": TOO_MANY_RETRIES in "+took+" ms.");
				break;

			case -3:
				errorLog("SYNCHRO ERROR ON "+name+": DELETE_ERROR in "+took+" ms.");
				break;

			case -2:
				errorLog("SYNCHRO ERROR ON "+name+": MISSING_DELETE in "+took+" ms.");
				break;

			case -1:
				errorLog("SYNCHRO ERROR ON "+name+": INVALID_PARAMS in "+took+" ms.");
				break;

			case 0:
				reportLog("OK : "+name+" in "+took+" ms.");
				break;

			default:
				errorLog("SYNCHRO ERROR ON "+name+": UNKNOWN ERROR CODE: "+result+" in "+took+" ms.");
		}
	}

	private void printReport(String tableName, ArrayList localRecords, RemoteMapStore remoteStore){
	}

	/**
	 * Highest record version in the list, or 0 for an empty list.
	 */
	private int getVersion(ArrayList list){
		MapRecord r=null;
		int ver=0;
		for(int i=0; i<list.size(); i++){
			r=(MapRecord)list.get(i);
			ver=Math.max(r.getRecordVersion(), ver);
		}

		return ver;
	}

	private int putRecords(String name, RemoteMapStore remoteStore, MapRecord mapRecords[], int remoteVersion) throws RemoteException{
		int sent;
		if(!remoteStore.isVersioned()){
			reportLog(name+" NO VSORT.");
			sent=put(name, remoteStore, mapRecords);
		}
		else{
			// Sorting reorders the caller's array in place. The scan below finds the first record
			// whose version exceeds remoteVersion and sends from there on: sorted versions 3,5,7,9
			// with remoteVersion 5 give pos 2 and send 2 records, while remoteVersion 9 gives pos
			// -1 and sends none.
			Arrays.sort(mapRecords, new RecordVersionComparator());
			reportLog(name+" VSORT. Slave version: "+remoteVersion);
			int pos=-1;
			for(int j=0; j<mapRecords.length; j++){
				if(mapRecords[j].getRecordVersion()>remoteVersion){
					pos=j;
					break;
				}
			}

			reportLog("Filtering index is: "+pos);

			if(pos==-1)
				sent=0;
			else if(pos==0)
				sent=put(name, remoteStore, mapRecords);
			else{
				MapRecord mr[]=new MapRecord[mapRecords.length-pos]; // Filtered records
				reportLog("Sending "+mr.length+" out of "+mapRecords.length+" on slave.");
				System.arraycopy(mapRecords, pos, mr, 0, mr.length);
				sent=put(name, remoteStore, mr);
				reportLog("Sent records: "+((sent==mr.length)?"OK":("ERROR: "+sent+"!="+mr.length)));
			}
		}

		return sent;
	}
	
	private int put(String name, RemoteMapStore remoteStore, MapRecord mapRecords[]) throws RemoteException{
		int result=0;
		
		if(mapRecords!=null&&mapRecords.length>0){
			// Serialization flags are adjusted on every record before any record is sent.
			manageVersionRemoteDB(mapRecords);

			// With MAX_PUT_RECS 100 and 250 records, blocks of 100, 100 and 50 are sent; if the
			// second block returns 80, the loop stops and 180 is returned.
			if(mapRecords.length<=MAX_PUT_RECS)
				result=remoteStore.put(mapRecords);
			else{
				// Send in blocks of at most MAX_PUT_RECS records, stop at the first partial block
				result=0;
				int total=0;
				int len=0;
				MapRecord mapBlock[];
				for(int pos=0; pos<mapRecords.length; pos+=len){
					len=Math.min(mapRecords.length-pos, MAX_PUT_RECS);

					mapBlock=new MapRecord[len];
					System.arraycopy(mapRecords, pos, mapBlock, 0, mapBlock.length);

					result=remoteStore.put(mapBlock);

					total+=result;
					reportLog(name+" block send: records="+mapBlock.length+", result="+result+", ("+total+" of "+mapRecords.length+")");
					if(result!=mapBlock.length)
						break;
				}
				result=total;
			}
		}

		return result;
	}
	
	/** 
	 * Manage backward compatibility. 
	 */
	private void manageVersionRemoteDB(MapRecord mapRecord[]){
		// The first record's table code selects the remote version info that is applied to the
		// whole array.
		int tableCode=mapRecord[0].getTableCode();
		RemoteDatabase.Version remote=remoteDatabase.getVersion(tableCode);
		if(remote==null){
			errorLog("REMOTE VERSION OBJECT IS NULL FOR TABLE-CODE: "+DbUtils.getTableName(tableCode));
		}
		else if(remote.legacyRemote||!remote.extendedPayloadSupport){
			reportLog("set property legacyRemote and extendedPayloadSupport");
			for(int i=0; i<mapRecord.length; i++){
				mapRecord[i].setLegacyExternalizing(remote.legacyRemote);
				mapRecord[i].setExtendedPayloadSupport(remote.extendedPayloadSupport);
			}
		}
	}

	/**
	 * Retries putRecords up to 3 times on any Throwable, then throws. A call that returns at all
	 * counts as success, even if fewer records were accepted than sent. An empty list sends
	 * nothing.
	 */
	private void put(String name, RemoteMapStore remoteStore, ArrayList array, int remoteVersion) throws RemoteException{
		MapRecord mapRecords[]=MapStore.getArray(array);
		if(mapRecords.length>0){
			int result;
			for(int i=0; i<MAX_PUT_RETRIES; i++){
				try{
					result=putRecords(name, remoteStore, mapRecords, remoteVersion);
					reportLog(i+". Put "+mapRecords.length+" records on SLAVE "+name+" : "+result+" "+((result>0)));
					return;
				}
				catch(Throwable t){
					Logger.printTrace(t);
				}
			}
			
			throw new RemoteException("TOO MANY RETRIES!");
		}
	}
	
	private int synchronizeTable(String tableName, RemoteMapStore localStore, RemoteMapStore remoteStore, int slaveId) throws RemoteException{
		reportLog("SYN: "+tableName);
		if(localStore==null||remoteStore==null)
			return -1;

		int result;
		MapRecordFilter filter=null;

		// Addressable remote stores receive only the records that NetIdAllFilter selects for the
		// slave id; other stores receive every record.
		if(remoteStore.isAddressable()){
			filter=new NetIdAllFilter(slaveId);
		}
		else{
			filter=new MapSelectAllFilter();
		}

		reportLog("Using filter "+StringUtils.getClassName(filter)+" on "+tableName);

		for(int count=0; count<MAX_RTIME_SYNC_RETRIES; count++){
			// The stamp is taken before the pass, so a successful pass is accepted only if the
			// local table did not change meanwhile.
			long masterVersion=localStore.lastModified();

			result=synchroSingleTable(tableName, localStore, remoteStore, slaveId, filter);

			if(isFinished())
				return -5;

			if(result==0){
				if(masterVersion==localStore.lastModified())
					return 0;
				else
					errorLog("CONCURRENT MODIFICATION: RESYNC "+tableName+" ("+count+")");
			}
			else
				errorLog("SYNC ERROR: "+result+". RESYNC "+tableName+" ("+count+")");
		}

		return -7;
	}

	private int synchroSingleTable(String tableName, RemoteMapStore localStore, RemoteMapStore remoteStore, int slaveId, MapRecordFilter filter) throws RemoteException{
		// Equal store versions and equal record counts count as already synchronized, so the
		// select and all transfers are skipped.
		if(localStore.getStoreVersion()==remoteStore.getStoreVersion()&&
		   localStore.getNumRecords()==remoteStore.getNumRecords()){
			reportLog(tableName+" ALREADY SYNCHRONIZED.");
			return 0;
		}

		ArrayList array=localStore.select(filter);

		int masterVersion=getVersion(array);
		printReport(tableName, array, remoteStore);
		// An unversioned remote first gets every selected record, with version 0 as the threshold.
		if(!remoteStore.isVersioned())
			put(tableName, remoteStore, array, 0);

		// While the master's highest selected version exceeds the slave store version, newer
		// records are pushed and the versions checked again, at most 3 times before -4. Equal
		// counts succeed, an extra master count is logged but still succeeds, and extra slave
		// records go to synchroDelete.
		for(int i=0; i<MAX_INNER_SYNC_RETRIES; i++){
			int slaveVersion=remoteStore.getStoreVersion();

			if(masterVersion>slaveVersion){
				errorLog("MASTER "+tableName+"("+masterVersion+") is GREATER than remote db table("+slaveVersion+") DOWNLOAD!");
				
				put(tableName, remoteStore, array, slaveVersion); // put records on remote

				continue; // Loop
			}

			int masterRecords=array.size();
			int slaveRecords=remoteStore.getNumRecords();
			if(masterRecords==slaveRecords)
				return 0;

			else if(masterRecords>slaveRecords){
				errorLog("*** IGNORING MISSING DELETE: masterRecords = "+masterRecords+", masterVersion = "+masterVersion+", slaveRecords = "+slaveRecords+", slaveVersion = "+slaveVersion);
				return 0;
			}

			return synchroDelete(tableName, localStore, remoteStore, filter, array, slaveVersion);
		}

		return -4;
	}

	private int synchroDelete(String tableName, RemoteMapStore localStore, RemoteMapStore remoteStore, MapRecordFilter filter, ArrayList array, int slaveVersion) throws RemoteException{
		Set locals=MapStore.getKeys(array);
		Collection remotes=remoteStore.getKeys();

		// Deletes remote keys not found locally until n have gone. If the slave has 10 keys and
		// the master 8, but only one slave key is absent locally, n ends at 1 and -3 is returned.
		int n=remotes.size()-locals.size(); // Positive number of extra records on slave
		if(n>0){
			Comparable k;
			Iterator iterator=remotes.iterator();
			while(iterator.hasNext()){
				k=(Comparable)iterator.next();
				if(!locals.contains(k)){
					reportLog(tableName+" DELETING RECORD#"+k);
					remoteStore.delete(k);
					n--;
					if(n==0)
						break;
				}
			}
			if(n!=0){
				errorLog(tableName+" DELETE SYNCHRO WARNING: "+n);
				return -3;
			}
		}

		reportLog("DELETE SYNCHRO COMPLETED OK.");

		return 0;
	}
}
