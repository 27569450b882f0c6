/*
 * Acts as a file array factory that, the first time a path is opened while conversion is on, moves
 * an existing file from the source format into the target format and then opens it in the target
 * format. A request passes through convert(path, ...), which records the path in conversions and,
 * if the file exists, either converts one extended record (create true) or checks the destination
 * with detect and copies every record through a temp storage that is renamed over the original.
 * Each record-copy result goes into converted, and extended-record conversion runs only once that
 * set is non-empty. Conversion failures are logged, not thrown, so the target-format array is
 * opened whatever the outcome.
 */
package axs.db.store.storage;

import axs.db.TableConstants;
import axs.db.store.Database;
import axs.db.store.FactoryStore;
import axs.db.store.Store;
import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.ByteStore;
import axs.util.ByteString;
import axs.util.ByteStringSet;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.file.FileArray;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.time.TimeDelta;

import java.io.IOException;

/**
 * Convert file storages at database instantiation
 */
@SuppressWarnings("serial") 
public class FileStorageConverter implements FileArrayFactory {
  
  /**
   * Read once at class load from the file.storage.convert.debug setting; it only adds extra
   * per-record logging in detect and convert.
   */
  private static final boolean DEBUG = SysUtils.is("file.storage.convert.debug");
  
  /**
   * Outcome of detect; only DETECTED and EMPTY_RECS let a source be copied or mark a destination
   * as already converted.
   */
  public enum DetectResult { 
    INVALID_LEN, INVALID_NUM, EMPTY_FILE, DETECTED, INVALID_CRC, EMPTY_RECS, READ_FAILED, EXCEPTION 
  }
  
  /**
   * Result of one conversion: the string value is the file path, so set lookups by path match, and
   * it also holds the log message and a performed flag.
   */
  static class ConversionResult extends ByteString {

    public static ConversionResult onSuccess(Debugger debugger, String file, String msg) {
      debugger.debug(msg);
      return new ConversionResult(file, msg, true);
    }
    
    /**
     * Logs as an error but still sets performed to true, so convert(debugger, ...) returns true
     * for a copy that finished with bad records.
     */
    public static ConversionResult onError(Debugger debugger, String file, String msg) {
      debugger.error(msg);
      return new ConversionResult(file, msg, true);
    }
    
    /**
     * Used when the source has an invalid or zero record count; performed stays false.
     */
    public static ConversionResult onDropped(Debugger debugger, String file, String msg) {
      debugger.error(msg);
      return new ConversionResult(file, msg, false);
    }
    
    /**
     * Builds an entry from a bare path with an empty message and performed false.
     */
    public static ConversionResult from(String file) {
      return new ConversionResult(file, "", false);
    }
    
    final boolean performed;
    final ByteString result;
    
    public ConversionResult(String file, String msg, boolean performed) {
      super(file);
      this.result = new ByteString(msg);
      this.performed = performed;
    }

    @Override
    public String toString() {
      return "[" + super.toString() + "," + result.toString() + "," +
              (performed ? "PERFORMED" : "DROPPED") + "]";
    }
  }
  
  @SuppressWarnings("synthetic-access")
  static class ConversionResultSet extends ByteStringSet {
    /**
     * Lets the set turn a plain path string into a ConversionResult entry.
     */
    protected ConversionResult from(String r) { return ConversionResult.from(r); }
  }
  
  private final FileStorage storage;
  private final FileStorageConversion conversion;
  
  /**
   * Every path seen while conversion is enabled; it is added before any attempt, so each path is
   * tried at most once until onExtDelete removes it.
   */
  private final ConversionResultSet conversions = new ConversionResultSet();
  /**
   * Results of record copies; convertExt refuses to run while this is empty.
   */
  private final ConversionResultSet converted = new ConversionResultSet();
  
  public FileStorageConverter(FileStorage storage) {
    this(storage, null);
  }

