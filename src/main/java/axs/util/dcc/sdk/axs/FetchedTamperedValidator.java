package axs.util.dcc.sdk.axs;

import axs.db.types.ControlUtils;
import axs.interfaces.Debugger;
import axs.util.GreenPassControl;
import axs.util.TextUtils;
import axs.util.dcc.GreenPass;
import axs.util.dcc.GreenPassUtils;
import axs.util.dcc.Validator;
import axs.util.properties.IObfuscatedProperties;
import axs.util.thread.Finishable;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Signature check of the passes with the signing keys the fetchers download; the keys are kept
 * by a {@link FileBasedTamperedValidator}, so the last keys saved serve until a download succeeds.
 */
public class FetchedTamperedValidator implements Validator {

    /**
     * State is static: all instances share one download, one set of fetchers and one key store.
     */
    private static final AtomicBoolean running = new AtomicBoolean();
    private static volatile boolean cancelled;
    private static volatile Fetcher[] fetchers = new Fetcher[0];
    private static volatile Finishable finishable;
    /**
     * The shared key store; the last base given, or the first one made, serves later instances and
     * downloads.
     */
    private static volatile FileBasedTamperedValidator store = null;

    private final FileBasedTamperedValidator base;

    private FetchedTamperedValidator(final FileBasedTamperedValidator base) {
        this.base = base;
    }

    /**
     * The validator over the given key store; the fetchers (when any) become the ones used by
     * {@link #updateNow(Debugger)}, and with update set the keys are downloaded at once.
     */
    public static Validator instance(final Debugger debugger, final IObfuscatedProperties props, final Fetcher[] _fetchers,
                                     final Finishable _finishable, final FileBasedTamperedValidator base, final boolean update) {
        // A given base wins and becomes the shared store; otherwise the shared one, else a new
        // one.
        final FileBasedTamperedValidator b = base != null ? base : store != null ? store : new FileBasedTamperedValidator();
        store = b;
        // A null or empty array keeps the fetchers already set.
        if (_fetchers != null && _fetchers.length > 0) fetchers = _fetchers;
        finishable = _finishable;
        // Runs on the caller's thread; false at once when another download is running.
        if (update) updateNow(debugger);
        return new FetchedTamperedValidator(b);
    }

    public static boolean isRunning() { return running.get(); }

    /** Asks a running download to stop after the current fetcher; true when one was running. */
    public static boolean cancel() {
        final boolean r = running.get();
        if (r) cancelled = true;
        return r;
    }

    /**
     * Downloads the keys with the first fetcher that gives any and saves them; false when none
     * did or a download is already running.
     */
    public static boolean updateNow(final Debugger debugger) {
        // Only one caller proceeds; the others return false without waiting.
        if (!running.compareAndSet(false, true)) return false;
        // Cleared here, so a cancel arriving after a download ends has no effect on the next.
        cancelled = false;
        try {
            // Made here when no instance exists yet, so a download always has a store to save
            // into.
            final FileBasedTamperedValidator b = store != null ? store : (store = new FileBasedTamperedValidator());
            for (final Fetcher f : fetchers) {
                // Checked only between fetchers, so a fetch in progress runs to its end.
                if (cancelled || (finishable != null && finishable.isFinished())) return false;
                try {
                    final Map<String, ToPublicKey> keys = f.fetchCertificates(debugger);
                    // An empty map counts as no answer; the saved keys stay in use.
                    if (keys != null && !keys.isEmpty()) {
                        // Saves into the current shared store; an instance made over an earlier
                        // base keeps reading that base.
                        b.save(keys);
                        if (debugger != null) debugger.debug("Signing keys updated by " + TextUtils.getName(f) + ": " + keys.size());
                        return true;
                    }
                } catch (Throwable t) {
                    // A failing fetcher is logged, then the next one is tried.
                    if (debugger != null) debugger.error("Signing keys not fetched by " + TextUtils.getName(f) + ": " + t);
                }
            }
            return false;
        } finally {
            // Released on every return and on error, so a later update can start.
            running.set(false);
        }
    }

    @Override public String version() { return base.version(); }

    @Override public String validate(final Debugger dbg, final GreenPass pass) { return base.validate(dbg, pass); }

    /**
     * Every status other than OK maps to alarm 642.
     */
    @Override public final short toAlarmCode(final String status) { return GreenPassUtils.isOk(status) ? ControlUtils.ACCESS_GRANTED : (short) 642; }

    @Override public GreenPassControl[] controls() { return base.controls(); }

    @Override public long lastUpdate(final GreenPassControl control) { return base.lastUpdate(control); }

    /**
     * Marks a download in progress, shared by all instances.
     */
    @Override public String info() { return base.info() + (isRunning() ? " (updating)" : ""); }

    @Override public boolean isOk() { return base.isOk(); }

    @Override public String toString() { return TextUtils.getName(this) + "{" + base + "}"; }
}
