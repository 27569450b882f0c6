/*
 * Pushes one fixed-record table to an X1 device as a whole: a data file and an index file built by
 * Bplus from the same snapshot, then a table-complete command. synchronize() makes one attempt per
 * call while holding the X1 lock. sendTableSnapshot() skips the send when the journal shows the
 * device is close to current. Otherwise it takes a cached snapshot, or starts a single shared
 * background builder thread and returns false until the built result shows up in the tables store.
 * The first full pass only enqueues a delete of the remote file; the reset flag, set by that
 * command's success callback, lets a later pass send the index and data, save the journal status
 * and enqueue the complete command.
 */
package axs.field.bridge.x1;

import axs.db.JournalStatus;
import axs.db.JournalTable;
import axs.db.JournalUtils;
import axs.db.Tables;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapStore;
import axs.db.store.Store;
import axs.db.store.StoreLogic;
import axs.db.util.FixedRecordTable;
import axs.db.util.TableSnapshot;
import axs.field.bridge.legacy.CompletableSynchronizer;
import axs.field.bridge.legacy.SynchronizerArray;
import axs.field.bridge.x1.tables.Bplus;
import axs.interfaces.Debugger;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.GenericFile;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.ZipFile;
import axs.util.ZipUtils;
import axs.util.file.FileUtils;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.time.SmartCounter;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.util.Iterator;

public class X1MassiveTableSender extends ProxyDebugger implements CompletableSynchronizer {

    private final X1                            x1;
    private final FixedRecordTable              table;
    private       SmartCounter                  maxRetries;
    /**
     * Set when an attempt ends in success, abort or retry exhaustion, and cleared only by
     * initVars, so isSynchronizationNeeded stays false until a reset.
     */
    private boolean done  = false;
    /**
     * Reported by wasDummy. It is cleared at the start of each synchronize and set by paths that
     * finish without transferring the table: journal already current, error snapshot, or no file
     * command could be built.
     */
    private boolean dummy = false;
    /**
     * True once the remote delete command enqueued by sendTableSnapshot has succeeded; until then
     * every pass only requests that delete and returns false.
     */
    private boolean reset = false;
    /**
     * Default for the per-table massive.table.cache.for.<name> property, which decides whether a
     * built snapshot is stored in the tables store.
     */
    private boolean cache = true;
    /**
     * Serializes every index() call across instances, because each call writes and reads files
     * named from the table key and drives Bplus.
     */
    private static final Object        INDEX_LOCK     = new Object();
    private static final boolean       CACHE          = true;
    private static final boolean       THREADED       = true;
    private static final Object        lock          = new Object();
    /**
     * Static, so at most one snapshot builder runs per process across all tables; a sender for
     * another table keeps getting null until this thread ends and it can start its own.
     */
    private static       Thread        builder       = null;

    public X1MassiveTableSender(X1 x1, FixedRecordTable table, JournalTable journalTable) {
        super(x1);
        this.x1         = x1;
        this.table      = table;
        // Retry budget read from massive.table.max.retries (default 10); synchronize ends the send
        // once it reports elapsed after an attempt.
        this.maxRetries = new SmartCounter(x1.props().get("massive.table.max.retries", 10));
    }

    public final int getTableCode(){
        return table.getTableCode();
    }

    protected final X1 getX1(){
        return x1;
    }

    /**
     * Starts a fresh send: the remote delete is requested again, done is cleared and the retry
     * counter restarts.
     */
    private void initVars(){
        reset = false;
        done  = false;
        maxRetries.reset();
    }

    protected final boolean resetTable(){
        initVars();
        return true;
    }

    @Override
    public void initSynchronizer() {
        initVars();
    }