  /**
   * Conversion constructor
   */
  public FileStorageConverter(FileStorage storage, FileStorageConversion conversion) {
    this.storage = storage;
    // A null conversion falls back to the settings-driven StdConversion.
    this.conversion = (conversion == null) ? StdConversion.fromParameters() : conversion;
  }
  
  /**
   * @see axs.db.store.storage.FileArrayFactory#newFileArray(java.lang.String, java.lang.String, boolean)
   */
  public FileArray newFileArray(String name, String mode, boolean create) throws IOException {
    // Every file array request goes through convert, so any conversion of the file finishes before
    // the target-format array is opened.
    return convert(name, mode, create);
  }
  
  /**
   * @see axs.db.store.storage.FileArrayFactory#onExtDelete(java.lang.String)
   */
  public void onExtDelete(String path) {
    // Forgetting the path lets a later open of the same path be checked for conversion again.
    this.conversions.remove(path);
    this.converted.remove(path);
  }

  private static final String toString(FileStorage s) {
    return toString(s, null);
  }
  
  private static final String toString(FileStorage s, String file) {
    String base = s == null ? "null" : s.getTypeReport();
    
    return TextUtils.isEmpty(file) ? "File.storage.for." + base :
                                     "File.storage.for(" + file + "," + base + ")";
  }
  
  private final FileArray onComplete(String path, String mode, boolean ext) throws IOException {
    return to(path, mode, ext); 
  }
  
  private final int READ_NOTHING = 0;
  private final int READ_SUCCESS = 1;
  private final int READ_ERROR   = 2;
  
  /**
   * Read a record from the storage <br>
   * 
   * @return NOTHING/SUCCESS/ERROR
   */
  private final int read(ExtendedDebugger debugger, FileStorage fs, int i, ByteStore bs) {
    try { 
      // A positive byte count is a success and zero is an empty record; any Throwable, such as a
      // CRC failure, is logged and mapped to READ_ERROR so one bad record does not stop the copy.
      return fs.getRecord(i, bs) > 0 ? READ_SUCCESS : READ_NOTHING;
    }
    
    catch (Throwable t) { 
      debugger.error("read.failed(" + toString(fs) + "," + i + "): " + t);
    }
    
    return READ_ERROR;
  }
  
