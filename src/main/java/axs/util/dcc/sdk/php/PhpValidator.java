/*
 * Validates passes by running a PHP verification script, and keeps that script's data files up to
 * date. One instance is held per process. instance() creates it, schedules a FilesUpdater on the
 * global timer when auto update is on, and can block until that first run ends. validate() runs
 * the script under the task's monitor. FilesUpdater claims the running flag, touches or checks the
 * data files, fetches through an OrFileFetcher when they are stale, and stores the success time in
 * the properties. isOk() and info() combine the running flag, a cached interpreter probe, module
 * verification and the presence of the SDK files.
 */
package axs.util.dcc.sdk.php;

import axs.db.types.ControlUtils;
import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.BaseDateTime;
import axs.util.GreenPassControl;
import axs.util.MainLib;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.dcc.FileFetcher;
import axs.util.dcc.GreenPass;
import axs.util.dcc.GreenPassUtils;
import axs.util.dcc.Validator;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.properties.DefaultProperties;
import axs.util.properties.IObfuscatedProperties;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.time.GlobalTimer;
import axs.util.time.RunnableWithDebugger;
import axs.util.time.TimeUtils;
import axs.util.time.TimerableTask;

import java.io.File;
import java.util.StringTokenizer;
import java.util.TimerTask;

public class PhpValidator implements Validator
{

    private final Debugger LOG;
    private IObfuscatedProperties props;
    private final TimerTask task;
    private final FileFetcher fetcher;
    private final Finishable finishable;
    

    /**
     * Shared instance, guarded by the class monitor. cancel() clears it so the next instance()
     * call builds a fresh one.
     */
    private static PhpValidator instance;
    

    /**
     * Returned by controls(). lastUpdate(GreenPassControl) gives a time for each of these three.
     */
    private static final GreenPassControl[] CONTROLS =
    {
         GreenPassControl.RULES
        ,GreenPassControl.CERTS
        ,GreenPassControl.CERID
    };
    

    /**
     * These cache the version and module-check outputs; setRunning(true) clears version when an
     * update starts.
     */
    private String version = null;
    private String verify  = null;
    /**
     * Null until check() first runs, then fixed at that outcome for the life of the instance.
     */
    private       Boolean check = null;
    
    /**
     * Read and written only under this instance's monitor, through running() and setRunning().
     */
    private boolean running;
    /**
     * Start time of the latest update run in epoch milliseconds. 0 means no run has begun yet, and
     * waitOnFetcherRunning() polls until it is not 0.
     */
    private volatile long lastExecution = 0;
    

    private PhpValidator(final Debugger LOG, final IObfuscatedProperties props, final FileFetcher[] fetchers, final Finishable finishable)
    {
        this.LOG   = GreenPassUtils.orDefault(LOG, "PhpValidator");
        this.props = DefaultProperties.orDefault(props);
        this.task  = TimerableTask.get(new FilesUpdater());     
        this.fetcher = new OrFileFetcher(fetchers);
        this.finishable = GreenPassUtils.orDefault(finishable);
        
        // The certs result is only logged; failures are reported in the message rather than
        // thrown.
        final String msg  = verifyCertsSettings(this.LOG, this.props);
        this.LOG.debug(msg);
        
        if (isAutoUpdate())
        {
            // The first run is due at midnight today and then repeats every php.refresh.every
            // milliseconds, which defaults to one day.
            GlobalTimer.getInstance().schedule(this.task, BaseDateTime.getTodayAt(0, 0).getDate(), refreshAny(props));
        }
    }

    // Copies the CA certs file next to the executable when it is missing
    public static String verifyCertsSettings(final Debugger LOG, final IObfuscatedProperties props)
    {
        try
        {
            // Copying is on by default only on Windows, and php.certs.copy overrides that.
            if (!props.get("php.certs.copy", SysUtils.isWindows())) return "verifyCertsSettings - not performed.";
            
            final String fs            = File.separator;
            final String currentDir    = FileUtils.getCurrentDirectory();
            final String rel           = props.get("php.certs", "php" + fs + "cacert.pem");
            final String abs           = FileUtils.withSeparator(currentDir) + rel;
            final File      target      = new File(abs);
            if (FileUtils.exists(target)) return "Certs file found on " + target;

            // When the file is not at the expected path, the relative path is searched for under
            // the current directory. A file found there is copied to the expected path, and its
            // directory is created first.
            final String search = FileUtils.search(FileUtils.getCurrentDirectory(), rel);
            if (search == null) return "Unable to find certs file " + DataPrinter.toString(currentDir) + "," + DataPrinter.toString(rel);

            FileUtils.createDir(FileUtils.getDir(target));
            FileUtils.copyFile(new File(search), target);
            final boolean exists = FileUtils.exists(target);
            // Reports whether the target exists after the copy.
            return "verifyCertsSettings - copy complete: " + exists;
        }
        catch ( Throwable th)
        { 
            LOG.error(th); 
            return th.toString(); 
        }
    }
    