    @Override
    public void synchronize() {
        dummy = false;
        if( !done ){
            if( x1.acquireLock() ){
                final long millis = System.nanoTime();
                // ok has three states: null aborts, TRUE completes and FALSE asks for another
                // call. Abort, success or an elapsed retry counter each mark done.
                final Boolean ok  = sendTableSnapshot();
                // Released right after the attempt and before the sleep below, so other
                // synchronizers can take the lock while this one pauses.
                x1.releaseLock();
                boolean elapsed = maxRetries.isElapsed();
                done = (ok==null || ok || elapsed);
                final long delta = TimeUtils.nanosToMillis(System.nanoTime()-millis);
                if(ok==null)        error("MASSIVE "+table.getName()+" TABLE SEND WAS ABORTED: "+new TimeDelta(delta));
                else if(ok.booleanValue())   debug("MASSIVE "+table.getName()+" TABLE SEND COMPLETE OK: "+new TimeDelta(delta));
                else if(elapsed)             error("MASSIVE "+table.getName()+" TABLE SEND WAS ELAPSED: "+new TimeDelta(delta));
                else {
                    ThreadUtils.suspend(x1.props().get("massive.table.sleep.on.progress", 100));
                    error("MASSIVE "+table.getName()+" TABLE SEND IN PROGRESS: "+new TimeDelta(delta));
                }
                if( done ){
                    debug("MASSIVE "+table.getName()+" TABLE WAS MARKED AS 'DONE'.");
                }
            } else {
                debug("WAITING FOR LOCK["+x1.lockKey()+"]: "+x1.printLock());
                // Waiting for another holder of the lock does not use up the retry budget.
                maxRetries.reset();
            }
        }
    }

    private String getFileName(boolean zip) {
        return TableSnapshot.getFileName(table, zip);
    }