  /**
   * Convert file storage records to/from encrypted/decrypted state.
   * 
   * @return status report
   * 
   * @throws IOException
   * @throws Exception
   */
  private final ConversionResult convertRecs(ExtendedDebugger debugger, String path, 
                                             FileStorage from) throws Exception {
    
    if (debugger.isDeepDebug()) debugger.debug("convertRecsFrom(" + path + "," + toString(from) + ")");
    
    int N = from.getTotalRecords();
    
    // A negative or zero count drops the conversion without touching any file.
    if (N < 0) {
      return ConversionResult.onDropped(debugger, path, 
                                        toString(from) + " record number is invalid (" + N + ")");
    }
    
    if (N == 0) {
      return ConversionResult.onDropped(debugger, path, 
                                        "WARN: " + toString(from) + " is empty.");
    }
    
    String tempDir = this.conversion.tempDir();

    // Wiping and recreating the temp directory keeps leftovers from an earlier run out of the new
    // temp storage.
    FileUtils.delete(tempDir);
    FileUtils.createDir(tempDir);
    
    // temp() must run before tempFile(): its factory records the file name, and tempFile throws if
    // no temp factory is pending and clears it after one read.
    FileStorage t = storage(conversion.temp(tempDir));
    
    String tmp = conversion.tempFile();
    
    try {
      // Sizing the target to N records lets each record keep its index.
      t.setTotalRecords(N);
      
      int read = 0;
      int nothing = 0;
      int error = 0;
      int exception = 0;
      
      // Record 0 is fetched once to get a buffer that every later read reuses.
      ByteStore bs = from.getRecord(0);
      
      if (debugger.isDeepDebug()) {
        debugger.debug("Conversion[" + N + "] from " + toString(from) + 
                       " to " + toString(t, tmp) + " in progress...");
      }
      
      for (int i=0; i<N; i++) {
        try {
          switch(read(debugger, from, i, bs)) {
            case READ_NOTHING: 
              nothing++; 
              break;

            case READ_SUCCESS:
              // Writing at the same index i keeps record positions identical between source and
              // target.
              t.setRecord(i, bs); 
              read++;
              break;

            case READ_ERROR:
            default:
              // A failed read leaves a deleted slot at that index in the target.
              t.deleteRecord(i);
              error++;
              break;
          }
        }
        
        catch (Throwable tt) {
          // Catches failures from writing or deleting in the target, which are counted apart from
          // read errors.
          debugger.error("copy.failed(" + toString(from) + "," + i + "): " + tt);
          t.deleteRecord(i);
          exception++;
        }
      }

      String name = from.getName();
      
      // Both storages are closed so data is flushed and handles released before the temp file
      // replaces the original (overwrite true).
      t.close(); // flush+close
      from.close(); 
      
      FileUtils.RenameResult renamed = FileUtils.renameOrMove(tmp, name, true);
      
      if (debugger.isDeepDebug() || renamed != FileUtils.RenameResult.OK) {
        debugger.debug("FileUtils.renameOrMove(" + tmp + "," + name + ",true) = " + renamed);
      }
      
      // Success needs every record copied or empty and a clean rename; for N=10, read=8 and
      // nothing=2 succeed, but one read error makes read+nothing=9 and gives onError.
      ConversionResult result =
              (read + nothing == N && renamed == FileUtils.RenameResult.OK) ? 
              ConversionResult.onSuccess(debugger, path, 
                              "Conversion success[" + path + "]: " +
                              "(read=" + read + ",empty=" + nothing + ")") :
              ConversionResult.onError(debugger, path, 
                              "WARN: conversion error[" + path + "] -" + 
                              " moved=" + read + "/" + N + 
                              " deleted=" + nothing + "/" + N + 
                              " errors=" + error + "/" + N + 
                              " exceptions=" + exception + "/" + N + " - " + renamed);
      
      this.converted.add(result);
      
      return result;
    }
    
    finally {
      // Runs on every exit path, including exceptions; the temp directory is removed either way,
      // since after a clean rename the temp file has already been moved out.
      t.close(); // flush+close
      
      FileUtils.delete(tempDir);
    }
  }
  
  /**
   * Check if the instance is the type that we need to convert from or to.
   * 
   * @return Detector response
   */
  public static final DetectResult detect(ExtendedDebugger debugger, FileStorage fs) {
    try {
      // A zero or negative length skips the record scan and gives INVALID_LEN.
      long len = fs.length();  
      
      if (len > 0L) {
        if (DEBUG) debugger.debug(toString(fs) + " length: " + len);
        
        int N = fs.getTotalRecords();
        
        if (N < 0) {
          debugger.error(toString(fs) + " record number is invalid (" + N + ")");
          return DetectResult.INVALID_NUM;
        }
        
        if (N == 0) {
          debugger.debug("WARN: " + toString(fs) + " is empty.");
          return DetectResult.EMPTY_FILE;
        }
        
        if (DEBUG) 
          debugger.debug(toString(fs) + " records: " + N );
        
        int empty = 0;
        
        ByteStore bs = fs.getRecord(0);
        
        // Scans until the first record that reads back at full buffer size; e.g. with N=3, records
        // 0 and 1 empty and record 2 full, it returns DETECTED at i=2.
        for(int i=0; i<N; i++) {
          int read = fs.getRecord(i, bs);
          
          if (read == 0) {
            empty++;
            
            if (DEBUG) 
              debugger.error(toString(fs) + " record[" + i + "] is empty.");
          }
          
          else if (read == bs.size()) {
            if (DEBUG) 
              debugger.debug(DataPrinter.hex(bs));
            
            debugger.debug(toString(fs) + " detect[" + i + "] ok: " + 
                               TextUtils.getNumber(N) + " records of " + 
                                 TextUtils.getNumber(bs.size()) + " bytes.");
            
            return DetectResult.DETECTED;
          }
          
          else {
            debugger.error(toString(fs) + " double read failed on record[" + i + "]: " + read + 
                             " != " + bs.size());
          }
        }
        
        debugger.error(toString(fs) + " " + N + " records are empty.");
        
        // All records empty gives EMPTY_RECS; any partial read among them gives READ_FAILED.
        return empty == N ? DetectResult.EMPTY_RECS : DetectResult.READ_FAILED;
      }
      
      debugger.debug(toString(fs) + " invalid lenght: " + len);
      
      return DetectResult.INVALID_LEN;
    }
    
    catch (InvalidRecordCRCException e) {
      // A CRC mismatch is what reading a file in the wrong format raises; the failing record id is
      // logged.
      debugger.error(toString(fs) + " detect[" + e.getRecordId() + "] failed.");
      return DetectResult.INVALID_CRC;
    }
    
    catch (Throwable t) { 
      debugger.error(t); 
      return DetectResult.EXCEPTION;
    }
  }
  
