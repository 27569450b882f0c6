package axs.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;

import org.buildobjects.process.ProcBuilder;
import org.buildobjects.process.ProcResult;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;

/**
 * Runs operating system commands.
 */
public class Executor {

    private static final Debugger LOG = Logger.getDebugger("Executor");
    private static final String SHELL = "sh";

    private Executor() { }

    private static String[] command(final String cmd, final boolean shell) {
        // Without the shell, cmd is split at whitespace and quotes or pipes are not interpreted.
        // For example, "ls 'a b'" gives the three arguments ls, 'a and b'.
        return shell ? new String[] { SHELL, "-c", cmd } : cmd.trim().split("\\s+");
    }

    /** Starts cmd (through the shell) without waiting for it. */
    public static Process rawExecute(final String cmd) throws IOException { return rawExecute(cmd, LOG); }

    public static Process rawExecute(final String cmd, final Debugger debugger) throws IOException {
        debugger.debug("rawExecute(" + cmd + ")");
        // Error output is merged into standard output. The caller must drain the process output,
        // or the process may block once the pipe fills.
        return new ProcessBuilder(command(cmd, true)).redirectErrorStream(true).start();
    }

    /** Runs cmd (split at spaces) and waits for it; the exit code, -1 when it could not run. */
    public static int execute(final String cmd) { return execute(cmd, false); }

    /** Runs cmd, through the shell when shell is true, and waits for it; the exit code, -1 when it could not run. */
    public static int execute(final String cmd, final boolean shell) { return execute(cmd, shell, LOG); }

    public static int execute(final String cmd, final boolean shell, final Debugger debugger) { return execute(command(cmd, shell), debugger); }

    public static int execute(final String[] cmd) { return execute(cmd, LOG); }

    private static int execute(final String[] cmd, final Debugger debugger) {
        try {
            final Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            // Output is read to the end before waitFor, so a process writing a lot cannot block on
            // a full pipe.
            final String out = read(p.getInputStream());
            final int code = p.waitFor();
            // The output is logged only in deep debug.
            if (debugger.isDeepDebug())
                debugger.debug("execute(" + String.join(" ", cmd) + ") -> " + code + ": " + out);
            return code;
        } catch (final IOException e) {
            debugger.error("execute(" + String.join(" ", cmd) + "): " + e);
            return -1;
        } catch (final InterruptedException e) {
            // The interrupt flag is restored so the caller can still see the interruption.
            Thread.currentThread().interrupt();
            return -1;
        }
    }

    /** Text of an exit code. */
    public static String getResult(final int code) { return code == 0 ? "OK" : code < 0 ? "NOT EXECUTED" : "ERROR(" + code + ")"; }

    /** Exit code of p, null while it runs. */
    public static Integer exitValue(final Process p) {
        try {
            // exitValue throws while the process is still running, and that is turned into null.
            return p.exitValue();
        } catch (final IllegalThreadStateException e) {
            return null;
        }
    }

    /** Runs cmd with args (no shell), failing on a non-zero exit or after timeout ms. */
    public static ProcResult exec(final Debugger debugger, final long timeout, final String cmd, final String[] args) {
        debugger.debug("exec(" + cmd + "," + String.join(" ", args) + "," + timeout + ")");
        return new ProcBuilder(cmd, args).withTimeoutMillis(timeout).run();
    }

    /** Output of cmd run through the shell. */
    public static String runShellScript(final String cmd) { return getOutput(command(cmd, true)); }

    /** Output of cmd (split at spaces); the waiting caller may be interrupted. */
    public static String getOutputString(final String cmd) throws IOException, InterruptedException {
        return output(command(cmd, false));
    }

    private static String output(final String[] cmd) throws IOException, InterruptedException {
        final Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        final String out = read(p.getInputStream());
        // The exit code is not used, so the output is returned however the command ended.
        p.waitFor();
        return out;
    }

    private static String getOutput(final String[] cmd) {
        try {
            return output(cmd);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        } catch (final InterruptedException e) {
            // On interrupt, any output read so far is discarded and an empty string is returned.
            Thread.currentThread().interrupt();
            return "";
        }
    }

    private static String read(final InputStream in) throws IOException {
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        final byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0;)
            b.write(buf, 0, n);
        // Decoded with the platform default charset, so non-ASCII output depends on the host.
        return new String(b.toByteArray(), Charset.defaultCharset());
    }
}
