package axs.util.ftp;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * FTP operations on a remote device. Each call opens its own connection with the given
 * {@link FtpParameters}, logs in, does its work and disconnects.
 * <p>
 * The parser key, when not empty, chooses how directory listings are read: a system key of
 * commons-net (e.g. "UNIX", "MVS") or the class name of a parser.
 */
public final class FtpUtils {

    private FtpUtils() { }

    /** The absolute path of the file, "null" for null. */
    public static String getPath(final File f) {
        return f == null ? "null" : f.getAbsolutePath();
    }

    /**
     * Connections are not kept between calls, so there is nothing to close for a host: always
     * false.
     */
    public static boolean close(final String host) {
        // Kept for callers and has no effect.
        return false;
    }

    /**
     * Returns a client that is connected, logged in and set to the modes of p. On any failure the
     * connection is closed before the exception leaves.
     */
    private static FTPClient connect(final Debugger in, final FtpParameters p, final String parserKey) throws IOException {
        final Debugger d = ProxyDebugger.instance(in);
        final FTPClient c = new FTPClient();
        if (!TextUtils.isEmpty(parserKey)) {
            c.configure(new FTPClientConfig(parserKey));
        }
        // Timeouts of 0 or less leave the commons-net defaults.
        if (p.getConnectTimeout() > 0) {
            c.setConnectTimeout(p.getConnectTimeout());
        }
        if (p.getDataTimeout() > 0) {
            c.setDataTimeout(Duration.ofMillis(p.getDataTimeout()));
        }
        if (d.isDeepDebug()) {
            d.debug("FTP connect: " + p);
        }
        c.connect(p.getHost());
        try {
            // A refused greeting still leaves the socket open, hence the check and the disconnect
            // below.
            if (!FTPReply.isPositiveCompletion(c.getReplyCode())) {
                throw new IOException("FTP server " + p.getHost() + " refused the connection: " + c.getReplyString());
            }
            if (!c.login(p.getUser(), p.getPassword())) {
                throw new IOException("FTP login refused on " + p.getHost() + " for " + p.getUser() + ": " + c.getReplyString());
            }
            // Passive mode is client-side state and applies to the data connections that follow.
            if (p.isPassive()) {
                c.enterLocalPassiveMode();
            }
            // setFileType sends a TYPE command to the server, so it comes after login.
            c.setFileType(p.isBinary() ? FTP.BINARY_FILE_TYPE : FTP.ASCII_FILE_TYPE);
            return c;
        } catch (IOException | RuntimeException e) {
            disconnect(d, c);
            throw e;
        }
    }

    private static void disconnect(final Debugger d, final FTPClient c) {
        try {
            // logout talks to the server, so it is only tried while connected; disconnect runs
            // even if logout throws.
            if (c.isConnected()) {
                try {
                    c.logout();
                } finally {
                    c.disconnect();
                }
            }
        } catch (IOException e) {
            // Close failures are only logged, so they never hide the result or exception of the
            // operation.
            ProxyDebugger.instance(d).debug("FTP disconnect: " + e);
        }
    }

    /** The files in path accepted by the filter (all when filter is null). */
    public static FTPFile[] listFiles(final Debugger in, final FtpParameters p, final String path,
                                      final String parserKey, final FTPFileFilter filter) throws IOException {
        final FTPClient c = connect(in, p, parserKey);
        try {
            // An empty path lists the working directory after login.
            final FTPFile[] all = TextUtils.isEmpty(path) ? c.listFiles() : c.listFiles(path);
            final List<FTPFile> kept = new ArrayList<FTPFile>();
            // A null array and null entries are dropped, so the result is never null.
            if (all != null) {
                for (FTPFile f : all) {
                    if (f != null && (filter == null || filter.filter(f))) {
                        kept.add(f);
                    }
                }
            }
            return kept.toArray(new FTPFile[0]);
        } finally {
            disconnect(in, c);
        }
    }

    /** Stores the stream as path, deleting path first when asked; true when stored. */
    public static boolean uploadFile(final Debugger in, final FtpParameters p, final String path, final String parserKey,
                                     final InputStream data, final boolean deleteBeforeUpload) throws IOException {
        return uploadFile(in, p, path, parserKey, data, deleteBeforeUpload, null);
    }