  /**
   * @return a description of the file that we convert to or from when enabled
   */
  public String toString() {
    return TextUtils.getName(this) + "{" + 
           this.storage + 
           (conversions.isEmpty() ? "" : ("," + conversions.toString(3))) + 
           (converted.isEmpty()   ? "" : ("," + converted.toString(3)))   +
           "," + this.conversion + ( this.conversion.isEnabled() ? 
                                     (this.converted.isEmpty() ? 
                                      ",ALREADY-CONVERTED" : 
                                      ",CONVERTED") : "") + "}"; 
  }
  
  private boolean isAlreadyConverted(ExtendedDebugger debugger) throws IOException {
    // Opens the destination read-only in the target format; finding it readable there means the
    // file needs no conversion.
    FileStorage to = storage(conversion.to(true));
    
    try {
      switch (detect(debugger, to)) {
        case DETECTED: { debugger.debug("Destination " + toString(to) + " is already converted."); return true; }
        case EMPTY_RECS: { debugger.debug("Destination " + toString(to) + " all records are empty."); return true; }
        default: {  
          if (debugger.isDeepDebug()) debugger.error("Sorry, destination " + toString(to) + " was not detected."); 
          break;
        }
      }
    }
    
    finally {
      // Closed on every path so the file is released before the source is opened.
      to.close();
    }
    
    return false;
  }
  
  private final FileArray convert(String path, String mode, boolean create) throws IOException {
    boolean converted = false;
    
    if (conversion.isEnabled()) {
      if (!this.conversions.contains(path)) { 
        this.conversions.add(path);
        
        // A file that does not exist yet has nothing to convert and is simply created in the
        // target format.
        if (FileUtils.exists(path)) {
          ExtendedDebugger debugger = Logger.getDebugger(Logger.getNameFromId(23) + ".FileStorageConverter");
          
          try {
            if (converted=convert(debugger, path, mode, create)) {
              debugger.debug("convert(" + path + "," + mode + "," + create + ") = true");
            }
            
            else {
              if (DEBUG) debugger.debug("convert(" + path + "," + mode + "," + create + ") = false");
            }
          }
          
          catch (final InvalidRecordCRCException e) {
            // A CRC failure on record 0 is logged as a likely already-converted file; neither this
            // nor any other failure leaves this method.
            if (e.getRecordId() == 0) {
              debugger.error("WARN - File storage conversion[" + path + "] was discarded: already converted?");
            }
            
            else {
              debugger.error(e);
            }
          }
          
          catch (Throwable t) {
            debugger.error(t);
          }
        }
      }
    }
    
    // Reached whatever the conversion outcome, so the caller always gets a target-format array or
    // an IOException from opening it.
    return onComplete(path, mode, create);
  }
  