    /**
     * Makes one attempt. It returns null to abort, true when the table is on the device or needs
     * no send, and false to try again; any Throwable is logged and counted as false.
     */
    private Boolean sendTableSnapshot(){
        try {
            final JournalStatus status = table.getJournalStatus();
            if( status!=null ){
                // Example: distance 40 with the default maximum 100 counts as already sent, while
                // 150 forces a full resend.
                final int distance = JournalUtils.getDistance(status);
                final int max      = x1.props().get("massive.table.max.check.distance", 100);
                debug("distance.check("+table.getName()+") is ["+distance+","+max+"]");
                if( distance<=max ){
                    debug(table.getName()+" TABLE SEND WAS ALREADY DONE: "+status);
                    dummy = true;
                    return true;
                } else {
                    debug("DISTANCE CHECK FAILED: MASSIVE TABLE RESEND IN PROGRESS.");
                }
            }
            // Null here means there is no usable cached snapshot yet; getSnapshot has then
            // started, or found running, the background builder.
            final Tables tables = getSnapshot( x1.isAcZipTableSend() );
            if( tables==null ){
                // When no builder is running, the build failed or the tables store was missing.
                if( isRunning(builder) ){
                    debug("WAITING FOR BUILDER: "+builder);
                } else {
                    error("UNABLE TO TAKE SNAPSHOT FOR "+table.getName()+"!");
                }
                return false;
            }
            // An error snapshot holds no data: nothing is sent and the cycle ends.
            if( tables.isError() ){
                dummy = true;
                return null;
            }
            // The remote table file is deleted first. reset flips only in the command's success
            // callback, so this attempt returns false and a later one sends the data.
            if( !reset ){
                final String cmd = x1.delFile( table.getName() );
                debug("REQUESTING TABLE DELETE: "+cmd);
                final GenericCommand c = new GenericCommand(this, cmd){
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        reset = true;
                    }
                };
                // The delete is queued without waiting; if enqueuing fails, reset stays false and
                // the next pass requests it again.
                if( !x1.enqueCommand(c, false) ){
                    error("UNABLE TO DELETE TABLE FILE FOR "+table.getName());
                }
                return false;
            }
            // The payload is the ExtDbType array written by IndexSnapshot, with the data file at
            // position 0 and the index file at position 1.
            final ExtDbType[] files = ExtDbTypeUtils.fromByteArray(tables.getPayload(), this);
            final byte[] content = files.length > 0 ? ((GenericFile)files[0]).getFile() : new byte[0];
            if( content==null ){
                error("UNABLE TO GET PAYLOAD FOR "+table.getName()+"!");
                return false;
            }
            debug("SNAPSHOT FOR "+table.getName()+" IS "+tables);
            if( x1.props().get("bplus.save.file.on.get.snaphost", false) ){
                DbUtils.save(this, tables);
            }
            // The index goes out before the data file; an index failure raises an alarm but does
            // not stop the data send.
            final SendIndexResult sendIndexResult = sendIndex(tables);
            // Checked after the index step because sendIndex can block while waiting for a status
            // message.
            if( x1.isFinished() ){
                error("ABORTING MASSIVE TABLE SEND.");
                return null;
            }
            // 0xd8 is raised for any error result and 0x22a for ERR_NONE; ERR_INDEXING_DISABLED
            // raises neither.
            if( sendIndexResult.isError() ){
                x1.notifyPulseAlarm((short)0xd8, getIndexFileName(tables));
            } else if ( sendIndexResult == SendIndexResult.ERR_NONE ){
                x1.notifyPulseAlarm((short)0x22a, getIndexFileName(tables));
            }
            final String fileName = getFileName(false);
            final String cmd1;
            // An empty data file becomes a delete of the remote file, the same rule
            // getIndexCommand applies to the index.
            if( content.length > 0 ){
                if( x1.isAcZipTableSend() ){
                    cmd1 = x1.fileZip(ZipUtils.nameToZip(fileName), content);
                } else {
                    cmd1 = x1.fileHex(fileName, content);
                }
            } else {
                cmd1 = x1.delFile(fileName);
            }
            // No command could be built for the data file, so the send is abandoned instead of
            // retried.
            if( cmd1==null ){
                error("UNABLE TO SEND TABLE FILE FOR "+table.getName()+" - GIVING UP.");
                dummy = true;
                return null;
            }
            if( !x1.sendCommand(cmd1) ){
                x1.notifyPulseAlarm((short)0xd8, fileName);
                error("ERROR SENDING "+table.getName());
                return false;
            }
            x1.notifyPulseAlarm((short)0x22a, fileName);
            // The journal entry key taken with the snapshot is saved, so the distance check at the
            // top of the next cycle finds the device current.
            final JournalStatus journalStatus = JournalUtils.getJournalStatus(table.getTableCode());
            if( !JournalUtils.save(journalStatus, x1.getId(), table.getTableCode(), tables.getTableJournalEntryKey()) ) {
                error("UNABLE TO SAVE JOURNAL STATUS FOR "+table.getName());
                return false;
            }
            debug("SAVED JOURNAL STATUS: "+journalStatus);
            // With the default true, the complete command is enqueued after every successful send;
            // with false, it is sent only when the snapshot's table version differs from the
            // stored one.
            final boolean tableCompleteForced = x1.props().get("massive.table.send.complete.forced", true);
            int expectedVersion = JournalTable.getStoreVersion(this, table.getTableCode());
            int exportVersion   = tables.getRelatedTableVersion();
            if( tableCompleteForced || exportVersion!=expectedVersion ){
                final X1TableSynchronizer synchronizer = x1.getTableSynchronizer(table.getTableCode());
                final String cmd = synchronizer.complete( exportVersion );
                debug("PROCESSING TABLE COMPLETE: " + cmd);
                final GenericCommand command = new GenericCommand(this, cmd){
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        // The table synchronizer is told that the complete was sent only when the
                        // command succeeds.
                        synchronizer.setSentComplete(true,"MassiveTableSender.complete");
                    }
                };
                if( x1.enqueCommand(command, false) ){
                    debug("TABLE CHANGE DETECTED - ENQUED ["+cmd+"] [" + tableCompleteForced + "," + exportVersion + "," + expectedVersion + "]");
                } else {
                    error("UNABLE TO SEND TABLE COMPLETE FOR "+table.getName());
                }
            } else {
                debug("NO TABLE CHANGE DETECTED - DO NOT SEND COMPLETE.");
            }
            // True even when enqueuing the complete fails; that failure is only logged.
            return true;
        } catch( Throwable t ){
            error(t);
            return false;
        }
    }

    /**
     * Outcome of sendIndex. The error flag separates real failures, which raise the failure alarm,
     * from ERR_NONE and ERR_INDEXING_DISABLED.
     */
    public enum SendIndexResult {
        ERR_NONE(false),
        ERR_INDEXING_DISABLED(false),
        ERR_BUSY_MESSAGE(true),
        ERR_INDEX_COMMAND(true),
        ERR_WAIT_STATUS_MSG(true),
        ERR_SENDING_INDEX(true),
        ERR_SENDING_EXCEPTION(true),
        ;
        private final boolean error;
        SendIndexResult(boolean error) {
            this.error = error;
        }
        public boolean isError(){
            return this.error;
        }
    }

    private SendIndexResult sendIndex(Tables tables){
        try {
            // With indexing off in the device bean, no index is sent. A real device must report
            // TTY1Busy as exactly "1" before the index is sent, while a virtual one skips that
            // check.
            if( !x1.getX1DeviceBean().isIndexing() ){
                error("INDEXING IS DISABLED FOR "+table.getName());
                return SendIndexResult.ERR_INDEXING_DISABLED;
            } else if( x1.isVirtual() ) {
                debug("VIRTUAL X1 DETECTED: NO CHECK FOR TTY1Busy");
            } else {
                final String busy = x1.getValue("System", "TTY1Busy");
                if( !"1".equals(busy) ) {
                    error("BUSY MESSAGE IS INVALID FOR "+table.getName()+": ["+busy+"]");
                    return SendIndexResult.ERR_BUSY_MESSAGE;
                }
            }
            final long millis1 = System.nanoTime();
            // Building the command unpacks the payload and zips or hex-encodes the index, which is
            // why it is timed.
            final String cmd = getIndexCommand(tables);
            final long millis2 = System.nanoTime();
            debug("INDEX COMMAND WAS PERFORMED IN " + TimeUtils.nanosToMillis(millis2 - millis1) + " MS");
            if (cmd == null) {
                return SendIndexResult.ERR_INDEX_COMMAND;
            }
            if( x1.sendCommand(cmd) ){
                debug("INDEX FILE FOR "+table.getName()+" WAS SENT SUCCESSFULLY!");
                debug("WAITING FOR STATUS MESSAGE");
                // Success needs both the send and a following status message.
                if( x1.waitForStatusMessage() ){
                    debug("STATUS MESSAGE RECEIVED SUCCESSFULLY.");
                    return SendIndexResult.ERR_NONE;
                } else {
                    error("ERROR WAITING FOR STATUS MESSAGE!");
                    return SendIndexResult.ERR_WAIT_STATUS_MSG;
                }
            } else {
                error("ERROR SENDING INDEX FOR "+table.getName());
                return SendIndexResult.ERR_SENDING_INDEX;
            }
        } catch( Throwable t ){
            error(t);
            return SendIndexResult.ERR_SENDING_EXCEPTION;
        }
    }

    //
    //UTILS
    //

    public static int getLineRecordLength(int recordLength){
        // Example: a record length of 30 gives 32, the line length passed to Bplus.makeindex.
        return 2 + recordLength;
    }

    /**
     * Writes the payload to a file named from getKey, has Bplus build the index into a second file
     * and returns that file's bytes. Null means Bplus is not initialised, makeindex returned 0 or
     * less, or the index came out empty. A null or empty payload is returned unchanged. With del
     * set, both files are removed in finally on every path.
     */
    private static byte[] index(Debugger debugger, FixedRecordTable table, byte[] payload, boolean compact, boolean del){
        if( payload!=null && payload.length > 0 ){
            final String key  = getKey(table, compact);
            final String fileInName  = key + "." + table.getExtension(false);
            final String fileOutName = key + "." + table.getExtension(true);
            synchronized( INDEX_LOCK ){
                try {
                    if( !Bplus.inited) {
                        debugger.error("BPLUS IS NOT INITED - UNABLE TO CREATE INDEX FILE FOR "+table.getName());
                        return null;
                    }
                    FileUtils.saveBytes(fileInName, payload);
                    debugger.debug("fileIn.length = "+ FileUtils.length(fileInName) +" - payload.length = "+payload.length);
                    final Bplus bplus = new Bplus();
                    final int lineRecordLength = getLineRecordLength( table.getRecordLength() );
                    final int filterLength     = table.getKeyLength();
                    debugger.debug("bplus.makeindex("+fileInName+","+fileOutName+","+lineRecordLength+","+filterLength+")");
                    final int res = bplus.makeindex(fileInName, fileOutName, lineRecordLength, filterLength);
                    debugger.debug("bplus.makeindex.result = "+res);
                    if( res <= 0 ){
                        debugger.error("UNABLE TO CREATE INDEX: "+res);
                        return null;
                    }
                    final byte[] fileOutContent = FileUtils.loadBytes(fileOutName);
                    if( fileOutContent.length > 0 ){
                        debugger.debug("bplus.makeindex.fileOut("+fileOutName+").length = "+fileOutContent.length);
                        return fileOutContent;
                    } else {
                        debugger.error("INDEX FILE IS EMPTY FOR "+table.getName()+"!");
                        return null;
                    }
                } catch( IOException ioe ){
                    // An I/O failure yields an empty index, which getIndexCommand turns into a
                    // delete of the remote index file.
                    return new byte[0];
                } finally {
                    if( del ){
                        FileUtils.delete(fileInName );
                        FileUtils.delete(fileOutName);
                    }
                }
            }
        }
        return payload;
    }

    /**
     * This name is used both for the index upload and for the pulse alarms raised about it.
     */
    private String getIndexFileName(Tables tables) {
        return table.getName()+"."+table.getExtension(true);
    }

    /**
     * Mirrors the data-file branch of sendTableSnapshot for payload position 1: missing or empty
     * index content becomes a delete command, otherwise a zip or hex upload. Null comes back when
     * X1 cannot build the command.
     */
    private String getIndexCommand(Tables tables) throws IOException {
        final byte[] payload = tables.getPayload();
        final ExtDbType[] files = ExtDbTypeUtils.fromByteArray(payload, this);
        final byte[] content = files.length > 1 ? ((GenericFile)files[1]).getFile() : new byte[0];
        final String fileName = getIndexFileName(tables);
        final String cmd;
        if( content.length > 0 ){
            if( x1.isAcZipTableSend() ){
                cmd = x1.fileZip(ZipUtils.nameToZip(fileName), content);
            } else {
                cmd = x1.fileHex(fileName, content );
            }
        } else {
            cmd = x1.delFile(fileName);
        }
        if( cmd==null ){
            error("UNABLE TO SEND INDEX FILE FOR "+table.getName()+" - GIVING UP.");
        }
        return cmd;
    }

    //
    //CACHE
    //

    private static String getKey(FixedRecordTable table, boolean compact){
        // Cache key and base name of the temporary index files. Example: name USERS, filter tag A,
        // extension dat and compact false give USERS_A_FILES_dat_RAW.
        return  table.getName()+"_"+
                table.getMapRecordFilter().getTag()+"_FILES_"+
                table.getExtension(false)+
                ( compact ? "_ZIP" : "_RAW" );
    }

    private static boolean isRunning(Thread builder) {
        return builder!=null && builder.isAlive();
    }

    /**
     * Returns the cached snapshot when it is usable. Otherwise it starts the shared builder
     * thread, unless one is already running, and returns null so the caller retries. The builder's
     * result reaches a later call only through the tables.put in get.
     */
    private Tables getSnapshot(final boolean zip) {
        final MapStore tables = (MapStore)Database.get().tables();
        if( tables == null ){
            error("NO TABLES TABLE IS PRESENT!");
            return null;
        }
        return new StoreLogic<Tables, Object>() {
            @Override
            public Tables applyLogic(Store store, Object nothing) {
                final String key = getKey(table,zip);
                Tables res = cached(tables,key,zip,false);
                if( res!=null ){
                    return res;
                }
                // Holding the static lock makes checking and starting the builder one step across
                // all senders.
                synchronized( lock ){
                    if( isRunning(builder) ){
                        x1.debug("SNAPSHOT BUILDER IS RUNNING: "+ builder);
                    } else {
                        builder = ThreadUtils.newThread(new Runnable(){
                            @Override
                            public void run() {
                                get(key, false);
                                x1.requestToken("complete("+ builder +")", 0);
                            }
                        }, "TABLE.INDEX.BUILDER["+key+"]");
                        builder.start();
                        x1.debug("SNAPSHOT BUILDER IS STARTED: "+ builder);
                    }
                }
                // Time spent waiting for the build does not count against the retry budget.
                maxRetries.reset();
                return res;
            }
            // Called here with del false, so stale or payload-less entries stay in the store and
            // only error entries are removed.
            private Tables cached(MapStore tables, String key, boolean zip, boolean del) {
                Tables res = (Tables)tables.get(key);
                final String str = "["+key+"]";
                if( res==null ){
                    if( zip ){
                        debug("NO CACHED ZIP FOR "+str);
                    } else {
                        debug("NO CACHED TXT FOR "+str);
                    }
                    return null;
                }
                // A cached error result is dropped from the cache and returned, so the caller
                // gives up and the next send builds the snapshot again.
                if( res.isError() ){
                    error("<FATAL ERROR ON BUILD CACHE!!!> - GIVING UP...");
                    tables.delete(key);
                } else {
                    final long fmt = res.getFileModificationTime();
                    // abs makes a modification time in the future count as aged too. Example: an
                    // age of 90000 ms is over the default 60000 and triggers the journal check;
                    // there a distance of 120 rejects the entry, while 50 keeps it.
                    final long age = Math.abs( System.currentTimeMillis() - fmt );
                    int max = x1.props().get("massive.table.max.cached.time", 60000);
                    if( age>max ){
                        debug("CACHE IS ELAPSED: "+ TextUtils.getPreciseTime(fmt)+" [max="+max+"]");
                        int distance = JournalUtils.getDistance(table.getTableCode(), res.getRelatedTableVersion());
                        int maxCachedDistance = x1.props().get("massive.table.max.cached.distance", 100);
                        if( distance>maxCachedDistance ){
                            debug("DISTANCE TOO HIGH FOR CACHED "+str+": ["+distance+">"+maxCachedDistance+"]");
                            if( del ){
                                tables.delete(key);
                            }
                            return null;
                        } else {
                            debug("DISTANCE IS OK FOR CACHED "+str+": "+distance);
                        }
                    } else {
                        debug("CACHE TIME IS OK: "+ TextUtils.getPreciseTime(fmt)+" [max="+max+"]");
                    }
                    byte[] payload = res.getPayload();
                    if( payload==null ){
                        error("PAYLOAD IS NULL FOR "+str);
                        // With the default true, a missing payload becomes an empty one and the
                        // entry is still used; otherwise the entry is treated as absent.
                        if( x1.props().get("bplus.payload.empty.on.null", true) ){
                            res.setPayload( new byte[0] );
                        } else {
                            if( del ){
                                tables.delete(key);
                            }
                            res=null;
                        }
                    }
                }
                return res;
            }
            // Runs on the builder thread. It builds an IndexSnapshot, zipped according to
            // getSnapshot's flag and limited by X1's byte maximum for the data file, and wraps it
            // in a Tables record one version past the store. It stores the record when caching is
            // on for this table; error snapshots are stored too, and cached then reports and drops
            // them.
            private Tables get(String key, boolean compact) {
                try {
                    debug("PROCESSING: "+ key);
                    Tables res;
                    final boolean del   = x1.props().get("bplus.delete.files.on.exit", true);
                    final int maxBytes  = x1.getMaxFileBytes( getFileName(false) );
                    TableSnapshot snapshot = new IndexSnapshot(X1MassiveTableSender.this, table, x1, x1.getCharset(), maxBytes, zip, del).get(compact);
                    if( snapshot==null || x1.isFinished() ){
                        return null;
                    }
                    res = new Tables();
                    res.setRecordVersion( tables.getStoreVersion() + 1 );
                    res.setTableJournalEntryKey( snapshot.getTableJournalEntryKey() );
                    res.setPayload( snapshot.getPayload() );
                    res.setError(snapshot.isError());
                    res.setKey(key);
                    if( x1.props().get("massive.table.cache.for." + table.getName(), cache) ){
                        if( !tables.put(res) ){
                            error("MASSIVE TABLE CACHE SAVE FAILED FOR "+table.getName());
                        }
                    } else {
                        debug("MASSIVE TABLE CACHE IS DISABLED FOR "+table.getName());
                    }
                    if( snapshot.isError() ){
                        error("MASSIVE["+key+"].ERR IS "+res);
                        x1.notifyPulseAlarm( (short)0x28, snapshot.getError());
                    } else {
                        debug("MASSIVE["+key+"].OK! IS "+res);
                    }
                    return res;
                } catch (Throwable t) {
                    error(t);
                    return null;
                }
            }
        }.applyLogic(tables, null);
    }

    //
    // SYNC DELEGATES
    //

    @Override
    public void resetSynchronizer() {
        initVars();
    }

    @Override
    public final boolean isSynchronizationNeeded() {
        return !done;
    }

    @Override
    public String toString() {
        return SynchronizerArray.toString(this);
    }

    @Override
    public final boolean isComplete() {
        return done;
    }

    @Override
    public void shutdownSynchronizer() {
        x1.releaseLock();
    }

    @Override
    public boolean wasDummy() {
        return dummy;
    }

    //
    // SNAPSHOT
    //

    static class IndexSnapshot extends TableSnapshot {

        /**
         * zip selects zipped entries in the payload; del is passed to index() to remove its
         * temporary files.
         */
        private final boolean zip, del;

        public IndexSnapshot(Debugger debugger, FixedRecordTable table, Finishable finishable, String charset, int maxBytes, boolean zip, boolean del){
            // Zipped sends allow ten times the byte limit, so 1000 becomes 10000.
            super(debugger, table, finishable, charset, zip ? maxBytes * 10 : maxBytes );
            this.zip = zip;
            this.del = del;
        }

        private String getZipFileName(boolean index) {
            // Dots become underscores before the zip suffix is added, keeping the data and index
            // archive names apart.
            return ZipUtils.nameToZip( getFileName(table, index).replace('.','_') );
        }

        @Override
        protected Object tryFunction(MapStore tables, Iterator iter, int timeout) throws IOException {
            // The base class fills the payload field. It is then replaced by a two-entry ExtDbType
            // array, data first and index second, which the sender reads by position.
            final Object  res  = super.tryFunction(tables, iter, timeout);
            if( payload==null ){
                print( table.getName()+": NULL PAYLOAD!");
            } else if( payload.length > 0 ){
                final GenericFile fileIn  = new GenericFile();
                fileIn .setName(getFileName(table,false));
                fileIn .setFile(payload);
                // index() gets the zip flag as compact, so zipped and plain builds use different
                // temporary files.
                final byte[]      indexed = X1MassiveTableSender.index(this, table, payload, zip, del);
                final GenericFile fileOut = new GenericFile();
                fileOut.setName(getFileName(table,true ));
                fileOut.setFile(indexed);
                if( zip ){
                    final ZipFile  dataZip  = new ZipFile();
                    dataZip.setName(getZipFileName(false));
                    dataZip.setFile(ZipUtils.zipBytes(fileIn .getName(), fileIn .getFile()));
                    final ZipFile  indexZip = new ZipFile();
                    indexZip.setName(getZipFileName(true));
                    indexZip.setFile(ZipUtils.zipBytes(fileOut.getName(), fileOut.getFile()));
                    payload = ExtDbTypeUtils.toByteArray(new ExtDbType[]{dataZip, indexZip});
                    print("ZIP PAYLOAD: {"+dataZip+","+indexZip+"}");
                } else {
                    payload = ExtDbTypeUtils.toByteArray(new ExtDbType[]{fileIn,fileOut}, new Tables(), this);
                    print("FILES PAYLOAD: {"+ fileIn +","+ fileOut +"}");
                }
            } else {
                print("NO PAYLOAD!");
            }
            return res;
        }
    }

}