    public static PhpValidator instance(final Debugger LOG, final IObfuscatedProperties props, final FileFetcher[] fetchers, final Finishable finishable, final boolean wait)
    {
        synchronized (PhpValidator.class)
        {
            if (instance == null) 
            {
                instance = new PhpValidator(LOG, props, fetchers, finishable);
                // Only the call that creates the instance may wait; later callers get the existing
                // instance at once. The wait holds the class monitor, so other threads calling
                // instance(), isRunning(), updateNow() or cancel() block until the first update
                // has started and finished.
                if (instance.isAutoUpdate() && instance.isWaitOnStart(wait)) waitOnFetcherRunning(); 
            }    
            return instance;
        }       
    }
    
    public static void waitOnFetcherRunning()
    {
        synchronized (PhpValidator.class)
        {
            if (instance != null)
            {
                while (instance.lastExecution == 0) ThreadUtils.suspend(100);
                while (isRunning()) ThreadUtils.suspend(100); 
            }
        }
    }
    
    public static boolean isRunning()
    {
        synchronized (PhpValidator.class)
        {
           return instance == null ? false : instance.running();
        }        
    }
    
    public static boolean updateNow(final Debugger LOG)
    {
        synchronized (PhpValidator.class)
        {
           if (instance == null) 
           { 
               LOG.error("NO 'PhpValidator' INSTANCE IS PRESENT.");
               return false;
           }
           
           final PhpValidator updater = instance;
           // If an update is already running, nothing new is started. A return of true only means
           // an instance exists, not that an update took place.
           if (isRunning()) LOG.debug("'PhpValidator' INSTANCE IS ALREADY RUNNING.");
           else RunnableWithDebugger.run(LOG, instance.task);
           return true;
        }            
    }
        
    public static boolean cancel()
    {
        synchronized (PhpValidator.class)
        {
            if (instance != null)
            {
                // TimerTask.cancel stops further scheduled runs but does not interrupt a run
                // already in progress.
                if (instance.task != null) instance.task.cancel();
                instance = null;
            }
            return true;            
        }
    }
    
    @Override
    public String toString()
    {
        return TextUtils.getName(this);
    }
    
    
    public boolean isAutoUpdate()
    {
        return this.props.get("php.auto.update", true);
    }

    public boolean isWaitOnStart(boolean def) 
    { 
        return props.get("php.wait.on.start", def);    
    }
    
    private static long refreshAny(final IObfuscatedProperties props)
    {
        // Refresh period in milliseconds; the default 86400000 is 24 hours.
        return props.get("php.refresh.every", 86400000L);
    }

    protected final IObfuscatedProperties props()
    {
        return this.props;
    }
    

    @Override
    public String validate(final Debugger LOG, final GreenPass pass)
    {
        // Validations are serialized on the timer task object, not on the instance monitor that
        // guards the running flag.
        synchronized(this.task)
        {
            return validateInternal(LOG, pass);        
        }
    }

    private String script(final GreenPass.Validate it)
    {
        final String fs = File.separator;
        // The path is the SDK directory plus a relative path chosen per validate kind. Kind X
        // reads php.validate.rel.script.X, with Verify.php under the separator as the default.
        return PhpRmiFetcher.sdkDir(props()) + props().get("php.validate.rel.script." + it, fs + "Verify.php");
    }

    private String pars(final GreenPass.Validate it)
    {
        // A null validate kind adds an empty argument. Otherwise php.validate.pars.<kind> is read,
        // defaulting to GreenPass.toString(kind).
        return  (it == null) ? "" : props().get("php.validate.pars." + it, GreenPass.toString(it));
    }

    private String php()
    {
        return php(props());
    }
    
    private String[] opts()
    {
        return opts(props());
    }
        
    // On Windows the bundled file is searched under the current directory
    private static String val(final IObfuscatedProperties props, final String key, final String relpath, final String def)
    {
        // Example on Windows for php.exe with no property set: if php\php.exe is found under the
        // current directory, the found path becomes the default and is returned. If nothing is
        // found, the property value or def is returned unchecked. If found, a property value is
        // used only when that file exists, and otherwise the found path is used.
        if (SysUtils.isWindows())
        {
            final String current          = FileUtils.getCurrentDirectory();
            final String search           = FileUtils.search(current, relpath);
            final String search_or_def    = TextUtils.isEmpty(search) ? def : search;
            final String key_val_or_def   = DefaultProperties.orDefault(props).get(key, search_or_def);
            if (search == null) return key_val_or_def;
            return FileUtils.exists(key_val_or_def) ? key_val_or_def : search_or_def;
        }
        else return DefaultProperties.orDefault(props).get(key, def);
    }
    