  /**
   * Process a file storage for conversion
   * 
   * @return true if conversion took place
   * 
   * @throws Exception
   */
  private final boolean convert(ExtendedDebugger debugger, String path, String mode, boolean create) throws Exception {
    // Pads the header to 50 characters with '-'.
    String header = TextUtils.addChars("[Processing " + path + "]", 50, false, '-');
    
    debugger.debug(header);
    
    // For an extended record the source is opened read-only in the source format and only that
    // record is moved.
    if (create) {
      FileStorage from = storage(conversion.from(true));
      
      try {
        return convertExt(debugger, path, from);
      }
      
      finally {
        from.close();
      }
    }
      
    else if (isAlreadyConverted(debugger)) {
      return false;
    }
    
    FileStorage from = storage(conversion.from(true));
    
    try {
      DetectResult result = detect(debugger, from);
      
      // A file whose records are all empty is still copied, so it is rewritten in the target
      // format.
      if (result == DetectResult.DETECTED ||
          result == DetectResult.EMPTY_RECS) {
        ConversionResult cr = convertRecs(debugger, path, from);
        return cr == null ? false : cr.performed; 
      }
      
      debugger.error(toString(from, path) + " conversion was dropped.");
    }
    
    finally {
      from.close();
    }
    
    return false;
  }
  
  private boolean convertExt(ExtendedDebugger debugger, String path, FileStorage from) throws IOException {
    // Extended records are moved only after at least one record copy has been recorded by this
    // converter.
    if (!converted.isEmpty()) {
      FileStorage to = storage(to());
      
      try {
        if (debugger.isDeepDebug()) {
          debugger.debug("Extended conversion of " + 
                       path + " from " + toString(from) + " to " + toString(to) + " in progress...");
        }
        
        // The record is read from the source and the source closed before the bytes are written
        // under the same path in the target.
        byte[] bytes = from.getExtRecord(path, true);
        from.close();
        
        to.setExtRecord(path, bytes, true);
        
        if (debugger.isDeepDebug()) { 
          debugger.debug("Extended conversion success for " + path + " to " + toString(to)); 
        }
        
        return true;
      }
      
      finally {
        to.close();
      }
    }
    
    else {
      debugger.debug("Conversion discared: " + path);
    }
    
    return false;
  }
  
  private FileStorage storage(FileArrayFactory factory) throws IOException {
    // Delegates to the wrapped FileStorage to build a storage on the given factory.
    return storage.storage(factory);
  }
  
  private FileArray to(String path, String mode, boolean ext) throws IOException {
    return to().newFileArray(path, mode, ext);
  }
  
  private FileArrayFactory to() {
    // The read-write target factory used for the final array and for extended writes.
    return conversion.to(false);
  }
  
  /**
   * Standalone check: opens the database chosen by the -db.type: argument, prints each table's
   * status, passes when init errors are zero, and reports the times for opening and for closing
   * separately.
   */
  public static void main(String[] a) {
    final long start = System.nanoTime();
    
    ExtendedDebugger debugger = Logger.getDebugger("Database");    
    debugger.debug("*** TEST STARTED ***");
    
    Database db = Database.get(TextUtils.getString(a, "-db.type:", FactoryStore.FM_DB));
    
    for (String tableName : TableConstants.tableName) {
      Store table = db.getStore(tableName);
      
      debugger.debug("------------------------------------------");
      debugger.debug(tableName);
      debugger.debug((table == null) ? "NOT PRESENT" : table.getStatus("\n"));
    }
    
    debugger.debug("------------------------------------------");
    
    int err = db.getInitErrors();
    
    long stop = System.nanoTime();
    
    String passOrFailure = TimeDelta.fromNanos(stop - start);

    if (err == 0) {
      debugger.debug("*** TEST PASSED " + passOrFailure + " ***");
    }
    
    else {
      debugger.error("*** TEST FAILED " + passOrFailure + " ***");
    }
    
    db.close();
    
    long end = System.nanoTime();
    String shutdown = TimeDelta.fromNanos(end - stop);
    
    debugger.debug("*** TEST FINISHED " + shutdown + " ***");
  }

}
