/*
 * Decides whether a table's full content must be sent to trax and, if so, prepares the file and
 * checker for it. create sets status 1 and runs createInternal; on success it runs StatusSaver,
 * which saves the journal status and then sets status 2. createInternal skips a table that has no
 * filter, a table with a journal entry while it is cached, or a table whose version matches the
 * cache. Otherwise it reads the lines through PackedTableFileFunctor, compares them with the
 * cached copy, and builds the file, cache handler and FileChecker before queuing the send
 * commands. The saveJournal, journalEntryKey and linesFailed fields carry state from one create
 * call to the StatusSaver and to getLines, and static helpers save, update or delete journal
 * status records keyed by trax id and table code.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.JournalStatus;
import axs.db.JournalUtils;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.store.VersionedLongIdRecord;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.time.TimeUtils;

import java.io.UnsupportedEncodingException;

public class TableFileManager extends BaseFileManager {

    /**
     * Because this is true, a table with no lines becomes an empty array and is sent, since the
     * CRC comparison in createInternal runs only when there are lines.
     */
    private static final boolean SEND_EMPTY_FILES = true;
    protected final ITraxTable table;
    /**
     * initing sets status 0 from the constructor, prepare sets 1 at the start of create, and
     * running saves the journal and sets 2; initing and running are also handed to the
     * FileChecker.
     */
    protected final StatusChanger 
        initing,
        prepare,
        running;
    protected ITraxTextFile file;
    protected FileChecker checker;
    /**
     * Reset to false at the start of every createInternal and set to true only once the table
     * passes the journal and version checks, so a discarded table's StatusSaver run saves no
     * journal.
     */
    private boolean saveJournal = false;
    /**
     * Set when reading the table threw, so a failed read can be told apart from an empty table.
     */
    private boolean linesFailed = false;
    private final boolean deleteIfNoPresentInCache;
    
    /**
     * First taken from JournalUtils.getJournalEntryKey, then replaced by the key returned with the
     * lines; StatusSaver saves whichever value is current.
     */
    private long journalEntryKey = 0;
	
	public TableFileManager(Trax trax, ITraxTable table, boolean deleteIfNoPresentInCache) throws UnsupportedEncodingException {
		super(trax,table.getName());
		this.table = table;
		this.deleteIfNoPresentInCache = deleteIfNoPresentInCache;
		
		initing = new StatusChanger(0);
		prepare = new StatusChanger(1);
		running = new StatusSaver();
		
		// The constructor sets status 0 at once, before any create call.
		initing.run();
	}
	
    @Override
    protected boolean create() {
    	prepare.run();
    	boolean create = createInternal();
    	// The journal is saved and status 2 set only when createInternal reports success, and a
    	// discard counts as success.
    	if(create) {
    	    running.run();
    	}
    	return create;
    }
    
    protected void setSaveJournal(boolean v) {
        saveJournal = v;
    }
	
	/**
	 * Returns false on any Throwable, or when discard deletes the table, or when reading the lines
	 * failed.
	 */
	private boolean createInternal() {
	    try {
	        setSaveJournal(false);
    		if(table.getFilter() == null) {
    			// Only this discard passes true, so a table with no filter may also be removed
    			// from the cache and deleted on trax.
    			return discard("Null filter for "+table+": no data.", true);
    		}
    		
    		if(trax.getCache().getCacheEntry(name)==null) {
    		    trax.debug("Table "+table+" has no cache entry.");
    		}
    		else {
    			// The journal is consulted only when the cache already has an entry for the table;
    			// any journal entry then stops the full send.
    			if(JournalUtils.getJournalEntries(trax.getId(),table.getTableCode(),1,trax) != null) {
    				return discard("Table "+table+" is not to send (JOURNAL).", false);
    			}
                else {
                    trax.debug("Table "+table+" has no journal entry.");
                }
    		}
    		
    		long tableVersion = table.getTableVersion();
    		if(trax.getCache().versionMatch(name, tableVersion)) {
    			return discard("Table "+table+" is not to send (VERSION).", false);
    		}

            setSaveJournal(true);
    		journalEntryKey = JournalUtils.getJournalEntryKey(trax,table.getTableCode());
    		
    		String[] lines = getLines();
    		
    		if(lines==null) {
				// Lines are null here only after a failed read, so discard returns true and the
				// result is false: a read that throws gives true && !true.
				return discard("Table "+table+" is not to send (FILE).", false) && !linesFailed;
    		}
    		
			if(!SEND_EMPTY_FILES || (lines.length>0)) {
	    		// When the cache already holds identical lines, its version is refreshed to the
	    		// current table version and nothing is sent.
	    		if(trax.getCache().containsFile(name,lines)) {
	    			trax.getCache().putFile(name, lines, tableVersion, 2);
	    			return discard("Table "+table+" is not to send (CRC).", false);
	    		}
			}
			
			trax.debug("Table "+table+" requires massive send.");

    		file = new StringBasedTraxTextFile(lines);
    		
    		StringBasedCacheHandler cacheHandler = new StringBasedCacheHandler(lines);
    		
    		checker = new FileChecker(
    		    trax,
    		    name,
    		    2,
    			cacheHandler,
    			tableVersion,
    			initing,
    			running);
    		
    		return prepareCommandsToSendTheFile();
	    }
	    catch(Throwable t) {
	        trax.error(t);
	        trax.error("Unable to prepare to send "+table);
	        return false;
	    }
	}
	
    /**
     * Returns false only when rdp is set and either deleteIfNoPresentInCache holds or the cache
     * has the file; then the cache entry is dropped and a Del is queued. For example, with the
     * flag off and nothing cached, it only logs and returns true.
     */
    protected final boolean discard(String desc, boolean rdp) {
        trax.debug(desc);
        if(rdp && (deleteIfNoPresentInCache || trax.getCache().containsFile(name))) {
            trax.getCache().remove(name);
            getConfiguratorList().put(new Del(trax,table.getName()));
            return false;
        }
        else {
            return true;
        }
	}
	
	/**
	 * A null from getLinesInternal becomes an empty array while SEND_EMPTY_FILES holds, unless
	 * reading the table failed, in which case null is returned.
	 */
	protected final String[] getLines() {
		String[] lines = getLinesInternal();
		if(lines == null) {
			return (SEND_EMPTY_FILES && !linesFailed) ? (new String[0]) : null;
		}
		else {
			return lines;
		}
	}
	
	protected final String[] getLinesInternal() {
		try {
		    // Cleared before each read so a failure from an earlier call does not carry over.
		    linesFailed = false;
    		MapStore store = (MapStore)Database.get().getTable(table.getTableCode());
            long s = System.nanoTime();
    		PackedTableFileFunctor.Result result = ((PackedTableFileFunctor.Result)store.applyFunctor(new PackedTableFileFunctor(trax, table,false)));
            long e = System.nanoTime();
    		
    		if(result == null) {
    		    trax.debug("No result for "+table + " in "+TimeUtils.nanosToMillis(e-s)+ " ms.");
    		    return null;
    		}
    		
    		String[] lines = result.lines;
    		// The functor's result carries the journal key that matches the lines it read.
    		journalEntryKey = result.journalEntryKey;
    		
            String message = "Retrieved "+lines.length+" lines for "+table + " in "+TimeUtils.nanosToMillis(e-s)+ " ms.";
            trax.setSelectTiming(table.getName(), message);
            trax.debug(message);
    		
    	    // Zero lines are reported as null, which getLines turns into an empty array.
    	    return (lines.length > 0) ? lines : null;
		}
		catch(Throwable tr) {
		    linesFailed = true;
		    trax.error(tr);
		    trax.error("Unable to get file to send for "+table);
		    // A MaxRecordsException raises one pulse alarm code and any other failure a different
		    // one, both tagged with the table name.
		    if(tr instanceof MaxRecordsException) {
		        trax.notifyPulseAlarm((short) 40, table.getName());
		    }
		    else {
                trax.notifyPulseAlarm((short) 216, table.getName());
		    }
		    return null;
		}
	}
	
	@Override
    protected final String filename() {
		return getFileName(table);
	}
	
	public static String getFileName(ITraxTable t) {
        // The name is the table name and its parameters joined by one space.
        return (t.getName()+" "+t.getParameters());
    }
	
	@Override
    protected final ITraxTextFile getFile() {
		return file;
	}

	@Override
    protected final FileChecker getFileChecker() {
		return checker;
	}
	
	
    public static boolean saveJournalStatus(Trax trax, ITraxTable table, long journalEntryKey, boolean v) {
        return saveJournalStatus(
            trax, 
            table.getTableCode(),
            table.getName(),
            journalEntryKey,
            v);
    }
    
    /**
     * Saves only when v is true and the table code is journalized, returning the result of
     * JournalUtils.save; every other path, including a thrown error, returns false after logging.
     */
    public static boolean saveJournalStatus(Trax trax, int tableCode, String tableName, long journalEntryKey, boolean v) {
        try {
            if(v) {
                if(JournalUtils.isJournalized(tableCode)) {
                    JournalStatus js = JournalUtils.getJournalStatus(tableCode);
                    
                    return JournalUtils.save(
                        js,
                        trax.getId(),
                        tableCode,
                        journalEntryKey);
                }
                else {
                    trax.debug(tableName+" IS NOT JOURNALIZED.");
                }
            }
            else {
                trax.debug(tableName+" JOURNAL IS NOT TO SAVE.");
            }
        }
        catch(Throwable t) {
            trax.error(t);
        }
        return false;
    }
    
    /**
     * Returns false for a null trax or a table that is not journalized; otherwise it passes on the
     * current journal entry key with v set to true.
     */
    public static boolean updateJournalStatus(Trax trax, int tableCode, String tableName) {
        if((trax==null) || !JournalUtils.isJournalized(tableCode)) {
            return false;
        }
        else {
            long k = JournalUtils.getJournalEntryKey(trax, tableCode);
            if(k==0) {
                k = 0;
            }
            return updateJournalStatus(trax,tableCode,tableName,k,true);
        }
    }
    
    public static boolean updateJournalStatus(Trax trax, ITraxTable table, long journalEntryKey, boolean v) {
        return updateJournalStatus(
            trax, 
            table.getTableCode(),
            table.getName(),
            journalEntryKey,
            v);
    }
    
    /**
     * Skips the save when the stored record's key is already greater than or equal to the new one,
     * so the saved key never moves back: stored 10 and new 7 returns false, while no stored record
     * or a stored 5 goes on to save.
     */
    public static boolean updateJournalStatus(Trax trax, int tableCode, String tableName, long journalEntryKey, boolean v) {
        try {
            if(!v) {
                return false;
            }
            Long key = JournalUtils.getKey(trax.getId(), tableCode);
            JournalStatus t = (JournalStatus)Database.get().journalstatus().get(key);
            if(t != null) {
                if(t.getJournalEntryKey() >= journalEntryKey){
                    trax.debug(
                        "Journal key is already valid: "+
                        VersionedLongIdRecord.toString(t.getJournalEntryKey())+
                        " >= "+
                        VersionedLongIdRecord.toString(journalEntryKey));
                    return false;
                }
            }
            
            return saveJournalStatus(trax,tableCode, tableName, journalEntryKey,v);
        }
        catch(Throwable t) {
            trax.error(t);
            return false;
        }
    }
    
    /**
     * Deletes the journal status record for this trax and table code and returns whether the
     * delete succeeded, or false if it threw.
     */
    public static boolean deleteJournalStatus(Trax trax, int tableCode) {
        try {
            Long key = JournalUtils.getKey(trax.getId(), tableCode);
            boolean b = Database.get().journalstatus().delete(key);
            trax.debug("Removing "+JournalStatus.getTableName(tableCode)+" "+VersionedLongIdRecord.toString(key.longValue())+ " --> "+b);
            return b;
        }
        catch(Throwable t) {
            trax.error(t);
            return false;
        }
    }
    
    /**
     * Runs after a successful create and saves the journal with the current saveJournal and
     * journalEntryKey before setting status 2.
     */
    class StatusSaver extends StatusChanger {

        StatusSaver() {
            super(2);
        }
        
        @Override
        public void run() {
            saveJournalStatus(trax,table,journalEntryKey,saveJournal);
            super.run();
        }
    }
    
    /**
     * Sets the synchronizer status for this table's code to the value fixed at construction.
     */
    class StatusChanger implements Runnable {

        final int status;
        
        StatusChanger(int status) {
            this.status = status;
        }
        
        @Override
        public void run() {
            trax.setSynchronizerStatus(table.getTableCode(),status);
        }
        
    }

}