    public static String php(final IObfuscatedProperties props)
    {
        // The default "php" is a bare command name, not a path.
        return val(props, "php.exe", "php" + File.separator + "php.exe", "php");
    }
    
    public static String ini(final IObfuscatedProperties props)
    {
        // The empty default means opts() adds no -c option.
        return val(props, "php.ini", "php" + File.separator + "php.ini", "");
    }
    
    public static String[] opts(final IObfuscatedProperties props)
    {
        // An explicit php.opts wins and is split on spaces. Otherwise, when an ini path is known,
        // the result is {"-c", ini}; with no ini, the array is empty.
        if (DefaultProperties.orDefault(props).contains("php.opts"))
        {
            return TextUtils.packQuotes(TextUtils.toStrings(DefaultProperties.orDefault(props).get("php.opts", ""), " "));
        }
        
        final String ini = ini(props);
        if (TextUtils.isEmpty(ini)) return new String[0];
        return new String[] { "-c", ini };
    }
    
    private String validateInternal(final Debugger LOG, final GreenPass pass)
    {
        try
        {
            final String 	 	php     = php();
            final String[]				opts	= opts();
            final String 		script  = script(pass.getValidate());
            final String 		pars    = pars(pass.getValidate());
            // The command line is php, opts, script, pars and then the QR data as the last
            // argument. The timeout defaults to 2000 ms.
            final String 		result  =  PhpSdkUtils.php(LOG, props().get("php.validate.timeout", 2000), php, opts, script, pars, pass.getQrData());
            
            // Only passes of type PhpGreenPass work here. Any other GreenPass throws
            // ClassCastException, which is caught below and returned as a failure string.
            final PhpGreenPass  res = (PhpGreenPass) pass;
            res.setFromResult(result);
            if (res.isOk())
            {
                if (LOG.isDeepDebug()) LOG.debug("validate.ok(" + DataPrinter.toString(TextUtils.toString(pass.getQrData(), 10)) + ")" + " -> " + DataPrinter.toString(result));               
            }
            else
            {
                LOG.error("validate.error(" + DataPrinter.toString(TextUtils.toString(pass.getQrData(), 10)) + ")" + " -> " + DataPrinter.toString(result));
            }
            // The return value is the pass's own verdict after it has parsed the script output.
            return res.valid();
        }
        catch ( Throwable th) { LOG.error(th); return "Fatal failure on validate: " + th.toString(); }
    }

    @Override
    public short toAlarmCode(String result)
    {
        // Every result that is not ok maps to the single code 643.
        return GreenPassUtils.isOk(result) ? ControlUtils.ACCESS_GRANTED : (short) 643;
    }

    @Override
    public GreenPassControl[] controls()
    {
        return CONTROLS;
    }
        
    public static long lastUpdate(final IObfuscatedProperties props, final String fileid)
    {
        // The file name is resolved by PhpFetcher.toFileName, and that file's modification time is
        // taken as the update time.
        return FileUtils.lastModified(PhpFetcher.toFileName(props, fileid));
    }
    
    @Override
    public long lastUpdate(final GreenPassControl control)
    {
        // RULES and CERID read the settings file and CERTS reads the certs file. When touching is
        // on, update runs give the files fresh modification times, so the stored time of the last
        // successful fetch is returned instead.
        switch (control)
        {
            case RULES        :
            case CERID        :
            {
                if (isTouch(props())) return getLastOk(props());

                final String rules = props().get("php.file.rules", "it-gov-dgc-settings.json");
                return lastUpdate(props(), rules);
            }
            case CERTS        :
            {
                if (isTouch(props())) return getLastOk(props());
                
                final String certs = props().get("php.file.certs", "it-gov-dgc-certs.json");
                return lastUpdate(props(), certs);
            }
        }
        // Any other control reports 0.
        return 0;    
    }
        
    private static boolean isTouch(final IObfuscatedProperties props)
    {
        return DefaultProperties.orDefault(props).get("php.files.touch", true);
    }
    
    public static long getLastOk(final IObfuscatedProperties props)
    {
        return DefaultProperties.orDefault(props).get("php.last.update.ok", 0L);
    }

