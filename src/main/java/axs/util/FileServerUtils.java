/*
 * Moves files over RMI using the rmiio streaming library: uploadFile drains a RemoteInputStream
 * into a local file, and downloadFile exports a local file as a RemoteInputStream. Both serialize
 * work per path through a lock object from FileUtils.lockFor. Both also wrap the local stream with
 * IOUtils.traced, using a per-block timeout and a size limit read from the given properties, with
 * defaults of 20,000 and 10 MiB. main is a manual client that downloads a file from a remote file
 * service and writes the copy locally with uploadFile.
 */
package axs.util;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.interfaces.remote.FileServiceRemote;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.net.pinger.IProxyUtil;
import axs.util.properties.IObfuscatedProperties;
import axs.util.properties.SystemProperties;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.rmi.AXSRMISocketFactory;
import axs.util.thread.Finishable;

import com.healthmarketscience.rmiio.RemoteInputStream;
import com.healthmarketscience.rmiio.RemoteInputStreamClient;
import com.healthmarketscience.rmiio.SimpleRemoteInputStream;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;

public class FileServerUtils {
  /**
   * Scrive sul file target il contenuto dello stream remoto.
   */
  public static void uploadFile(final Debugger dbg, final Finishable finishable, final IObfuscatedProperties uptOpt, final String target, final RemoteInputStream remoteIn, final boolean append) throws RemoteException {
    @SuppressWarnings("ThrowablePrintedToSystemOut")
    final Object lock = axs.util.file.FileUtils.lockFor(target);
    // Holding the per-path lock for the whole copy keeps two uploads to the same target from
    // interleaving their writes.
    synchronized (lock) {
      try (
            final InputStream in = RemoteInputStreamClient.wrap(remoteIn) ;
            final OutputStream out = new FileOutputStream(target, append)
      ) {
        // append chooses between extending an existing file and truncating it; try-with-resources
        // closes both streams even when the copy fails.
        IOUtils.copy(
            in
          ,
            IOUtils.traced(dbg, out, uptOpt.get("upload.server.timeout.on.block", 20_000), finishable, uptOpt.get("upload.server.max.file.size", 10 * 1024 * 1024)) // Max 10MB file
        );
      } catch(Throwable e) {
        // Every failure, including limit or timeout errors from the traced stream, reaches the
        // remote caller as a RemoteException.
        throw Logger.getRemoteException(e);
      }
    }
  }

  /**
   * Esporta il file source come stream remoto.
   */
  public static RemoteInputStream downloadFile(final Debugger dbg, final Finishable finishable, final IObfuscatedProperties uptOpt, final String source) throws RemoteException {
    @SuppressWarnings("ThrowablePrintedToSystemOut")
    final Object lock = axs.util.file.FileUtils.lockFor(source);
    //---
    synchronized (lock) {
      // Declared outside the try so the catch can close a stream that was opened before the export
      // failed.
      InputStream in = null;
      try {
        in = new FileInputStream(source);

        // On success the file stream is left open for the exported stream to read. The lock is
        // released on return, so the remote client's reads happen outside it.
        return new SimpleRemoteInputStream(
              IOUtils.traced(dbg, in, uptOpt.get("upload.server.timeout.on.block", 20_000), finishable, uptOpt.get("upload.server.max.file.size", 10 * 1024 * 1024)) // Max 10MB file
        ).export();
      } catch (Throwable e) {
        IOUtils.closeQuietly(in);
        throw Logger.getRemoteException(e);
      }
    }
  }

  public static RemoteInputStream withDebugger(final RemoteInputStream in, final Debugger par) {
    // Attaches a debugger resolved from par to the remote stream.
    return ProxyDebugger.withDebugger(in, Logger.getDebugger(par));
  }

  //--- -------------------------------------------------------------------------------------------------------------------------------------------------
  public static void main(String[] args) throws Throwable {
    // Command-line options give the host, port, service name, ping flag, socket timeout and socket
    // type; a socket type other than -1 overrides the stored SocketType property.
    final OutDebugger dbg = new OutDebugger();
    final Args a = new Args(dbg, args);
    //---
    final String host = a.get("-host:", "192.168.178.43");
    final int port = a.get("-port:", 1_099);
    //----

    final String name = a.get("-name:", "FM");
    final boolean p = a.get("-ping:", false);
    final int t = a.get("-timeout:", 60_000);
    final int s = a.get("-socket:", -1);
    //---
    final IObfuscatedProperties k = SystemProperties.getInstance();
    //---
    if (s != -1) {
      k.put("SocketType", s);
    }
    //---
    AXSRMISocketFactory.setAsDefault(false, t, k.get("SocketType", 0));
    //---
    IProxyUtil.serverDisable(true);
    IProxyUtil.enablePing(p);
    //---
    AXSRMIRegistry.setStart(false);
    //---
    final FileServiceRemote stub = (FileServiceRemote) AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(host, name, port));
    //---
    final String source = a.get("-file.name:", "userpic_10021.jpg");
    // Downloads through the stub, writes the copy as downloaded_ plus the name via uploadFile with
    // no Finishable, then dumps it in hex as a round-trip check.
    final RemoteInputStream remoteIn = withDebugger(stub.downloadFile(source), dbg);
    final String target = "downloaded_" + source;
    uploadFile(dbg, null, k, target, remoteIn, false);
    final byte[] data = FileUtils.loadBytes(target);
    dbg.debug(DataPrinter.hex(data));
    dbg.debug("Data size: " + TextUtils.getNumber(data.length));
    dbg.debug("*** TEST OK ***");
  }
}
