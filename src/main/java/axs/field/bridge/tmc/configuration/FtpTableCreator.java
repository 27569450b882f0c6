/*
 * Rebuilds one table's file from its database store and sends it to the FTP site, setting the
 * table's synchronizer status to 2 when the send is done or not needed. getRunnable runs first and
 * decides whether a send is needed, from the table filter, the journal and the cached version; it
 * returns null, with status already set, or this creator. run then waits for the table lock, which
 * is shared by all creators through a static locker. It regenerates the file and skips the upload
 * if the cache already holds the same content. Otherwise it deletes older remote table files and
 * uploads, with retries, then saves the journal status and the cache entry. Remote deletions found
 * while discarding are queued as Del configurators on the owning configurator's list.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.JournalUtils;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.store.VersionedLongIdRecord;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.file.FileUtils;
import axs.util.ftp.FtpUtils;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.UnknownHostException;

import org.apache.commons.net.ftp.FTPFile;

class FtpTableCreator implements Runnable
{
  // sended file results
  private static final int SEND_RESULT_FILE = 0;     // no local file to send
  private static final int SEND_RESULT_CRC = 1;      // has not changed since last transimission
  private static final int SEND_RESULT_SENT = 2;     // sended successfully
  private static final int SEND_RESULT_FAIL = 3;     // was not possible to send file
  private static final int SEND_RESULT_STOP = 4;     // trax is stopped and nothing has done
  private static final int SEND_RESULT_NONE = 5;     // local file not found
  private static final boolean SEND_EMPTY_FILES = true;
  private final ITraxTable table;
  private final boolean zip;
  private final boolean deleteIfNoPresentInCache;
  private final ListBasedConfigurator configurator;
  /**
   * Static, so every creator in the process contends on the same locker.
   */
  private static final FtpTableFileLocker locker = new FtpTableFileLocker();
  private final Trax trax;
  /**
   * Reset at the start of each run; it only becomes true after a non-empty file is uploaded.
   */
  private boolean fileSent = false;


  FtpTableCreator(Trax trax,
                  ITraxTable table,
                  boolean deleteIfNoPresentInCache,
                  boolean zip,
                  ListBasedConfigurator configurator)
  {
    this.trax = trax;
    this.table = table;
    this.deleteIfNoPresentInCache = deleteIfNoPresentInCache;
    this.zip = zip;
    this.configurator = configurator;
  }


  public void run()
  {
    fileSent = false;

    int result = sendFile();

    // Only the file, CRC and sent outcomes move the status to 2; a failure, a stop or a missing
    // file leaves it unchanged and logs an error.
    switch (result)
    {
      case SEND_RESULT_FILE:  // no local file
      case SEND_RESULT_CRC:   // local file test success and already equal to remote one
      case SEND_RESULT_SENT:  // file sent
        trax.setSynchronizerStatus(table.getTableCode(), 2);
        break;
      case SEND_RESULT_FAIL:  // send failed
      case SEND_RESULT_NONE:
      case SEND_RESULT_STOP: // no status change
      default:
        trax.error("UNABLE TO CHANGE SYNCHRONIZER STATUS FOR " + table);
        break;
    }
  }


  public boolean isFileSent()
  {
    return fileSent;
  }


  /**
   * A null runnable means nothing needs sending, so the status is set to done here; after an
   * exception in getRunnableInner this creator is returned so the send is still attempted.
   */
  public Runnable getRunnable()
  {
    Runnable runnable = getRunnableInner();

    // set as if it has done
    if (runnable == null) trax.setSynchronizerStatus(table.getTableCode(), 2);

    return runnable;
  }


  /**
   * The checks run in order: a null filter discards and may delete the remote copy. Next, when the
   * cache has an entry and the journal has entries, the send is skipped. Finally the table version
   * is compared with the cache, and a mismatch means this creator must run.
   */
  private Runnable getRunnableInner()
  {
    try
    {
      // Controllo se la tabella deve veramente essere parte del configuratore ?
      // Se non ci sono filtri vuol dire che non deve traferire alcun dato
      if (table.getFilter() == null) return discard("Null filter for " + table + ": no data.", true);

      // is the cache updated ?
      if (trax.getCache().getCacheEntry(table.getName()) != null)
      {
        // check if local table is not to be sended
        if (JournalUtils.getJournalEntries(trax.getId(), table.getTableCode(), 1, trax) != null) return discard("Table " + table + " is not to send (JOURNAL).", false);

        trax.debug("Table " + table + " has no journal entry.");
      }
      else
      {
        trax.debug("Table " + table + " has no cache entry.");
      }

      long version = table.getTableVersion();

      // send only if the cached version differs
      if (!trax.getCache().versionMatch(table.getName(), version)) return this;

      return discard("Table " + table + " is not to send (VERSION).", false);
    }
    catch (Throwable ex)
    {
      trax.error(ex);
    }

    trax.error("Unable to prepare to send " + table);

    return this;
  }


  /**
   * Always returns null, so callers can return it directly. With delete set, the cached copy is
   * dropped and a remote delete is queued, but only if deleteIfNoPresentInCache is set or the
   * cache actually holds the file.
   */
  private final Runnable discard(String message, boolean delete)
  {
    trax.debug(message);

    if (delete)
    {
      String name = table.getName();

      if (deleteIfNoPresentInCache || (trax.getCache().containsFile(name)))
      {
        // locale version is no more necessary cause not to be sended
        trax.getCache().remove(name);

        // deletes remote FTP file
        put(new Del(trax, table.getName()));
      }
    }

    return null;
  }


  /**
   * With no configurator, the queued work is silently dropped.
   */
  private void put(Configurator con)
  {
    if (this.configurator != null) this.configurator.getConfiguratorList().put(con);
  }


  /**
   * Polls once per second until Trax stops, the lock is taken or the result is not
   * SEND_RESULT_NONE. The finally block calls unlock on every exit, including the stop path.
   */
  private int sendFile()
  {
    Thread thread = Thread.currentThread();

    try
    {
      while (true)
      {
        if (trax.isStopped())
        {
          trax.error("### TRAX IS STOPPED: ABORTING " + table + " LOCK.");
          return SEND_RESULT_STOP;
        }

        // On SEND_RESULT_NONE the lock stays held through the one-second wait, because unlock only
        // happens in the finally block.
        if (locker.lock(table, thread))
        {
          // returns SEND_RESULT_NONE if the local file was not found
          int result = sendFileInternal();

          if (result == SEND_RESULT_NONE)
          {
            // retry until the local file is available
            trax.error("FTP file not found!");
            ThreadUtils.suspend(1000);
            continue;
          }
          else
            return result;
        }
        else
        {
          trax.debug("WAITING FOR FTP FILE LOCK ON: " + table);

          ThreadUtils.suspend(1000);
        }
      }
    }
    finally
    {
      locker.unlock(table, thread);
    }
  }


  /**
   * The file is regenerated on every call through a functor applied to the table's MapStore. A
   * null file means nothing to send: an EmptyTableFileManager is queued and the journal is marked,
   * giving SEND_RESULT_FILE.
   */
  private int sendFileInternal()
  {
    short errorId = 0;

    try
    {
      MapStore store = (MapStore) Database.get().getTable(table.getTableCode());

      CheckedTableFileCreatorFunctor func = new CheckedTableFileCreatorFunctor(trax, table, false, zip);

      File localFile = (File) store.applyFunctor(func);

      if (localFile == null)
      {
        discard("Table " + table + " is not to send (FILE).", false);

        // must possibly take a positive result as if file transfer has done
        put(new EmptyTableFileManager(trax, table));

        // Here the journal key comes from the functor, because there is no file whose name could
        // supply it.
        long key = func.getTableJournalEntryKey();

        boolean ok = TableFileManager.updateJournalStatus(trax, table, key, true);

        trax.debug("Journal status " + VersionedLongIdRecord.toString(key) + " for " + table + " updated: " + ok);

        return SEND_RESULT_FILE;
      }

      String fullName = FtpUtils.getPath(localFile);

      // An empty file never matches this check, so it always goes on to the send path.
      if (((localFile.length() > 0) && (trax.getCache().containsFile(table.getName(), fullName, table.isPacked(), table.getRecordLength()))))
      {
        discard("Table " + table + " is not to send (CRC).", false);

        long key = TraxUtils.getJournalEntryKeyFromTableTempFileName(localFile);

        boolean ok = TableFileManager.updateJournalStatus(trax, table, key, true);

        trax.debug("Journal status " + VersionedLongIdRecord.toString(key) + " for " + table + " updated: " + ok);

        return SEND_RESULT_CRC;
      }
      else
      {
        trax.debug("Table " + table + " requires massive send.");

        int max = trax.getFtpMaxRetries();

        for (int i = 0; i < max; i++)
        {
          try
          {
            if (trax.isStopped())
            {
              trax.error("*** TRAX IS STOPPED: ABORTING " + table + " SEND.");
              return SEND_RESULT_STOP;
            }

            trax.debug("Table " + table + " RETRY: " + (i + 1) + "/" + max);

            long t0 = System.nanoTime();

            // A non-zero errorId retries at once; only exceptions wait getFtpWaitOnError before
            // the next attempt.
            errorId = sendFile(localFile, fullName);

            if (errorId == 0)
            {
              long t1 = System.nanoTime();
              trax.debug("Table " + table + " massive send complete in " + TimeDelta.fromNanos(t1 - t0));

              return SEND_RESULT_SENT;
            }
          }
          catch (FileNotFoundException ex)
          {
            // Raised by uploadFile when the file has gone; SEND_RESULT_NONE makes the outer loop
            // regenerate the file and try again.
            trax.error(ex);

            return SEND_RESULT_NONE;
          }
          catch (Throwable ex)
          {
            trax.error(ex);

            ThreadUtils.suspend(trax.getFtpWaitOnError());
          }
        }
      }
    }
    catch (Throwable ex)
    {
      // An error outside the retry loop, such as the store lookup, also ends as a failure, with
      // errorId still 0.
      trax.error(ex);
    }

    trax.notifyPulseAlarm(errorId, table.getName());

    trax.error("UNABLE TO COMPLETE TABLE SEND!");

    trax.setCommunicationFailure(true);

    return SEND_RESULT_FAIL;
  }


  /**
   * Every older remote file of the table is deleted before the upload. The first deletion failure
   * returns 399 and nothing is uploaded.
   */
  private short sendFile(File localFile, String fullName) throws IOException
  {
    String ftpName = TraxUtils.getFtpFileName(table);

    // deletes any older table files from FTP
    FTPFile[] oldFiles = TraxUtils.getTableFiles(trax, table, false);

    if ((oldFiles != null) && (oldFiles.length > 0))
    {
      for (int i = 0; i < oldFiles.length; i++)
      {
        String oldRemoteName = TraxUtils.getFtpFileName(oldFiles[i].getName());

        boolean ok = TraxUtils.deleteFile(trax, oldRemoteName);

        if (!ok)
        {
          trax.error("UNABLE TO DELETE FILE " + oldRemoteName);

          return 399;
        }

        trax.debug("File " + oldRemoteName + " deleted successfully");
      }
    }
    else trax.debug("NO OLD FILES DELETED FOR " + table.getName());

    // sends the newer local table file
    if (localFile.length() > 0)
    {
      fileSent = uploadFile(ftpName, fullName);

      if (!fileSent)
      {
        trax.error("UNABLE TO SEND FILE " + fullName);

        return 397;
      }

      trax.debug("File " + fullName + " sent successfully to " + ftpName);
    }
    else
    {
      fileSent = false;

      trax.debug("LOCAL FILE IS EMPTY FOR " + table.getName());
    }

    // The journal key and version are read from the temporary file name; a version of -1 falls
    // back to the table's current version.
    long journalEntryKey = TraxUtils.getJournalEntryKeyFromTableTempFileName(localFile);

    long version = TraxUtils.getVersionFromTableTempFileName(trax, localFile);

    if (version == -1) version = table.getTableVersion();

    // saves local file as it has been transfered to FTP site
    boolean ok = TableFileManager.saveJournalStatus(trax, table, journalEntryKey, true);

    trax.debug("Journal status " + VersionedLongIdRecord.toString(journalEntryKey) + " for " + table + " saved: " + ok);

    // An empty local file is cached as empty content with the same version, so an empty table
    // still counts as sent.
    if (localFile.length() > 0)
      trax.getCache().putFile(table.getName(), fullName, table.isPacked(), table.getRecordLength(), version, 2);
    else
      trax.getCache().putFile(table.getName(), new byte[0], version, 2);

    trax.debug("Table " + table + " massive completed successfully: " + localFile.length() + " bytes.");

    return 0;
  }


  private boolean uploadFile(String ftpName, String fullName) throws UnknownHostException, IOException
  {
    // Throwing FileNotFoundException here is what lets sendFileInternal tell a missing file from
    // an upload failure.
    if (!FileUtils.exists(fullName)) throw new FileNotFoundException("File " + fullName + " is not present!");

    if (zip)
    {
      // With zip set, the same local file is uploaded unchanged under the remote name with ".zip"
      // appended.
      String zipName = ftpName + ".zip";

      boolean ok = TraxUtils.uploadFile(trax, zipName, fullName, false);

      return ok;
    }

    boolean ok = TraxUtils.uploadFile(trax, ftpName, fullName, false);

    return ok;
  }
}