    /**
     * Stores the stream under tempName and then renames it to path, so path never holds a partial
     * file; with an empty tempName the stream is stored as path directly. When deleteBeforeUpload
     * is true an existing path is deleted first. True when stored (and renamed).
     */
    public static boolean uploadFile(final Debugger in, final FtpParameters p, final String path, final String parserKey,
                                     final InputStream data, final boolean deleteBeforeUpload, final String tempName)
        throws IOException {
        final Debugger d = ProxyDebugger.instance(in);
        final FTPClient c = connect(in, p, parserKey);
        try {
            // A tempName equal to path counts as no temp name, since renaming a file onto itself
            // would fail or do nothing.
            final boolean viaTemp = !TextUtils.isEmpty(tempName) && !tempName.equals(path);
            final String target = viaTemp ? tempName : path;
            if (viaTemp) {
                // Removes any old file under tempName. The result is ignored because the file
                // usually does not exist.
                c.deleteFile(tempName);
            }
            if (deleteBeforeUpload) {
                // The result is ignored here too; a missing path is not an error.
                c.deleteFile(path);
            }
            // data is read but not closed here; the caller keeps it.
            if (!c.storeFile(target, data)) {
                d.error("FTP store of " + target + " failed: " + c.getReplyString());
                return false;
            }
            // If the rename fails, the full file stays under tempName. path keeps its old content,
            // unless it was deleted above.
            if (viaTemp && !c.rename(tempName, path)) {
                d.error("FTP rename " + tempName + " -> " + path + " failed: " + c.getReplyString());
                return false;
            }
            return true;
        } finally {
            disconnect(in, c);
        }
    }

    /** Copies the remote file into out; true when done. */
    public static boolean downloadFile(final Debugger in, final FtpParameters p, final String path, final OutputStream out)
        throws IOException {
        // No parser key is needed because nothing is listed.
        final FTPClient c = connect(in, p, null);
        try {
            // out is written but not closed; the caller keeps it.
            final boolean ok = c.retrieveFile(path, out);
            if (!ok) {
                ProxyDebugger.instance(in).error("FTP retrieve of " + path + " failed: " + c.getReplyString());
            }
            return ok;
        } finally {
            disconnect(in, c);
        }
    }

    /** Copies the remote file into out and then deletes it; true when both were done. */
    public static boolean getAndRmFile(final Debugger in, final FtpParameters p, final String path, final OutputStream out)
        throws IOException {
        final FTPClient c = connect(in, p, null);
        try {
            // The delete only follows a complete retrieve, so a failed download leaves the file on
            // the server.
            if (!c.retrieveFile(path, out)) {
                ProxyDebugger.instance(in).error("FTP retrieve of " + path + " failed: " + c.getReplyString());
                return false;
            }
            // Flushed before the delete, so the data has left this stream's buffer while the
            // remote copy still exists.
            out.flush();
            final boolean deleted = c.deleteFile(path);
            if (!deleted) {
                ProxyDebugger.instance(in).error("FTP delete of " + path + " failed: " + c.getReplyString());
            }
            // false here means out holds the data but the file is still on the server, so a later
            // call may fetch it again.
            return deleted;
        } finally {
            disconnect(in, c);
        }
    }

    /** Deletes the remote file; true when deleted. */
    public static boolean deleteFile(final Debugger in, final FtpParameters p, final String path, final String parserKey)
        throws IOException {
        final FTPClient c = connect(in, p, parserKey);
        try {
            return c.deleteFile(path);
        } finally {
            disconnect(in, c);
        }
    }

    /** The total size of the files that are not directories. */
    public static long getSize(final FTPFile[] files) {
        long size = 0;
        if (files != null) {
            for (FTPFile f : files) {
                // Directories and unknown sizes (negative) are skipped.
                if (f != null && !f.isDirectory() && f.getSize() > 0) {
                    size += f.getSize();
                }
            }
        }
        return size;
    }

    /** Name, size and time of the file. */
    public static String toString(final FTPFile f) {
        if (f == null) {
            return "null";
        }
        // A directory shows in brackets, e.g. "[logs] 4096 bytes".
        return (f.isDirectory() ? "[" + f.getName() + "]" : f.getName()) + " " + f.getSize() + " bytes"
            + (f.getTimestamp() == null ? "" : " " + TextUtils.getDateTime(f.getTimestamp().getTimeInMillis()));
    }

    /** The files, one a line when detailed, otherwise only their count and total size. */
    public static String toString(final FTPFile[] files, final boolean detailed) {
        if (files == null) {
            return "null";
        }
        final StringBuilder sb = new StringBuilder();
        // E.g. "3 files, 1200 bytes". The count includes directories; the bytes do not.
        sb.append(files.length).append(" files, ").append(getSize(files)).append(" bytes");
        if (detailed) {
            for (FTPFile f : files) {
                sb.append(System.lineSeparator()).append(toString(f));
            }
        }
        return sb.toString();
    }
}