    private static void setLastOk(final IObfuscatedProperties props, final long lastUpdate)
    {
        DefaultProperties.orDefault(props).put("php.last.update.ok", lastUpdate);
    }


    @Override
    public final String version()
    {
        try
        {
            // Version output is rerun on every call, and only its first line is returned. Empty
            // output makes nextToken throw, and the exception text is returned instead.
            return new StringTokenizer(version(true, true), "\n").nextToken();
        }
        catch (final Throwable th)
        {
            return th.toString();
        }
    }
    
    private final String version(final boolean fOutLevelSqLT, final boolean fForce)
    {
        // While an update runs, the script is not started and the marker "<RUNNING>" is returned.
        if (isRunning()) return "<RUNNING>";
        
        if (this.version != null && !fForce) return this.version; 
        
        try
        {
            final String version;
            
            final String      php         = php();
            final String[]              opts        = opts();
            final String      fs          = File.separator;
            final String      script      = PhpRmiFetcher.sdkDir(props()) + props().get("php.version.rel.script", fs + "Verify.php");
            final String      pars        = props().get("php.version.script.pars", "--version");
            final         int         timeout     = props().get("php.version.timeout", 10000);
            
            // Output is cached only on success; a failure leaves the cache untouched and reports
            // only through the returned text.
            this.version = version              = PhpSdkUtils.php(this.LOG, timeout, php, opts, script, pars);
            
                }
        catch (final Throwable th)
        {
            version = "Fatal failure on version: " + th;                    
        }    
        return version;    
    }
        
    // Checks that every required php module is listed in the output
    private String verify(final boolean fForce)
    {
        // Failures are cached as well, so isOk() keeps reading the same failure until info()
        // forces a rerun.
        if (this.verify != null && !fForce) return this.verify; 
        
        try
        {
            final String php         = php();
            final String[] opts               = opts();
            final String script      = props().get("php.verify.script", "");
            final String pars        = props().get("php.verify.script.pars", "-m");
            final         int timeout         = props().get("php.verify.timeout", 10000);
            final String result	= PhpSdkUtils.php(this.LOG, timeout, php, opts, script, pars);
            // The Linux default requires sqlite3, while other systems require zip instead.
            final String defModules   = SysUtils.isLinux() ? "mbstring,curl,openssl,pdo_sqlite,zlib,sqlite3" : "mbstring,curl,openssl,pdo_sqlite,zlib,zip";
            final String modules	= props().get("php.verify.modules", defModules);
            final String[] toks 	= TextUtils.toStrings(modules);
            String     ret      = "{";
            for (String tok : toks)
            {
                if (ret.length() > 1) ret += ",";
                // Each module is a plain substring test on the interpreter output. The result
                // looks like {mbstring:OK,curl:NOT-FOUND}.
                if (result.contains(tok))       ret += tok + ":OK";
                else                            ret += tok + ":NOT-FOUND";
            }
            this.verify = ret += "}";
            
        }
        catch (final Throwable th)
        {
            this.verify = "Fatal failure on verify: " + th;                    
        }    
        return this.verify;    
    }

    @Override
    public String info()
    {
        // Both checks are forced to rerun, which refreshes the verify cache that isOk() reads.
        return version(true, true) + " " + verify(true);
    }


    private boolean check()
    {
        // The "php --version" probe runs once, and its true or false result is kept for the life
        // of this instance.
        if (this.check == null) try
        {
            final String      php         = php();
            final         int         timeout     = props().get("php.check.timeout", 10000);
            final String      version     = PhpSdkUtils.getPhpVersion(this.LOG, timeout, php);
            this.LOG.debug("PHP version: " + version);
            
            this.check = true;
        }
        catch ( Throwable th)
        {
            this.LOG.error(th);
            this.check = false;
        }
        return this.check;
    }

    @Override
    public boolean isOk()
    {
        // Checks run in this order: no update running, the interpreter answers, all modules are
        // found, the SDK directory exists, and the data files pass GreenPassUtils.isNotEmpty.
        synchronized (this)
        {
            try
            {
                if (running())
                {
                    this.LOG.error("PHP FILE UPDATE IS RUNNING!");
                    return false;
                }

                if (!check()) return false;

                final String s = verify(false).toUpperCase();
                // The text is upper-cased first so that "Fatal failure" from verify() matches
                // FAILURE.
                if (s.contains("FAILURE") || s.contains("NOT-FOUND")) return false;

                if (!FileUtils.exists(PhpRmiFetcher.sdkDir(this.props))) return false;

                final String[] files = PhpRmiFetcher.files(this.props);
                return GreenPassUtils.isNotEmpty(LOG, files);
            }
            catch ( Throwable th)
            {
                this.LOG.error(th);
                return false;
            }            
        }        
    }

    
    private boolean running() 
    {
        synchronized(this)
        {
            return this.running;
        }
    }
    
