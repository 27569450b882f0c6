/*
 * Each get looks up a key through TextUtils with a default, logs it, and returns the value.
 * Logging always goes through the debugger, so it must not be null.
 */
package axs.util;

import axs.interfaces.Debugger;

/**
 * The "-key:value" arguments of a command line, each value logged as it is read.
 */
public class Args {

    private final Debugger debugger;
    private final String[] args;

    public Args(final Debugger debugger, final String[] args) {
        this.debugger = debugger;
        // With a null array every lookup runs on no arguments.
        this.args = args == null ? new String[0] : args;
    }

    private <T> T log(final String key, final T value) {
        // Key and value are joined with no separator; for example, key "port" with value 8080 logs
        // "port8080".
        debugger.debug(key + value);
        return value;
    }

    public String get(final String key, final String def) { return log(key, TextUtils.getString(args, key, def)); }

    public int get(final String key, final int def) { return log(key, TextUtils.getInt(args, key, def)); }

    public boolean get(final String key, final boolean def) { return log(key, TextUtils.getBoolean(args, key, def)); }
}
