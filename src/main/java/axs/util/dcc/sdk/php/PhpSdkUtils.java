/*
 * Runs the PHP interpreter and captures what it prints, and splits "name: value" lines. The
 * overloads without a timeout start the process directly and read standard output to its end. The
 * overloads taking a timeout pass the command to Executor and take the output string from its
 * ProcResult. getPhpVersion builds on the timed path.
 */
package axs.util.dcc.sdk.php;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.Executor;
import axs.util.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.buildobjects.process.ProcResult;

public class PhpSdkUtils
{
    private static final boolean EXEC_WITH_TIMEOUT = true;
    

    /**
     * Returns the trimmed text before the first colon, so "a: b: c" gives "a". Returns null when
     * there is no colon.
     */
    public static String key(String s)
    {
        int i = s.indexOf(':');
        if (i == -1) return null;
        return s.substring(0, i).trim();
    }

    /**
     * Returns the trimmed text after the last colon, so "a: b: c" gives "c" rather than "b: c".
     * Returns null when there is no colon.
     */
    public static String val(String s)
    {
        int i = s.lastIndexOf(':');
        if (i == -1) return null;
        return s.substring(i + 1).trim();
    }
    
    public static void copy(InputStream is, OutputStream os) throws IOException
    {
        final byte[] buff = new byte[1024];
        // Copies in 1024-byte chunks until read returns -1. Neither stream is closed here; the
        // caller owns both.
        for (int i; (i = is.read(buff)) != -1; ) os.write(buff, 0, i);        
    }
    
    public static String exec(final Debugger LOG, final String... cmdarray) throws IOException
    {
        final String[] args = ArrayUtils.notEmpty(cmdarray);
        if (LOG.isDeepDebug())
        for (int i = 0, n = args.length; i < n; i++)
        {
            LOG.debug("exec.args[" + i + "]=" + DataPrinter.toString(args[i]));
        }
        
        // Only standard output is read; standard error goes to this process's standard error, and
        // the process is not waited for.
        final Process process = new ProcessBuilder(args).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try (final InputStream is = process.getInputStream())
        {
            try (final ByteArrayOutputStream os = new ByteArrayOutputStream())
            {
                copy(is, os);
                // ByteArrayOutputStream.toString() decodes the bytes with the platform default
                // charset.
                return os.toString();
            }
        }
    }
    
    public static String php(final Debugger LOG, final String php, final String[] args, final String cmd, final String... params) throws IOException
    {        
        // The interpreter, its options, the script and the params are merged into one command
        // array. The interpreter itself is therefore the first element.
        return exec(LOG, (String[]) ArrayUtils.merge(php, args, cmd, params));
    }
    
    public static ProcResult exec(final Debugger LOG, final int timeout, final String cmd, final String... args) throws IOException, InterruptedException
    {
        final String[] env = ArrayUtils.notEmpty(args);
        if (LOG.isDeepDebug())
        {
            LOG.debug("exec.cmd=" + DataPrinter.toString(cmd));                
            for (int i = 0, n = env.length; i < n; i++)
            {
                LOG.debug("cmd.args[" + i + "]=" + DataPrinter.toString(env[i]));
            }
        }
        
        return Executor.exec(LOG, timeout, cmd, env);
    }
        
    public static String php(final Debugger LOG, final int timeout, final String php, final String[] args, final String cmd, final String... params) throws IOException, IllegalStateException, InterruptedException
    {        
        // Here the interpreter is passed as the command, and only options, script and params are
        // merged as its arguments. Executor enforces the timeout.
        return exec(LOG, timeout, php, (String[]) ArrayUtils.merge(args, cmd, params)).getOutputString();
    }

    public static String getPhpVersion(Debugger LOG, final int timeout, final String php) throws IOException, InterruptedException
    {
        // No options are passed, and "--version" is the only argument.
        final String ver = php(LOG, timeout, php, null, "--version");
        
        // Empty output is raised as a NullPointerException, so a caller such as
        // PhpValidator.check() treats it like any other failed probe.
        if (TextUtils.isEmpty(ver)) throw new NullPointerException("Php version is empty!");
        
        return ver;
        
    }
}