    private boolean setRunning(final boolean running)
    {
        synchronized(this)
        {
            // Returns false when the flag already holds the requested value. FilesUpdater relies
            // on this to refuse a second concurrent run.
            if (this.running == running) return false;
            
            if (running) this.version    = null;
            this.running = running;
            return true;
        }
    }
    
    
    /**
     * Timer task body. It runs on the outer instance's props, fetcher and finishable.
     */
    private class FilesUpdater implements RunnableWithDebugger
    {        
        @Override
        public void run()
        {
            run(LOG);
        }
    
        @Override
        public void run(final Debugger LOG)
        {
            // Claims the running flag; a concurrent second run logs and returns without touching
            // any file.
            if (setRunning(true)) ; else
            {
                LOG.error("ALREADY RUNNING.");
                return;
            }
            
            // Set before any work so that waitOnFetcherRunning() can see a run has begun.
            PhpValidator.this.lastExecution = System.currentTimeMillis();
            
            try
            {
                final String[] files = PhpRmiFetcher.files(props);
                if (isElapsedOrEmpty(LOG, refreshAny(props), files))
                {
                    // Once the Finishable reports finished, stale files are left as they are and
                    // no fetch starts.
                    if (PhpValidator.this.finishable.isFinished())
                    {
                        LOG.error("FINISHED: FILES FETCH ABORTED.");
                    }
                    else
                    {
                        final String fetched = PhpValidator.this.fetcher.fetch(LOG);
                        // The outcome is read from the message prefix. "Download result: done"
                        // records the success time, and "Download is disabled" is only logged.
                        // Anything else raises pulse alarm 216 with the message.
                        if (fetched.startsWith("Download result: done")) 
                        { 
                            LOG.debug("UPDATE SUCCESS: " + DataPrinter.toString(fetched)); 
                            setLastOk();
                        }
                        else if (fetched.startsWith("Download is disabled")) 
                        { 
                            LOG.debug("UPDATE DISABLED: " + DataPrinter.toString(fetched)); 
                        }
                        else
                        {
                            LOG.error("UPDATE FAILED: " + DataPrinter.toString(fetched));
                            MainLib.notifyPulseAlarm((short) 216, fetched);
                        }
                    }
                }
                else LOG.debug("FILES ARE NOT ELAPSED.");
            }
            catch ( Throwable th)
            {
                // A thrown error raises the same alarm code, with the throwable.
                MainLib.notifyPulseAlarm((short) 216, th);
                LOG.error(th);
            }
            finally
            {
                // Cleared in finally so a failed run blocks neither later runs nor isOk().
                PhpValidator.this.setRunning(false);
            }
        }

        private void setLastOk()
        {
            PhpValidator.setLastOk(props, System.currentTimeMillis());
        }
        
        public long getLastOk()
        {
            return PhpValidator.getLastOk(props);
        }
        
        // Touches the files; a failed touch or an elapsed last update asks for a new fetch
        private boolean isElapsedOrEmpty(final Debugger LOG, final long refresh, final String [] files)
        {
            // For example, with two files of which one has length 0, fails becomes 1 and a fetch
            // is requested without looking at the time. Only when every file is touched does the
            // stored last-ok time decide, compared with refresh.
            if (isTouch(props))
            {
                int fails = 0;
                final Debugger actor = Logger.notNull(LOG, PhpValidator.this.LOG);
                for (final String file : files)
                {
                    final boolean touched;
                    if (FileUtils.length(file) > 0)
                    {
                        touched = FileUtils.touch(file);
                    }
                    else touched = false;
                    
                    if (touched)
                    {
                        if (actor.isDeepDebug()) actor.debug("TOUCH " + file + " OK.");               
                    }
                    else
                    {
                        fails += 1;
                        actor.error("TOUCH[" + fails + "] " + file + " FAILED!");               
                    }
                }
                if (fails > 0) return true;

                final long lastOk = getLastOk();            
                final boolean elapsed = TimeUtils.isElapsed(lastOk, refresh);
                if (elapsed) actor.error("LAST UPDATE IS " + "ELAPSED" + ": " + TextUtils.getPreciseTime(lastOk));
                else         actor.debug("LAST UPDATE IS " + "OK" + ": " + TextUtils.getPreciseTime(lastOk));
                return elapsed;
            }
            else return GreenPassUtils.isElapsedOrEmpty(refresh, files);
        }
        
    };


}
