/*
 * Runs remote shell commands and SCP file transfers over SSH through JSch, and keeps a local RSA
 * key pair in the user's .ssh directory for key authentication. Connection helpers generate the
 * keys if they are absent, build and connect a session, and fall back to a password when key
 * authentication is rejected. Transfers and commands then open an exec channel, speak the scp
 * source or sink byte protocol or drain command output, and release the channel and session in
 * finally blocks. Public overloads fill in defaults and funnel into retry wrappers that call a
 * single-attempt method up to the retry count. Command output is read by an OutputDecoder subclass
 * picked from the Decoder enum, and an optional Timer can forcibly disconnect a session that
 * outlives a hard deadline.
 */
package axs.util.ssh;

import axs.db.util.ByteFilter;
import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.CoreUtils;
import axs.util.Executor;
import axs.util.MathUtils;
import axs.util.Progress;
import axs.util.StringUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.KeyPair;
import com.jcraft.jsch.Logger;
import com.jcraft.jsch.Session;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class SshUtils {
    /**
     * Size in bytes of the NIO buffers used by both transfer directions and by NioOutputDecoder;
     * StdOutputDecoder shifts it left once for a 2048-byte array.
     */
    private static final int BUFFER_SIZE = 1024;

    /**
     * Exit status that the execute and executeList retry loops accept as final alongside 0,
     * returning it at once instead of running the command again.
     */
    public static final int CLOOP_ABORT_CODE = 63;

    /**
     * Fallback loggers for overloads that take none; the command and transfer loggers wrap the
     * same underlying logger exposed by DefaultSshLogger.
     */
    private static final SshLogger defaultLogger = new DefaultSshLogger();
    private static final SshCommandLogger defaultCommandLogger = new Log4jCommandLogger(DefaultSshLogger.defaultLogger);
    private static final ScpTransferLogger defaultTransfertLogger = new Log4jTransferLogger(DefaultSshLogger.defaultLogger);
    /**
     * Shared Progress handed to every transfer overload that takes no Progress; the static block
     * below attaches a LogObserver so its notifications end up as debug lines on defaultLogger.
     */
    private static final Progress progressLog = new Progress();
    /**
     * Monitor used only for the timed wait in waitAfterException; no code here calls notify on it,
     * so a wait normally lasts its full second.
     */
    private static final Object lock = new Object();
    private static final Decoder defaultDecoder = Decoder.NIO;
    /**
     * Passed negated by the eight-argument scpTo, so that path never arms a forced-close timer.
     */
    private static final boolean ABORT = true;

    static {
        progressLog.addObserver(new LogObserver());
    }

    /**
     * Returns an exec channel whose session is already connected but whose channel is not; the
     * caller sets the command, connects it and must later disconnect both channel and session,
     * which closeQuietly does.
     */
    public static ChannelExec getChannel(UserAtHost host, int timeout) throws JSchException {
        return getChannel(host, timeout, defaultLogger);
    }

    private static ChannelExec getChannel(UserAtHost host, int timeout, SshLogger out) throws JSchException {
        return getChannel(host, timeout, out, null);
    }

    /**
     * Picks the password in this order: the host's own, then one remembered in sshListCommandsInfo
     * by an earlier successful connect, then an empty string meaning keys only. Only a key-only
     * attempt whose JSchException message starts with "Auth fail" is retried once with the fixed
     * password literal; every other failure propagates unchanged.
     */
    private static ChannelExec getChannel(UserAtHost host, int timeout, SshLogger out, SshListCommandsInfo sshListCommandsInfo) throws JSchException {
        if (host.getPass() != null) return getChannel(host, host.getPass(), timeout, out, sshListCommandsInfo);

        if (sshListCommandsInfo != null && sshListCommandsInfo.getPassword() != null) {
            return getChannel(host, sshListCommandsInfo.getPassword(), timeout, out, sshListCommandsInfo);
        }

        try {
            return getChannel(host, "", timeout, out, sshListCommandsInfo);

        } catch (JSchException e) {
            if (e.getMessage().startsWith("Auth fail")) {
                out.warn("Keys authentication failed. Switching to password authentication");
                return getChannel(host, "CHANGE_ME", timeout, out, sshListCommandsInfo);

            } else {
                throw e;
            }
        }
    }

    /**
     * Same password selection and fallback as getChannel, but hands back the connected Session
     * without opening a channel, so executeList can open one channel per command on a single
     * connection.
     */
    private static Session getSession(UserAtHost host, int timeout, SshLogger out, SshListCommandsInfo sshListCommandsInfo) throws JSchException {
        if (host.getPass() != null) return getSession(host, host.getPass(), timeout, out, sshListCommandsInfo);

        if (sshListCommandsInfo != null && sshListCommandsInfo.getPassword() != null) {
            return getSession(host, sshListCommandsInfo.getPassword(), timeout, out, sshListCommandsInfo);
        }

        try {
            return getSession(host, "", timeout, out, sshListCommandsInfo);

        } catch (JSchException e) {
            if (e.getMessage().startsWith("Auth fail")) {
                out.warn("Keys authentication failed. Switching to password authentication");
                return getSession(host, "CHANGE_ME", timeout, out, sshListCommandsInfo);

            } else {
                throw e;
            }
        }
    }

    /**
     * Goes through exactly the same route as getChannel(host, timeout), so the password is chosen
     * by the fallback order above.
     */
    @SuppressWarnings("unused")
    public static ChannelExec getPasswordChannel(UserAtHost host, int timeout) throws JSchException {
        return getChannel(host, timeout, defaultLogger);
    }

    /**
     * A fresh JSch is built per call, but JSch.setLogger is static, so the logger installed by the
     * most recent connect receives JSch log output for the whole process, including sessions
     * opened earlier.
     */
    private static ChannelExec getChannel(final UserAtHost host, String password, int timeout, final SshLogger out, SshListCommandsInfo sshListCommandsInfo) throws JSchException {
        JSch jsch = new JSch();
        JSch.setLogger(new Logger() {
            @Override
            public boolean isEnabled(int level) {
                // Every level is reported as enabled; filtering is left to the SshLogger behind
                // it.
                return true;
            }

            @Override
            public void log(int level, String msg) {
                // JSch levels 0 to 4 are debug, info, warn, error and fatal; error and fatal both
                // go to out.error, and any other value falls back to debug.
                switch (level) {
                    case 0:
                        out.debug(msg);
                        break;
                    case 1:
                        out.info(msg);
                        break;
                    case 2:
                        out.warn(msg);
                        break;
                    case 3:
                    case 4:
                        out.error(msg);
                        break;
                    default:
                        out.debug(msg);
                }
            }
        });

        // Only builds the session object; no network traffic happens until connect below.
        Session sess = jsch.getSession(host.getUser(), host.getIp(), host.getPort());
        // Keys are created before addIdentity because addIdentity reads the private key file and
        // fails when it does not exist.
        if (!existsKeys()) {
            out.warn("Keys absent: generating...");
            generateKey(jsch, out);
        }

        // The key is added even when a password is set, so both credentials are available to the
        // session's authentication.
        jsch.addIdentity(getPrivateKey());
        // A null or empty password leaves the session without one, so only the key can
        // authenticate.
        if (!TextUtils.isEmpty(password)) sess.setPassword(password);

        Hashtable<String, String> config = new Hashtable<String, String>();
        // Lets the connection proceed for hosts missing from known_hosts instead of rejecting
        // them.
        config.put("StrictHostKeyChecking", "no");

        sess.setConfig(config);

        // A non-positive timeout becomes 60000 ms; for example 0 gives 60000 while 5000 stays
        // 5000. The same value bounds the connect and then becomes the socket read timeout.
        int effectiveTimeout = timeout > 0 ? timeout : 60000;
        out.info("Connecting to " + host + " (timeout=" + effectiveTimeout + ")");

        sess.connect(effectiveTimeout);
        sess.setTimeout(effectiveTimeout);

        Channel ch = sess.openChannel("exec");
        out.info("Channel opened");
        ChannelExec channel = (ChannelExec) ch;

        // Remembers the password that just worked, so later retries in executeList reuse it; an
        // empty string is stored too, after which the next call goes straight to key-only with no
        // fallback.
        if (sshListCommandsInfo != null) {
            sshListCommandsInfo.setPassword(password);
        }

        return channel;
    }

    /**
     * Mirror of the channel builder above, stopping after connect and returning the session
     * itself.
     */
    private static Session getSession(final UserAtHost host, String password, int timeout, final SshLogger out, SshListCommandsInfo sshListCommandsInfo) throws JSchException {
        JSch jsch = new JSch();
        JSch.setLogger(new Logger() {
            @Override
            public boolean isEnabled(int level) {
                return true;
            }

            @Override
            public void log(int level, String msg) {
                switch (level) {
                    case 0:
                        out.debug(msg);
                        break;
                    case 1:
                        out.info(msg);
                        break;
                    case 2:
                        out.warn(msg);
                        break;
                    case 3:
                    case 4:
                        out.error(msg);
                        break;
                    default:
                        out.debug(msg);
                }
            }
        });

        Session sess = jsch.getSession(host.getUser(), host.getIp(), host.getPort());
        if (!existsKeys()) {
            out.warn("Keys absent: generating...");
            generateKey(jsch, out);
        }

        jsch.addIdentity(getPrivateKey());
        if (!TextUtils.isEmpty(password)) sess.setPassword(password);

        Hashtable<String, String> config = new Hashtable<String, String>();
        config.put("StrictHostKeyChecking", "no");

        sess.setConfig(config);

        int effectiveTimeout = timeout > 0 ? timeout : 60000;
        out.info("Connecting to " + host + " (timeout=" + effectiveTimeout + ")");

        sess.connect(effectiveTimeout);
        sess.setTimeout(effectiveTimeout);

        if (sshListCommandsInfo != null) {
            sshListCommandsInfo.setPassword(password);
        }

        return sess;
    }

    /**
     * Return values of delete are ignored and both "Deleted" lines are logged regardless; the
     * result is true once either file is gone, since existsKeys needs both.
     */
    public static boolean deleteKeys() {
        File f = new File(getPrivateKey());
        f.delete();
        defaultLogger.info("Deleted private key");

        f = new File(getPublicKey());
        f.delete();
        defaultLogger.info("Deleted public key");

        return !existsKeys();
    }

    /**
     * A lone private key without its .pub counts as absent, which makes the next connect
     * regenerate and overwrite it.
     */
    public static boolean existsKeys() {
        File privateFile = new File(getPrivateKey());
        File publicFile = new File(getPublicKey());
        return privateFile.exists() && publicFile.exists();
    }

    /**
     * Resolves to a fixed file name inside the .ssh directory under user.home; the public key is
     * the same path plus ".pub".
     */
    public static String getPrivateKey() {
        return getKeysDir() + File.separator + getKeyFile();
    }

    public static String getPublicKey() {
        return getPrivateKey() + ".pub";
    }

    public static void generateKey() {
        JSch jsch = new JSch();
        generateKey(jsch, defaultLogger);
    }

    /**
     * Makes sure ~/.ssh is a directory, deleting a plain file that sits at that path, then writes
     * a new 2048-bit RSA pair with no passphrase. Any exception is handed to Logger.drop and
     * swallowed, so the caller carries on and the following addIdentity fails if no key was
     * written.
     */
    private static void generateKey(JSch jsch, SshLogger out) {
        try {
            File a = new File(getKeysDir());
            if (!a.exists()) a.mkdir();
            else if (!a.isDirectory()) {
                a.delete();
                a.mkdir();
            }

            KeyPair keyPair = KeyPair.genKeyPair(jsch, KeyPair.RSA, 2048);
            keyPair.writePrivateKey(getPrivateKey());
            out.info("Written private key: " + getPrivateKey());

            keyPair.writePublicKey(getPublicKey(), "AXS-Xatl@s");
            out.info("Written public key: " + getPublicKey());

            // On Linux both key files are restricted to owner read and write through a shell
            // chmod.
            if (SysUtils.isLinux()) Executor.execute("chmod 600 " + getPrivateKey() + " " + getPublicKey());

        } catch (Exception ex) {
            axs.util.logger.Logger.drop(ex);
        }
    }

    private static String getKeyFile() {
        return "AXS-xatlas";
    }

    private static String getKeysDir() {
        String userDir = System.getProperty("user.home");
        return userDir + File.separator + ".ssh";
    }

    /**
     * Reads one scp status byte. 0 is an ack and -1 is end of stream, both returned; 1 or 2 is
     * followed by a message that is read up to the newline and thrown as an IOException. Any other
     * byte, such as the 'C' that opens a file record, is logged in hex and returned as is, which
     * scpFrom relies on.
     */
    private static int checkAck(SshLogger logger, InputStream in) throws IOException {
        int b = in.read();

        // b may be 0 for success,
        // 1 for error,
        // 2 for fatal error,
        // -1
        if (b == 0) {
            logger.debug("Server reply is ACK.");
            // ack ok.
            return b;
        }

        if (b == -1) {
            logger.debug("No reply from server.");
            return b;
        }

        if ((b == 1) || (b == 2)) {
            StringBuffer sb = new StringBuffer();

            int c;
            do {
                // Each message character has its own 5-second limit through readChar.
                c = readChar(in);
                sb.append((char) c);
            } while (c != '\n');

            if (b == 1) { // error
                throw new IOException("Server error: " + sb);
            }

            if (b == 2) { // fatal error
                throw new IOException("Server fatal error: " + sb);
            }
        }

        logger.debug("Server reply is '" + (char) b + "' [0x" + CoreUtils.hex((byte) b) + "]");

        return b;
    }

    /**
     * Polls available() every 10 ms for up to 5000 ms and reads one byte as soon as data is there;
     * if nothing arrives it throws SocketTimeoutException, an IOException that waitForAck wraps.
     */
    private static int readChar(InputStream in) throws IOException {
        long t0 = TimeUtils.currentTimeMillis();

        while (!TimeUtils.isElapsed(t0, 5000L)) {
            if (in.available() > 0) return in.read();
            else ThreadUtils.suspend(10);
        }

        throw new SocketTimeoutException("Timeout Exception waiting for ack");
    }

    /**
     * Splits "user@host:path" at the first '@' and at the first ':' after it, so
     * "user@host:/tmp/a:b" gives ["user", "host", "/tmp/a:b"]. When either separator is missing,
     * indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
     */
    public static String[] parseUrl(String connectionString) {
        String[] parts = new String[3];
        parts[0] = connectionString.substring(0, connectionString.indexOf('@'));
        connectionString = connectionString.substring(connectionString.indexOf('@') + 1);
        parts[1] = connectionString.substring(0, connectionString.indexOf(':'));
        parts[2] = connectionString.substring(connectionString.indexOf(':') + 1, connectionString.length());

        return parts;
    }

    public static void scpFrom(UserAtHost host, String localFile, String remoteFile, int timeout, int retry)
            throws JSchException, FileNotFoundException, EOFException {
        scpFrom(host, localFile, remoteFile, progressLog, timeout, retry);
    }

    public static void scpFrom(UserAtHost host, String localFile, String remoteFile, ScpTransferLogger out, int timeout, int retry)
            throws JSchException, FileNotFoundException, EOFException {
        scpFrom(host, localFile, remoteFile, progressLog, out, timeout, retry);
    }

    public static void scpFrom(UserAtHost host, String localFile, String remoteFile, Progress progress, int timeout, int retry)
            throws JSchException, FileNotFoundException, EOFException {
        scpFrom(host, localFile, remoteFile, progress, defaultTransfertLogger, timeout, retry);
    }

    /**
     * retry is raised to at least 1. Attempts 1 to retry-1 swallow a JSchException and start again
     * at once, with no pause; the last attempt lets it propagate. With retry=3, two failures are
     * silent and the third is thrown. FileNotFoundException and EOFException leave on the first
     * attempt, since only JSchException is caught.
     */
    public static void scpFrom(UserAtHost host, String localFile, String remoteFile, Progress progress, ScpTransferLogger out, int timeout, int retry)
            throws JSchException, FileNotFoundException, EOFException {
        retry = retry < 1 ? 1 : retry;
        for (int i = 1; i < retry; i++) {
            try {
                out.logRetry(i, retry);
                scpFrom(host, localFile, remoteFile, progress, out, timeout);
                return;
            } catch (JSchException e) {
                // Retry
            }
        }

        try {
            out.logRetry(retry, retry);
            scpFrom(host, localFile, remoteFile, progress, out, timeout);
        } catch (JSchException e) {
            throw e;
        }
    }

    /**
     * One download attempt. It runs "scp -f" remotely, sends a zero byte to request the file,
     * reads a single "C<mode> <size> <name>" record, acks it, copies exactly size bytes, then
     * checks the trailing status byte and acks again. Only the first record is handled; if the
     * first reply is not 'C', the method returns without writing anything.
     */
    private static void scpFrom(UserAtHost host, String lfile, String rfile, Progress progress, ScpTransferLogger out, int timeout)
            throws JSchException, FileNotFoundException, EOFException {

        out.logFilenames(host, lfile, rfile, false);

        // receive a directory
        String prefix = null;
        // prefix is set only when lfile is an existing directory, in which case the name from the
        // remote header decides the target file.
        if (new File(lfile).isDirectory()) prefix = lfile + File.separator;

        ChannelExec channel = null;

        try {
            // Connection messages go to the default SshLogger; out receives only the transfer
            // events.
            channel = getChannel(host, timeout);

            String command = "scp -f " + rfile;

            channel.setCommand(command);

            // get I/O streams for remote scp
            OutputStream out2 = channel.getOutputStream();
            InputStream in = channel.getInputStream();

            out.logConnecting(timeout);
            channel.connect(timeout);
            out.logConnected();

            // The remote scp source waits for an initial zero byte before it sends the file
            // header.
            sendAck(out2);

            long start = System.nanoTime();

            // expect a 'C' (file) record, then skip its mode and the following space
            if (checkAck(out, in) != 'C') return;

            // Skips a four-digit mode such as "0644" and the space after it, which assumes the
            // mode is exactly four characters long.
            for (int i = 0; i < 5; i++) {
                int ack = in.read();
                if (ack < 0) throw new JSchException("Unexpected end of stream.");
            }

            long filesize = 0L;

            // Accumulates decimal digits up to the space: "1536 " goes 1, 15, 153, 1536.
            while (true) {
                int b = in.read();

                if (b == ' ') {
                    break;
                }
                filesize = filesize * 10L + (b - '0');
            }

            long totalSize = filesize;

            // Collects the file name bytes up to the newline, then decodes them with the platform
            // charset, replacing any invalid bytes instead of failing.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while (true) {
                int b = in.read();
                if (b < 0) throw new JSchException("Unexpected end of stream.");

                if (b == '\n') {
                    break;
                }
                bos.write(b);
            }

            CharsetDecoder decode = Charset.defaultCharset().newDecoder();
            decode.onMalformedInput(CodingErrorAction.REPLACE);
            decode.onUnmappableCharacter(CodingErrorAction.REPLACE);
            CharBuffer chBuff = decode.decode(ByteBuffer.wrap(bos.toByteArray()));

            String file = chBuff.toString();

            if (progress != null) progress.init(filesize, "Receiving " + FileUtils.getFileName(rfile));
            // send '\0'
            sendAck(out2);

            // read a content of lfile
            FileOutputStream fos = new FileOutputStream(prefix == null ? new File(lfile) : fileInDirectory(lfile, file));
            long count = 0L;

            try {
                int bytesRead;
                ReadableByteChannel rch = Channels.newChannel(in);
                FileChannel wch = fos.getChannel();

                ByteBuffer bb = ByteBuffer.allocate(BUFFER_SIZE);
                // When fewer bytes remain than the buffer has room for, the limit is pulled in so
                // the read stops at the end of the file data. With 1024 free and 300 left, the
                // limit becomes position+300, leaving the status byte that follows the data in the
                // stream for waitForAck.
                while (filesize > 0) {
                    if (bb.remaining() > filesize) bb.limit((int) (bb.position() + filesize));
                    bytesRead = rch.read(bb);

                    if (bytesRead < 0) throw new JSchException("Unexpected end of stream.");

                    // The timeout spans the whole transfer from the first ack, not each read, so a
                    // steady but slow download still fails once it passes timeout ms.
                    long elapsed = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
                    if (elapsed > timeout) {
                        out.logTimeout();
                        throw new JSchException("TimeoutExpired: " + timeout);
                    }

                    // Flip, write, compact keeps any bytes the file channel did not accept at the
                    // front of the buffer for the next pass.
                    bb.flip();
                    wch.write(bb);
                    bb.compact();

                    filesize -= bytesRead;
                    count += bytesRead;

                    if (progress != null) progress.setValue(count);
                    // Forces data and metadata to storage after every chunk.
                    wch.force(true);
                }

                while (bb.position() > 0) {
                    wch.write(bb);
                    bb.compact();
                }

                wch.force(true);
            } finally {
                IOUtils.closeQuietly(fos);
            }

            // After the data the source sends a status byte that must be 0; the final zero byte
            // tells it the copy succeeded.
            waitForAck(out, in, "Failed ack", true);
            sendAck(out2);

            if (progress != null) progress.completed();

            long finish = System.nanoTime();
            out.logSizeAndTime(totalSize, TimeUnit.NANOSECONDS.toMillis(finish - start));

        } catch (FileNotFoundException | EOFException e) {
            out.logFailure(e);
            throw e;

        } catch (IOException e) {
            out.logFailure(e);
            throw new JSchException(e.toString(), e);

        } catch (JSchException e) {
            out.logFailure(e);
            throw e;

        } finally {
            // Disconnects the channel and then its session.
            closeQuietly(out, channel);
        }
    }

    /**
     * Canonicalizes both paths, resolving ".." and symlinks, then requires the target to lie
     * strictly below base. With base /data, "a.txt" gives /data/a.txt, "../etc/x" resolves to
     * /etc/x and is rejected, and "." equals base and is rejected too.
     */
    private static File fileInDirectory(String dir, String name) throws IOException {
        File base = new File(dir).getCanonicalFile();
        File target = new File(base, name).getCanonicalFile();
        if (target.equals(base) || !target.toPath().startsWith(base.toPath())) {
            throw new IOException("Remote file name outside target directory: " + name);
        }
        return target;
    }

    /**
     * Single download into a caller-supplied stream that is closed in finally. The given password
     * is used directly, so there is no key-then-password fallback and no retry. The scp exchange
     * matches the file variant, but data is read with byte-array reads.
     */
    public static void scpFrom(UserAtHost host, String password, OutputStream out, String rfile, Progress progress, ScpTransferLogger logger, int timeout)
            throws JSchException, FileNotFoundException, EOFException {

        ChannelExec channel = null;

        try {
            channel = getChannel(host, password, timeout, logger, null);

            String command = "scp -f " + rfile;
            channel.setCommand(command);

            // get I/O streams for remote scp
            OutputStream out2 = channel.getOutputStream();
            InputStream in = channel.getInputStream();

            if (logger != null) logger.logConnecting(timeout);
            channel.connect(timeout);
            if (logger != null) logger.logConnected();

            sendAck(out2);

            byte[] buf = new byte[1024];

            long start = System.nanoTime();

            // expect a 'C' (file) record, then skip its mode and the following space
            if (checkAck(logger, in) != 'C') return;

            for (int i = 0; i < 5; i++) {
                int ack = in.read();
                if (ack < 0) throw new JSchException("Unexpected end of stream.");
            }

            long filesize = 0L;

            while (true) {
                int b = in.read();

                if (b == ' ') {
                    break;
                }
                filesize = filesize * 10L + (b - '0');
            }

            long totalSize = filesize;

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while (true) {
                int b = in.read();
                if (b < 0) throw new JSchException("Unexpected end of stream.");

                if (b == '\n') {
                    break;
                }
                bos.write(b);
            }

            CharsetDecoder decode = Charset.defaultCharset().newDecoder();
            decode.onMalformedInput(CodingErrorAction.REPLACE);
            decode.onUnmappableCharacter(CodingErrorAction.REPLACE);
            CharBuffer chBuff = decode.decode(ByteBuffer.wrap(bos.toByteArray()));

            String file = chBuff.toString();

            if (progress != null) progress.init(filesize, "Receiving " + FileUtils.getFileName(rfile));
            // send '\0'
            sendAck(out2);

            // read a content of rfile
            long count = 0L;

            try {
                int bytesRead;
                int len;

                byte[] dataBuf;
                // The array is the smaller of 1024 bytes and the file size, for example 300 bytes
                // for a 300-byte file.
                if (filesize > buf.length) dataBuf = new byte[buf.length];
                else dataBuf = new byte[MathUtils.getRightInt(filesize)];

                while (filesize > 0) {
                    // len never exceeds what remains, so the read cannot swallow the status byte
                    // that follows the data.
                    if (filesize > dataBuf.length) len = dataBuf.length;
                    else len = MathUtils.getRightInt(filesize);

                    bytesRead = in.read(dataBuf, 0, len);

                    if (bytesRead < 0) throw new JSchException("Unexpected end of stream.");

                    long elapsed = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
                    if (elapsed > timeout) {
                        if (logger != null) logger.logTimeout();
                        throw new JSchException("TimeoutExpired: " + timeout);
                    }

                    out.write(dataBuf, 0, bytesRead);
                    out.flush();

                    filesize -= bytesRead;
                    count += bytesRead;

                    if (progress != null) progress.setValue(count);
                }
            } finally {
                IOUtils.closeQuietly(out);
            }

            waitForAck(logger, in, "Failed ack", true);
            sendAck(out2);

            if (progress != null) progress.completed();

            if (logger != null) {
                long finish = System.nanoTime();
                logger.logSizeAndTime(totalSize, TimeUnit.NANOSECONDS.toMillis(finish - start));
            }

        } catch (FileNotFoundException | EOFException e) {
            if (logger != null) logger.logFailure(e);
            throw e;

        } catch (IOException e) {
            if (logger != null) logger.logFailure(e);
            throw new JSchException(e.toString(), e);

        } catch (JSchException e) {
            if (logger != null) logger.logFailure(e);
            throw e;

        } finally {
            closeQuietly(logger, channel);
        }
    }

    public static void scpTo(UserAtHost host, String lfile, final String rfile, int timeout, int retry) throws JSchException {
        scpTo(host, lfile, rfile, progressLog, timeout, retry);
    }

    public static void scpTo(UserAtHost host, String lfile, String rfile, ScpTransferLogger logger, int timeout, int retry) throws JSchException {
        scpTo(host, lfile, rfile, progressLog, logger, timeout, retry, null);
    }

    public static void scpTo(UserAtHost host, String lfile, String rfile, ScpTransferLogger logger, int timeout, int retry, SshListCommandsInfo sshListCommandsInfo) throws JSchException {
        scpTo(host, lfile, rfile, progressLog, logger, timeout, retry, sshListCommandsInfo);
    }

    public static void scpTo(UserAtHost host, String lfile, String rfile, Progress progress, int timeout, int retry) throws JSchException {
        scpTo(host, lfile, rfile, progress, defaultTransfertLogger, timeout, retry, null);
    }

    public static void scpTo(UserAtHost host, String lfile, String rfile, Progress progress, ScpTransferLogger out, int timeout, int retry, SshListCommandsInfo sshListCommandsInfo)
            throws JSchException {
        scpTo(host, lfile, rfile, progress, out, timeout, retry, !ABORT, null, sshListCommandsInfo);
    }

    /**
     * The count is raised to at least 1. Every attempt but the last waits about a second after a
     * JSchException and tries again, while the last one rethrows it. When abort is true, each
     * attempt arms its own forced-close timer.
     */
    public static void scpTo(UserAtHost host, String localFile, String remoteFile, Progress progress, ScpTransferLogger log, int timeout, int retry, boolean abort, Finishable finishable, SshListCommandsInfo sshListCommandsInfo)
            throws JSchException {
        int max = Math.max(1, retry);
        for (int i = 1; i < max; i++) {
            try {
                log.logRetry(i, max);
                scpTo(host, localFile, remoteFile, progress, log, timeout, abort, finishable, sshListCommandsInfo);
                return;
            } catch (JSchException e) {
                waitAfterException();
            }
        }

        try {
            log.logRetry(max, max);
            scpTo(host, localFile, remoteFile, progress, log, timeout, abort, finishable, sshListCommandsInfo);
        } catch (JSchException e) {
            throw e;
        }
    }

    /**
     * Timed wait of up to one second on the shared lock; an interrupt ends the wait early and is
     * not re-raised.
     */
    private static void waitAfterException() {
        synchronized (lock) {
            try {
                lock.wait(1000);
            } catch (InterruptedException e) {
                // Nothing
            }
        }
    }

    /**
     * One upload attempt. The channel comes from the password fallback, which records the working
     * password in sshListCommandsInfo. IOExceptions are wrapped so the retry loop treats them like
     * JSch failures, and the channel and session are closed in finally.
     */
    private static void scpTo(UserAtHost host, String lfile, String rfile, Progress progress, ScpTransferLogger log, int timeout, boolean abort, Finishable finishable, SshListCommandsInfo sshListCommandsInfo)
            throws JSchException {

        log.logFilenames(host, lfile, rfile, true);
        ChannelExec channel = null;
        try {
            channel = getChannel(host, timeout, log, sshListCommandsInfo);
            timeredScpTo(channel, lfile, rfile, progress, log, timeout, abort, finishable);

        } catch (IOException e) {
            log.logFailure(e);
            throw new JSchException(e.toString(), e);

        } catch (JSchException e) {
            log.logFailure(e);
            throw e;

        } finally {
            closeQuietly(log, channel);
        }
    }

    /**
     * With abort false, closeForced gets 0 and returns null, so no timer runs. With abort true, a
     * timer disconnects the session at timeout plus 10% unless the finally block cancels it first.
     */
    private static void timeredScpTo(ChannelExec channel, String lfile, String rfile, Progress progress, ScpTransferLogger log, int timeout, boolean abort, Finishable finishable)
            throws IOException, JSchException {
        Timer abortTimer = closeForced(log, channel, "SCP-TO", abort ? timeout : 0, finishable);
        try {
            scpTo(channel, lfile, rfile, progress, log, timeout);
        } finally {
            if (abortTimer != null) abortTimer.cancel();
        }
    }

    /**
     * Runs "scp -t" remotely and waits for its ready byte. It then sends the header, waits for an
     * ack, streams exactly the file length, sends a zero byte to mark the end and waits for the
     * final ack. The mode is fixed at 0644 and the name is the local base name; a 10-byte
     * report.txt sends "C0644 10 report.txt\n".
     */
    private static void scpTo(ChannelExec channel, String lfile, String rfile, Progress progress, ScpTransferLogger log, int timeout)
            throws IOException, JSchException {
        String command = "scp -t " + rfile;
        channel.setCommand(command);

        OutputStream out = channel.getOutputStream();
        InputStream in = channel.getInputStream();

        log.logConnecting(timeout);
        channel.connect(timeout);
        log.logConnected();

        waitForAck(log, in, "After connection for " + command, true);

        long startTime = System.nanoTime();

        File _lfile = new File(lfile);
        // length() is 0 for a missing file, and the FileInputStream below then throws
        // FileNotFoundException after the header has already been sent.
        long filesize = _lfile.length();
        String name = _lfile.getName();

        String header = String.format("C0644 %s %s\n", filesize, name);
        // The header is encoded with the platform default charset.
        out.write(header.getBytes());
        out.flush();

        waitForAck(log, in, "After sending command " + header, true);

        FileInputStream f = new FileInputStream(lfile);

        if (progress != null) progress.init(filesize, "Sending " + FileUtils.getFileName(lfile));

        long total = 0L;
        long lenFile = filesize;

        try {
            WritableByteChannel wch = Channels.newChannel(out);
            FileChannel rch = f.getChannel();

            ByteBuffer bb = ByteBuffer.allocate(BUFFER_SIZE);
            while (lenFile > 0) {
                int len = rch.read(bb);
                // A negative read means the file ended before the length measured above had been
                // sent.
                if (len < 0) throw new JSchException("Unexpected end of stream.");

                // As in scpFrom, the limit covers the whole transfer measured from the first ack.
                long elapsed = System.nanoTime() - startTime;
                if (TimeUnit.NANOSECONDS.toMillis(elapsed) > timeout) {
                    log.logTimeout();
                    throw new JSchException("TimeoutExpired: " + timeout);
                }

                bb.flip();
                wch.write(bb);
                bb.compact();

                lenFile -= len;
                total += len;

                if (progress != null) progress.setValue(total);
                out.flush();
            }

            while (bb.position() > 0) {
                wch.write(bb);
                bb.compact();
            }

            out.flush();
        } finally {
            IOUtils.closeQuietly(f);
        }

        // Marks the end of the file data for the remote sink.
        sendAck(out);

        waitForAck(log, in, "On complete " + command, true);

        if (progress != null) progress.completed();

        long finishTime = System.nanoTime();
        long elapsedTime = finishTime - startTime;
        log.logSizeAndTime(filesize, TimeUnit.NANOSECONDS.toMillis(elapsedTime));
    }

    public static int execute(UserAtHost host, String command, int timeout, int retry) throws JSchException {
        return execute(host, command, defaultCommandLogger, timeout, retry);
    }

    /**
     * Output goes both to the caller's stream and to the default command logger through the
     * chained logger.
     */
    public static int execute(UserAtHost host, String command, int timeout, OutputStream outStream, int retry) throws JSchException {
        return execute(host, command, new ChainedCommandLogger(new OutputStreamCommandLogger(outStream), defaultCommandLogger), timeout, retry);
    }

    public static int executeList(UserAtHost host, String command, int timeout, OutputStream outStream, int retry, SshListCommandsInfo sshListCommandsInfo) throws JSchException {
        return executeList(host, command, new ChainedCommandLogger(new OutputStreamCommandLogger(outStream), defaultCommandLogger), timeout, retry, sshListCommandsInfo);
    }

    @SuppressWarnings("unused")
    public static int execute(UserAtHost host, String command, int timeout, Debugger debugger, int retry) throws JSchException {
        return execute(host, command, new DebuggerCommandLogger(debugger), timeout, retry);
    }

    @SuppressWarnings("unused")
    public static int execute(UserAtHost host, String command, SshCommandLogger out, int timeout, int retry) throws JSchException {
        return execute(host, command, out, timeout, retry, defaultDecoder, null);
    }

    /**
     * Wraps the single command in a one-element list so it gets the resumable list handling.
     */
    public static int executeList(UserAtHost host, String command, SshCommandLogger out, int timeout, int retry, SshListCommandsInfo sshListCommandsInfo) throws JSchException {
        List<String> commandList = new ArrayList<String>();
        commandList.add(command);
        return executeList(host, commandList, out, timeout, retry, defaultDecoder, null, sshListCommandsInfo);
    }

    public static int executeList(UserAtHost host, List<String> commands, SshCommandLogger out, int timeout, int retry, SshListCommandsInfo sshListCommandsInfo) throws JSchException {
        return executeList(host, commands, out, timeout, retry, defaultDecoder, null, sshListCommandsInfo);
    }

    /**
     * Every attempt except the last returns when the exit status is 0 or CLOOP_ABORT_CODE. Any
     * other status, or a JSchException, leads to another run, with the one-second pause only after
     * an exception. The last attempt returns whatever status it gets, so retry=3 with exits 1, 1,
     * 1 runs the command three times and returns 1.
     */
    public static int execute(UserAtHost host, String command, SshCommandLogger log, int timeout, int retry, Decoder decoder, Finishable finishable)
            throws JSchException {
        int max = Math.max(1, retry);
        for (int i = 1; i < max; i++) {
            try {
                log.logRetry(i, max);
                int success = execute(host, command, log, timeout, decoder, finishable);
                if (success == 0 || success == CLOOP_ABORT_CODE) return success;

            } catch (JSchException e) {
                waitAfterException();
            }
        }

        try {
            log.logRetry(max, max);
            return execute(host, command, log, timeout, decoder, finishable);

        } catch (JSchException e) {
            throw e;
        }
    }

    /**
     * The progress index is reset once, before any attempt, and each attempt resumes from it. With
     * four commands where the first attempt finishes commands 0 and 1 and then throws, the second
     * attempt starts at command 2. The same acceptance rules as execute apply.
     */
    public static int executeList(UserAtHost host, List<String> commands, SshCommandLogger log, int timeout, int retry, Decoder decoder, Finishable finishable, SshListCommandsInfo sshListCommandsInfo)
            throws JSchException {
        int max = Math.max(1, retry);

        if (sshListCommandsInfo == null) {
            sshListCommandsInfo = new SshListCommandsInfo();
        }

        sshListCommandsInfo.cleanIndex();

        for (int i = 1; i < max; i++) {
            try {
                log.logRetry(i, max);
                int success = executeList(host, commands, log, timeout, decoder, finishable, sshListCommandsInfo);
                if (success == 0 || success == CLOOP_ABORT_CODE) return success;

            } catch (JSchException e) {
                waitAfterException();
            }
        }

        try {
            log.logRetry(max, max);
            return executeList(host, commands, log, timeout, decoder, finishable, sshListCommandsInfo);

        } catch (JSchException e) {
            throw e;
        }
    }

    /**
     * One attempt over a single session. Each remaining command gets its own exec channel with
     * System.in as input; its output is drained, then the index advances and the channel is
     * closed, and the session is closed in finally. The returned value is the exit status of the
     * last command run.
     */
    private static int executeList(UserAtHost host, List<String> commands, SshCommandLogger log, int timeout, Decoder decoder, Finishable finishable, SshListCommandsInfo sshListCommandsInfo) throws JSchException {
        Session session = null;
        try {
            session = getSession(host, timeout, log, sshListCommandsInfo);
            int exit = 0;
            String cmd = null;

            // Starts from the recorded index, so commands finished in an earlier attempt are
            // skipped.
            for (String command : commands.subList(sshListCommandsInfo.getIndex(), commands.size())) {
                log.info("Index of command to execute=" + sshListCommandsInfo.getIndex());
                log.logCommand(host, command);

                ChannelExec channel = (ChannelExec) session.openChannel("exec");
                log.info("Channel opened");
                channel.setInputStream(System.in);
                channel.setCommand(command);

                log.logConnecting(timeout);
                channel.connect(timeout);
                log.logConnected();

                OutputDecoder tracker = tracker(host, channel, log, timeout, decoder, finishable);
                log.debug("DECODER: " + decoder + " - " + tracker);
                exit = tracker.readResponse();

                // The index advances only after readResponse returns, so a command whose reading
                // threw is run again on the next attempt.
                sshListCommandsInfo.incIndex();
                cmd = command;

                closeChannelQuietly(log, channel);
            }

            // for ARM V8 it is always -1 status reboot always return -1
            if (exit == -1 && "sudo reboot".equals(cmd)) {
                log.debug("This is exist status -1 for reboot arm v8, it is ok");
                exit = 0;
            }

            return exit;

        } catch (IOException e) {
            log.logFailure(e);
            throw new JSchException("IOError performing " + commands, e);

        } catch (JSchException e) {
            log.logFailure(e);
            throw e;

        } finally {
            closeSessionQuietly(log, session);
        }
    }

    /**
     * One attempt with its own session and channel; the chosen decoder drains the output and
     * yields the exit status.
     */
    private static int execute(UserAtHost host, String command, SshCommandLogger log, int timeout, Decoder decoder, Finishable finishable) throws JSchException {
        ChannelExec channel = null;
        try {
            log.logCommand(host, command);
            channel = getChannel(host, timeout, log);
            channel.setInputStream(System.in);
            channel.setCommand(command);

            log.logConnecting(timeout);
            channel.connect(timeout);
            log.logConnected();

            OutputDecoder tracker = tracker(host, channel, log, timeout, decoder, finishable);
            log.debug("DECODER: " + decoder + " - " + tracker);
            return tracker.readResponse();

        } catch (IOException e) {
            log.logFailure(e);
            throw new JSchException("IOError performing " + command, e);


        } catch (JSchException e) {
            log.logFailure(e);
            throw e;

        } finally {
            closeQuietly(log, channel);
        }
    }

    /**
     * STD and STD_LOG select the byte-filtering decoder, and every other value the charset
     * decoder. The _LOG variants add an SshDebugger named after the decoder class and host IP,
     * which traces the input stream. The decoder must not be null, since a switch on null throws
     * NullPointerException.
     */
    @SuppressWarnings("ConstantConditions")
    private static final OutputDecoder tracker(UserAtHost host, ChannelExec channel, SshCommandLogger log, int timeout, Decoder decoder, Finishable finishable)
            throws IOException {
        switch (decoder) {
            case STD:
            case STD_LOG: {
                SshDebugger debugger = decoder == Decoder.STD_LOG ? new SshDebugger(log, StdOutputDecoder.class.getSimpleName() + "." + host.getIp()) : null;
                return new StdOutputDecoder(debugger, channel, log, timeout, finishable);
            }
            case NIO:
            case NIO_LOG:
            default: {
                SshDebugger debugger = decoder == Decoder.NIO_LOG ? new SshDebugger(log, NioOutputDecoder.class.getSimpleName() + "." + host.getIp()) : null;
                return new NioOutputDecoder(debugger, channel, log, timeout, finishable);
            }
        }
    }

    /**
     * Accepts a null session; disconnect failures of any kind are logged and swallowed.
     */
    private static void closeSessionQuietly(SshLogger out, Session session) {
        try {
            if (session == null) {
                out.debug("Session is null.");
                return;
            }

            out.debug("DISCONNECTING SESSION: " + session);
            session.disconnect();
            out.debug("DISCONNECTED  SESSION: " + session);

        } catch (Throwable t) {
            out.error("ERROR DISCONNECTING SESSION: " + t);
        }
    }

    /**
     * Disconnects only the channel and leaves the session open for the next command in
     * executeList.
     */
    private static void closeChannelQuietly(SshLogger out, Channel channel) {
        try {
            if (channel == null) {
                out.debug("Channel is null.");
                return;
            }

            out.debug("DISCONNECTING CHANNEL: " + channel);
            channel.disconnect();
            out.debug("DISCONNECTED  CHANNEL: " + channel);

        } catch (Throwable t) {
            out.error("ERROR DISCONNECTING CHANNEL: " + t);
        }
    }

    /**
     * Disconnects the channel, then its session, each in its own try, so a failed channel
     * disconnect still lets the session close.
     */
    private static void closeQuietly(SshLogger out, Channel channel) {
        try {
            if (channel == null) {
                out.debug("Channel is null.");
                return;
            }

            out.debug("DISCONNECTING CHANNEL: " + channel);
            channel.disconnect();
            out.debug("DISCONNECTED  CHANNEL: " + channel);

        } catch (Throwable t) {
            out.error("ERROR DISCONNECTING CHANNEL: " + t);
        }

        try {
            Session session = channel.getSession();
            out.debug("DISCONNECTING SESSION: " + session);
            session.disconnect();
            out.debug("DISCONNECTED  SESSION: " + session);

        } catch (Throwable t) {
            out.error("ERROR DISCONNECTING SESSION: " + t);
        }
    }

    /**
     * With must true, any reply other than 0, including -1 at end of stream, becomes a
     * JSchException carrying message. IOExceptions from checkAck, such as server error text or the
     * 5-second character timeout, are wrapped in a JSchException as well.
     */
    private static void waitForAck(SshLogger logger, InputStream in, String message, boolean must)
            throws JSchException {
        try {
            int ok = checkAck(logger, in);
            if (must && ok != 0) throw new JSchException(message + " : bad reply " + ok);

        } catch (IOException e) {
            throw new JSchException(message, e);
        }
    }

    // Género NULL byte
    private static final byte[] EMPTY = {
            (byte) 0x00,
    };

    /**
     * Writes one zero byte and flushes it; scp treats this as ok, or as a request to continue.
     */
    private static void sendAck(OutputStream out) throws IOException {
        out.write(EMPTY);
        out.flush();
    }

    /**
     * Disconnects the whole session behind the channel, which the forced-close timer relies on to
     * stop a stuck transfer or read; errors are only logged.
     */
    private static void disconnect(SshLogger out, Channel channel) {
        try {
            channel.getSession().disconnect();
        } catch (Throwable t) {
            out.error(t.toString());
        }
    }

    /**
     * Host name used for the timer label; if it cannot be read, the exception text is returned
     * instead, so building the label does not throw.
     */
    private static String ip(Channel channel) {
        try {
            return channel.getSession().getHost();
        } catch (Throwable t) {
            return t.toString();
        }
    }

    /**
     * Sequence number that gives each forced-close Timer thread a distinct name.
     */
    private static long timerCounter = 0;

    /**
     * Returns null for a timeout of 0 or below, or of Integer.MAX_VALUE. Otherwise it starts a
     * Timer thread whose task, after timeout plus a tenth, disconnects the session and calls
     * finishable.shutdown when one is given. The caller owns the returned Timer and must cancel
     * it, which also ends its thread.
     */
    private static Timer closeForced(final SshLogger out, final Channel channel, String protocol, int timeout, final Finishable finishable) {
        boolean noTimeout = !(0 < timeout && timeout < Integer.MAX_VALUE);
        if (noTimeout) return null;

        // The grace margin is a tenth of the timeout, so 60000 ms fires at 66000 ms.
        int maxTO = timeout + (timeout / 10);
        final String ip = ip(channel);
        final String timerName = ("ForcedCloseTimer[" + ip + "," + protocol + "," + maxTO + "]");

        Timer abortTimer = new Timer("ForcedCloseTimer#" + (++timerCounter)) {
            @Override
            public String toString() {
                return timerName;
            }

            @Override
            public void cancel() {
                super.cancel();
            }
        };

        abortTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    out.error("ABORTING - " + timerName);
                    disconnect(out, channel);
                } catch (Throwable t) {
                    out.error(t.toString());
                }

                if (finishable == null) {
                    out.debug("NO FINISHABLE TO SHUTDOWN.");
                } else {
                    finishable.shutdown();
                }

                out.error("ABORTED! - " + timerName);
            }

            @Override
            public boolean cancel() {
                return super.cancel();
            }
        }, maxTO);

        return abortTimer;
    }

    /**
     * Passes the first two arguments to UserAtHost, then uses the third as the local path and the
     * fourth as the remote path, with a 60-second timeout and a single attempt; failures are
     * printed.
     */
    public static void main(String[] args) {
        try {
            scpFrom(new UserAtHost(args[0], args[1]), args[2], args[3], 60000, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * STD logs raw output bytes through a printable-character filter, while NIO decodes them to
     * text with the platform charset; the _LOG variants also trace the underlying stream.
     */
    public enum Decoder {
        STD,
        STD_LOG,
        NIO,
        NIO_LOG,
    }

    /**
     * Holds the channel, its input stream (traced when a debugger is given) and the timeout.
     * readResponse arms a forced-close timer only when a Finishable is present, runs the subclass
     * loop and cancels the timer. Subclasses must set nanoStart before calling isFinished, because
     * the timeout is measured from it.
     */
    private static abstract class OutputDecoder {
        protected final ChannelExec sshChannel;
        protected final SshCommandLogger out;
        protected final int timeout;
        protected final InputStream stream;
        protected long nanoStart;
        protected boolean eofReached;
        private final Finishable finishable;

        public OutputDecoder(Debugger debugger, ChannelExec channel, SshCommandLogger out, int timeout, Finishable finishable) throws IOException {
            this.sshChannel = channel;
            this.out = out;
            this.timeout = timeout;
            this.stream = debugger == null ? this.sshChannel.getInputStream() : IOUtils.traced(debugger, this.sshChannel.getInputStream(), timeout, finishable, 0L);
            this.finishable = finishable;
            eofReached = false;
        }

        @Override
        public final String toString() {
            return TextUtils.getName(this);
        }

        public final int readResponse() throws IOException, JSchException {
            // Without a Finishable no timer is armed, and only the polling timeout limits the
            // read.
            Timer abortTimer = finishable == null ? null : closeForced(out, sshChannel, "READ", timeout, finishable);
            try {
                return readResponseInternal();
            } finally {
                if (abortTimer != null) abortTimer.cancel();
            }
        }

        protected abstract int readResponseInternal() throws IOException, JSchException;

        protected final boolean isFinished() {
            return eofReached || isTimedOut();
        }

        /**
         * Logs a warning each time it finds the limit passed, and compares elapsed milliseconds
         * since nanoStart with timeout.
         */
        protected final boolean isTimedOut() {
            long nanoEnd = System.nanoTime();
            long elapsed = TimeUnit.NANOSECONDS.toMillis(nanoEnd - nanoStart);
            boolean timeout = elapsed > this.timeout;
            if (timeout) out.warn("TIMEOUT EXPIRED: " + elapsed);
            return timeout;
        }

        protected final boolean isClosed() {
            return sshChannel.isClosed();
        }
    }

    private final static class StdOutputDecoder extends OutputDecoder {
        private final byte[] buffer = new byte[BUFFER_SIZE << 1];

        /**
         * Marks bytes outside 32 to 126 as filtered, except newline, carriage return and tab;
         * since Java bytes are signed, values of 128 and above are negative and fall under the
         * below-32 test.
         */
        private static final ByteFilter FILTER = new ByteFilter() {
            @Override
            public boolean filter(byte b) {
                if (b == '\n' || b == '\r' || b == '\t') return false;
                else return b < 32 || b > 126;
            }
        };

        public StdOutputDecoder(Debugger debugger, ChannelExec channel, SshCommandLogger out, int timeout, Finishable finishable) throws IOException {
            super(debugger, channel, out, timeout, finishable);
        }

        /**
         * Drains everything available, sleeps 100 ms and repeats until EOF or timeout. A timeout
         * is thrown as JSchException, a closed channel yields its exit status, and anything else
         * yields 0.
         */
        @Override
        protected int readResponseInternal() throws IOException, JSchException {
            nanoStart = System.nanoTime();
            while (!isFinished()) {
                while (read()) ;
                ThreadUtils.suspend(100);
            }

            if (isTimedOut()) {
                out.logTimeout();
                throw new JSchException(timeout + " ms TIMEOUT EXPIRED");

            } else if (isClosed()) {
                int status = sshChannel.getExitStatus();
                out.logExitStatus(status);
                return status;

            } else {
                return 0;
            }
        }

        /**
         * EOF is declared only when the channel is closed and nothing is left to read, so output
         * buffered after the remote process exits is still drained. Returning true when data was
         * present lets the caller keep reading without sleeping.
         */
        private boolean read() throws IOException {
            if (isFinished()) return false;

            boolean available = stream.available() > 0;
            if (isClosed()) eofReached = !available;

            if (available) {
                int n = stream.read(buffer);
                if (n > 0) out.logOutput(DataPrinter.toString(buffer, 0, n, FILTER, 4 * n, false));
            }

            return available;
        }
    }

    /**
     * Decodes output incrementally with the platform charset. An incomplete multibyte sequence at
     * the end of one read stays in buff through compact and is finished by the next read. Text
     * reaches the logger only when cBuff fills or when reading ends.
     */
    private static final class NioOutputDecoder extends OutputDecoder {
        private final ReadableByteChannel rch;
        private final ByteBuffer buff;
        private final CharBuffer cBuff;
        private final CharsetDecoder decode;

        public NioOutputDecoder(Debugger debugger, ChannelExec channel, SshCommandLogger out, int timeout, Finishable finishable) throws IOException {
            super(debugger, channel, out, timeout, finishable);

            rch = Channels.newChannel(stream);
            buff = ByteBuffer.allocate(BUFFER_SIZE);
            cBuff = CharBuffer.allocate(BUFFER_SIZE);
            decode = Charset.defaultCharset().newDecoder();
            decode.onMalformedInput(CodingErrorAction.REPLACE);
            decode.onUnmappableCharacter(CodingErrorAction.REPLACE);
        }

        protected int readResponseInternal() throws IOException, JSchException {
            nanoStart = System.nanoTime();

            while (!isFinished()) {
                // After each read the bytes are decoded with endOfInput false; overflow means
                // cBuff is full, so it is written out and decoding continues until underflow shows
                // every complete sequence has been consumed.
                while (read()) {
                    buff.flip();
                    CoderResult coderResult;
                    do {
                        coderResult = decode.decode(buff, cBuff, false);
                        if (coderResult.isOverflow()) write();
                    } while (!coderResult.isUnderflow());
                    buff.compact();

                }
                ThreadUtils.suspend(100);
            }

            // The final decode with endOfInput true and the flush convert any trailing partial
            // sequence into a replacement character, and the last write emits what remains.
            buff.flip();
            CoderResult coderResult = decode.decode(buff, cBuff, true);
            while (coderResult.isOverflow()) {
                write();
                coderResult = decode.decode(buff, cBuff, true);
            }
            coderResult = decode.flush(cBuff);
            while (coderResult.isOverflow()) {
                write();
                coderResult = decode.flush(cBuff);
            }

            write();

            if (isTimedOut()) {
                out.logTimeout();
                throw new JSchException(timeout + " ms TIMEOUT EXPIRED");
            } else if (isClosed()) {
                int status = sshChannel.getExitStatus();
                out.logExitStatus(status);
                return status;
            } else {
                return 0;
            }
        }

        private boolean read() throws IOException {
            if (isFinished()) return false;

            // The EOF rule is the same as in the byte decoder: the channel is closed and nothing
            // remains available.
            int available = stream.available();
            boolean finished = available > 0;
            if (isClosed()) eofReached = !finished;

            if (finished) {
                // Caps the read at the bytes reported available and at the buffer's free space so
                // it does not block. At position 10, 5000 available gives limit 1024, while 100
                // available gives limit 110.
                int limit = Math.min(buff.capacity(), buff.position() + available);
                buff.limit(limit);
                rch.read(buff);
            }

            return finished;
        }

        /**
         * Switches cBuff to reading, logs its content as one string, then clears it for the next
         * decode.
         */
        private void write() {
            cBuff.flip();
            out.logOutput(cBuff.toString());
            cBuff.clear();
        }
    }

    /**
     * Forwards each Progress notification to defaultLogger as a debug line.
     */
    static class LogObserver implements Observer {
        public void update(Observable obs, Object obj) {
            defaultLogger.debug(StringUtils.toString(obj));
        }
    }
}
