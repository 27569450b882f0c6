/*
 * Base for classes that read and rewrite the "fmc.sh" script in the working directory as an array
 * of lines. Subclasses process the lines and call setChanged to record an edit. Callers then check
 * isChanged and call save, which writes the lines back. Errors from reading or saving are logged
 * rather than thrown.
 */
package axs.proto;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.file.ArrayTextFileProcessor;
import axs.util.file.FileUtils;

public abstract class FmcShTextFileProcessor extends ArrayTextFileProcessor {

    protected Debugger logger;
    private boolean changed;

    public static final String FMC_SH = "fmc.sh";

    public FmcShTextFileProcessor(Debugger logger) {
        super(FMC_SH);
        // The given debugger is wrapped, so logger is what error reporting and save use.
        this.logger = ProxyDebugger.instance(logger);
    }

    @Override
    public void processLine(String line) {
        super.processLine(line);
    }

    @Override
    public void processException(Throwable e) {
        logger.error(e);
    }

    public static boolean exists() {
        return FileUtils.exists(FMC_SH);
    }

    protected final String file() {
        return FMC_SH;
    }

    protected void setChanged(boolean changed) {
        this.changed = changed;
    }

    public boolean isChanged() {
        return changed;
    }

    /**
     * Returns true after a successful write. Any throwable is logged through processException, and
     * the method returns false instead of throwing.
     */
    public boolean save() {
        try {
            save(file(), false);
            logger.debug("File '" + file() + "' saved successfully.");
            return true;
        } catch (Throwable e) {
            processException(e);
            return false;
        }
    }

}
