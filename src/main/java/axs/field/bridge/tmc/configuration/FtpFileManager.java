/*
 * Uploads one local file to the FTP site, or deletes its remote copy, from the Runnable that
 * getRunnable hands out. The content comes either from the file on disk or from a supplied
 * InputStream. Zero-length content deletes the remote file instead of uploading it. Each attempt
 * is retried up to trax.getFtpMaxRetries() times. Success records the file in the trax cache; when
 * every attempt fails, a pulse alarm is raised with the last error key and a communication failure
 * is flagged. The fields fileSent and streamUsed carry state from one attempt to the next.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.util.ftp.FtpUtils;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;

public class FtpFileManager extends ThreadedSimpleListBasedConfigurator
{
  private final File localFile;
  private final InputStream stream;
  /**
   * When true, the sender only removes the remote file and ignores any stream; only the protected
   * constructor can set it.
   */
  private final boolean delete;
  private boolean fileSent = false;
  /**
   * Set on the first stream attempt so that later attempts know they must rewind the stream before
   * sending again.
   */
  private boolean streamUsed = false;


  FtpFileManager(Trax trax, File localFile)
  {
    this(trax, localFile, null, false);
  }


  FtpFileManager(Trax trax, File localFile, InputStream stream)
  {
    this(trax, localFile, stream, false);
  }


  protected FtpFileManager(Trax trax, File localFile, InputStream stream, boolean delete)
  {
    super(trax);

    this.localFile = localFile;
    this.stream = stream;
    this.delete = delete;
  }


  public boolean isFileSent()
  {
    return fileSent;
  }


  protected Runnable getRunnable()
  {
    return new FtpFileSender();
  }


  class FtpFileSender implements Runnable
  {
    public void run()
    {
      short key = 0;

      int max = trax.getFtpMaxRetries();

      // If max is zero or negative, no attempt is made and the failure path below runs with key 0.
      for (int i = 0; i < max; i++)
      {
        try
        {
          if (trax.isStopped())
          {
            trax.error("*** TRAX IS STOPPED: ABORTING " + FtpUtils.getPath(localFile) + (delete ? "DELETE." : "SEND."));
            return;
          }

          trax.debug("File " + FtpUtils.getPath(localFile) + " RETRY: " + (i + 1) + "/" + max);

          long t0 = System.nanoTime();

          // A non-zero key means this attempt failed; the loop retries at once, with no pause,
          // because the wait only follows an exception. An exception leaves key at the previous
          // attempt's value.
          key = sendFile();

          if (key == 0)
          {
            long t1 = System.nanoTime();
            trax.debug("File " + FtpUtils.getPath(localFile) + " " + (delete ? "delete" : "send") + " complete in " + TimeDelta.fromNanos(t1 - t0));

            return;
          }
        }
        catch (Throwable ex)
        {
          trax.error(ex);

          ThreadUtils.suspend(trax.getFtpWaitOnError());
        }
      }

      // key holds the code of the last attempt that returned, for example 397 or 399, or 0 if
      // every attempt ended in an exception.
      trax.notifyPulseAlarm(key, localFile.getName());

      trax.error("UNABLE TO COMPLETE FILE " + (delete ? "DELETE" : "SEND") + ": " + localFile.getName());

      trax.setCommunicationFailure(true);
    }


    private short sendFile() throws IOException
    {
      // Delete mode takes precedence over both the file and the stream sources.
      if (delete) return deleteFile();

      return (stream == null ? sendByFile() : sendByStream());
    }


    private short deleteFile() throws IOException
    {
      String ftpName = TraxUtils.getFtpFileName(localFile.getName());

      boolean ok = TraxUtils.deleteFile(trax, ftpName);

      if (!ok)
      {
        trax.error("UNABLE TO DELETE FILE " + ftpName);

        return 399;
      }

      trax.debug("File " + ftpName + " deleted successfully");

      trax.getCache().remove(localFile.getName());

      return 0;
    }


    /**
     * Clears fileSent before deleting, so empty content never counts as sent; it reports a boolean
     * that the callers turn into code 399.
     */
    private boolean deleteFile(String ftpName) throws UnknownHostException, IOException
    {
      fileSent = false;

      boolean ok = TraxUtils.deleteFile(trax, ftpName);

      if (!ok)
      {
        trax.error("UNABLE TO DELETE FILE " + ftpName);

        return false;
      }

      trax.debug("File " + ftpName + " deleted successfully");

      return true;
    }


    private short sendByFile() throws IOException
    {
      String ftpName = TraxUtils.getFtpFileName(localFile.getName());

      String fullName = FtpUtils.getPath(localFile);

      // An empty local file removes the remote copy instead of uploading, yet it still gets the
      // cache entry below.
      if (localFile.length() > 0)
      {
        fileSent = TraxUtils.uploadFile(trax, ftpName, fullName, false);

        if (!fileSent)
        {
          trax.error("UNABLE TO SEND FILE " + fullName);

          return 397;
        }

        trax.debug("File " + fullName + " sent successfully to " + ftpName);
      }
      else
      {
        if (!deleteFile(ftpName)) return 399;
      }

      trax.getCache().putFile(localFile.getName(), fullName, false, 0, 0L, 1);

      trax.debug("File " + FtpUtils.getPath(localFile) + " massive completed successfully: " + localFile.length() + " bytes.");

      return 0;
    }


    /**
     * Returns -1 for a null stream, an unrecognised stream type or any error; since -1 is not 0,
     * sendByStream then takes the upload path.
     */
    private int getSize()
    {
      try
      {
        if (stream == null)
        {
          trax.error("getSize() error: stream is null.");
          return -1;
        }

        if (stream instanceof DataHandlerInputStream)
        {
          DataHandlerInputStream dhis = (DataHandlerInputStream) stream;

          return dhis.getBuffer().length;
        }
        else if (stream instanceof ByteArrayInputStream)
        {
          return stream.available();
        }
        else
        {
          trax.error("Unable to detect stream size for " + stream.getClass());
        }
      }
      catch (Throwable ex)
      {
        trax.error(ex);
      }

      return -1;
    }


    private short sendByStream() throws IOException
    {
      String ftpName = TraxUtils.getFtpFileName(localFile.getName());

      // A retry must replay the content from the start, so the first use marks the stream with the
      // largest read limit and later uses reset to that mark. A stream without mark support makes
      // every retry throw, and run catches, logs and waits each time.
      if (streamUsed)
      {
        if (!stream.markSupported()) throw new IOException("Stream cannot be sent again: " + localFile);

        stream.reset();
      }
      else if (stream.markSupported())
      {
        stream.mark(Integer.MAX_VALUE);
      }

      streamUsed = true;

      if (getSize() == 0)
      {
        trax.error("EMPTY STREAM DETECTED: " + localFile);

        boolean ok = deleteFile(ftpName);

        if (!ok) return 399;
      }
      else
      {
        String fullName = FtpUtils.getPath(localFile);

        // The size passed to the upload comes from the file on disk, not from the stream.
        long size = localFile.length();

        // carico il file tutto insieme, in un unico comando FTP
        fileSent = TraxUtils.uploadFile(trax, ftpName, stream, size, false);

        if (!fileSent)
        {
          trax.error("UNABLE TO SEND STREAM " + fullName);

          return 397;
        }

        // Streams that do not implement RatioCalculator are logged as 100%.
        int ratio = (stream instanceof RatioCalculator ? ((RatioCalculator) stream).getRatio() : 100);

        trax.debug("Stream " + fullName + " sent successfully to " + ftpName + " (ratio=" + ratio + "%)");
      }

      trax.getCache().putFile(localFile.getName(), new byte[0], 0L, 0, 12);

      trax.debug("Stream " + FtpUtils.getPath(localFile) + " massive completed successfully.");

      return 0;
    }
  }
}
