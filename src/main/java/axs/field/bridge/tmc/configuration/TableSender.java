/*
 * Sends a table's changes to trax one journal operation at a time. getConfigurators resets the
 * adapter when the cache lacks the table and takes a snapshot. If the snapshot has no status, it
 * queues a delete and a cache removal; if it has an iterator, it queues a RecordsSender and then a
 * runnable that updates the journal status and sets status 2. RecordsSender reads one operation at
 * a time from the adapter and gets a per-operation activity from the Synchronizer, with a
 * JournalStatusSaver appended to each. Operation 0 ends the send by caching an empty file at the
 * table version. TableAdapter links JournalTable's callbacks to the ITraxTable.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.JournalStatus;
import axs.db.JournalTable;
import axs.db.JournalUtils;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.synchronizers.Synchronizer;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.field.bridge.tmc.configuration.tables.TraxTableParameters;
import axs.util.TextUtils;

import java.rmi.RemoteException;
import java.util.NoSuchElementException;

public class TableSender extends SimpleCommandActivity {

	private final TableAdapter adapter;
	private final Synchronizer synchronizer;
	/**
	 * Becomes true the first time a JournalStatusSaver writes the cache entry; after that a
	 * missing entry is taken as a cleared cache and is not recreated.
	 */
	private boolean cacheSaved = false;
	
    public TableSender(Trax trax, ITraxTable table) {
        super(trax);
        
        adapter = new TableAdapter(trax,table);
        synchronizer = new Synchronizer(trax,table);
    }
    
    @Override
    protected Configurator[] getConfigurators() {
        // A table missing from the cache makes the adapter reset before the snapshot is taken.
        if(!trax.getCache().containsFile(adapter.getName())) {
            trax.error(adapter+" IS NOT PRESENT IN CACHE: ASSUMING CLEAR CACHE COMMAND, DROPPING STATUS.");
            adapter.reset();
        }
        
        JournalTable.SnapshotResult sr = adapter.createSnapshot(trax);
        
        // With a null snapshot no configurators are added here, and only those queued earlier are
        // returned.
        if(sr == null) {
            trax.error("FATAL ERROR CREATING SNAPSHOT");
        }
        else {
            // Without a status, the old table is deleted on trax and dropped from the cache before
            // any records are queued.
            if(!sr.isStatusPresent()) {
                addConfigurator(new Del(trax,adapter.getName()));
                addConfigurator(new CacheRemover(trax,adapter.getName()));
            }
            if(sr.isIteratorPresent()) {
                addConfigurator(new RecordsSender(trax, this));
                // Queued after the RecordsSender, so the journal key update and status 2 come
                // after the record configurators in the list.
                addConfigurator(new RunnableExecutor(trax,new Runnable() {
                
                    @Override
                    public void run() {
                        TableFileManager.updateJournalStatus(trax,adapter.getTableCode(),adapter.getName());
                        trax.setSynchronizerStatus(adapter.getTableCode(),2);
                    }
                }));
            }
            else {
                trax.error("NO ITERATOR IS PRESENT FOR "+adapter);
            }
        }
        
        return super.getConfigurators();
    }
    
    
    static class JournalStatusSaver extends DummyConfigurator {

        private final TableSender sender;
        
        JournalStatusSaver(Trax trax, TableSender sender) {
            super(trax);
            this.sender = sender;
        }
        
        @Override
        public boolean sendNextConfigurationMessage() {
            try {
                JournalTable journal = sender.adapter;
                
                MapRecord r = (MapRecord)journal.getRecord();
                if(r != null) {
                    // The first save writes the cache unconditionally and sets the flag; later
                    // saves write only while the cache still holds the table.
                    if(sender.cacheSaved) {
                        if(!trax.getCache().containsFile(journal.getName())) {
                            trax.error("CLEAR CACHE DETECTED!");
                        }
                        else {
                            trax.getCache().putFile(
                                journal.getName(),
                                new String[0],
                                r.getRecordVersion(),
                                2);
                        }
                    }
                    else {
                        trax.getCache().putFile(
                            journal.getName(),
                            new String[0],
                            r.getRecordVersion(),
                            2);
                        sender.cacheSaved = true;
                    }
                }
                journal.logDistance(trax,trax.getLogDebugger());
                
                return journal.saveJournalStatus();
            }
            catch(Throwable t) {
                trax.error(t);
                return false;
            }
        }
    }
    
    /**
     * Links JournalTable callbacks to the ITraxTable: keys and values come from
     * TraxTableParameters built from each row, the filter is taken from the table with lastFire,
     * and the single-value getters throw.
     */
    static class TableAdapter extends JournalTable {

        private final Trax trax;
        private final ITraxTable table;
        
        public TableAdapter(Trax trax, ITraxTable table) {
            super(trax,trax.getId(),table.getTableCode());
            this.trax = trax;
            this.table = table;
        }
        
        @Override
        public String toString() {
            return (TextUtils.getName(this)+"["+table.toString()+"]");
        }
        
        @Override
        public String getKey(Record row) {
            TraxTableParameters pars = new TraxTableParameters(trax,row);
            return table.getKey(pars);
        }

        @Override
        public String[] getVals(Record row) {
            TraxTableParameters pars = new TraxTableParameters(trax,row);
            return table.get(pars);
        }
        
        
        @Override
        public String getVal(Record row) {
            throw new RuntimeException("UNSUPPORTED: use getVals() instead.");
        }

        @Override
        public String getVer(Record row) {
            throw new RuntimeException("UNSUPPORTED: use getVals() instead.");
        }

        @Override
        public MapRecordFilter getMapRecordFilter(boolean lastFire) {
            return table.getFilter(lastFire);
        }

        @Override
        public String getName() {
            return table.getName();
        }
        
        public Journal getJournal() {
            return getCurrentJournal("getJournal");
        }
        
        @Override
        protected JournalStatus getNewJournalStatus() {
            // A failure to load the status is logged and reported as null.
            try {
                return JournalUtils.getJournalStatus(getTableCode());
            }
            catch(Throwable t) {
                error(t);
                return null;
            }
        }

        @Override
        protected boolean isConsistentFilter() {
            return false;
        }
    }
    
    
    static class RecordsSender extends DummyConfigurator {

        private final TableSender sender;
        /**
         * The activity for the operation now in progress; null between operations, so the next
         * call fetches a new one.
         */
        private SimpleCommandActivity configurator;
        
        RecordsSender(Trax trax, TableSender sender) {
            super(trax);
            this.sender = sender;
        }

        @Override
        public boolean sendNextConfigurationMessage()  {
            if(configurator==null) {
                return createNextConfigurator();
            }
            else if(configurator.sendNextConfigurationMessage()) {
                configurator = null;
            }
            return false;
        }
        
        private boolean createNextConfigurator() {
            try {
                int operation = sender.adapter.getOperation();
                
                switch(operation) {
                // Each change operation becomes one Synchronizer activity followed by a
                // JournalStatusSaver, so the journal status is saved after that operation's
                // messages.
                case Journal.CREATE:
                case Journal.MODIFY:
                case Journal.DELETE:
                    Journal j = sender.adapter.getJournal();
                    trax.debug(">>PROCESSING: "+j);
                    configurator = sender.synchronizer.getActivity(j,null);
                    configurator.addConfigurator(new JournalStatusSaver(trax,sender));
                    break;
                // Operation 0 ends the walk: the table version is cached with no lines and true
                // signals completion.
                case 0:
                    ITraxTable table = sender.adapter.table;
                    trax.getCache().putFile(
                        table.getName(),
                        new String[0],
                        table.getTableVersion(),
                        2);
                    trax.debug(sender.adapter+" SEND IS COMPLETE.");
                    return true;
                // An unknown operation is logged and false returned with no activity set, so the
                // next call reads the adapter again.
                default:
                    trax.error("INVALID OPERATION: "+Journal.operationToString(operation));
                    break;
                }
            }
            catch(NoSuchElementException e) {
                trax.error("*** JOURNAL FATAL ERROR[1] - RECREATE SNAPSHOT - "+e);
                boolean reset = sender.adapter.reset();
                trax.error(sender.adapter+" RESET: "+reset);
                sender.resetConfiguration();
                return true;
            }
            catch(RemoteException e) {
                trax.error(e);
                return false;
            }
            return false;
        }
    }

}
