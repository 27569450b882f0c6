package axs.util.dcc.sdk.axs;

import axs.interfaces.Debugger;
import axs.util.GreenPassControl;
import axs.util.JsonUtils;
import axs.util.TextUtils;
import axs.util.dcc.GreenPass;
import axs.util.dcc.Validator;
import axs.util.properties.IObfuscatedProperties;
import axs.util.thread.Finishable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Validity windows of the passes read from the rules the fetchers download (name, type - a
 * medicinal product, a country or {@value #GENERIC} - and value); settings of the properties force
 * or switch off checks. Until rules are downloaded the usual windows apply.
 */
class FetchedExpiredValidator extends ExpiredValidator {

    /**
     * State is static: all instances share one download, one set of fetchers and one rule list.
     */
    private static final AtomicBoolean running = new AtomicBoolean();
    /**
     * Set by cancel, cleared when a download starts, read between fetchers.
     */
    private static volatile boolean cancelled;
    private static volatile Fetcher[] fetchers = new Fetcher[0];
    private static volatile Finishable finishable;
    /**
     * Replaced whole by an unmodifiable copy, so a reader never sees a list half updated.
     */
    private static volatile List<Rule> rules = Collections.emptyList();
    /**
     * 0 until the first download that gives rules.
     */
    private static volatile long lastUpdate;

    /** Test type of the molecular (NAAT) tests; the others are rapid antigen tests. */
    private static final String MOLECULAR_TEST = "LP6464-4";

    private final IObfuscatedProperties props;

    private FetchedExpiredValidator(final IObfuscatedProperties props) {
        this.props = props;
    }

    /**
     * A validator with the given settings; the fetchers (when any) become the ones used by
     * {@link #updateNow(Debugger)}, and with update set the rules are downloaded at once.
     */
    static Validator instance(final Debugger debugger, final IObfuscatedProperties props, final Fetcher[] _fetchers,
                              final Finishable _finishable, final Validator unused, final boolean update) {
        // A null or empty array keeps the fetchers already set.
        if (_fetchers != null && _fetchers.length > 0) fetchers = _fetchers;
        // Replaced even when null, which removes any earlier stop signal.
        finishable = _finishable;
        // Runs on the caller's thread; false at once when another download is running.
        if (update) updateNow(debugger);
        return new FetchedExpiredValidator(props);
    }

    public static boolean isRunning() { return running.get(); }

    /** Asks a running download to stop after the current fetcher; true when one was running. */
    public static boolean cancel() {
        // cancelled is cleared when the next download starts, so a cancel arriving after one ends
        // has no effect.
        final boolean r = running.get();
        if (r) cancelled = true;
        return r;
    }

    /** Downloads the rules with the first fetcher that gives any; false when none did. */
    public static boolean updateNow(final Debugger debugger) {
        // Only one caller proceeds; the others return false without waiting.
        if (!running.compareAndSet(false, true)) return false;
        cancelled = false;
        try {
            for (final Fetcher f : fetchers) {
                // Checked only between fetchers, so a fetch in progress runs to its end.
                if (cancelled || (finishable != null && finishable.isFinished())) return false;
                try {
                    final List<Rule> list = f.fetchRules(debugger);
                    // An empty list counts as no answer and the next fetcher is tried, so rules
                    // once set never become empty.
                    if (list != null && !list.isEmpty()) {
                        // Copied so later changes to the fetcher's list do not reach the rules in
                        // use.
                        rules = Collections.unmodifiableList(new ArrayList<Rule>(list));
                        lastUpdate = System.currentTimeMillis();
                        if (debugger != null) debugger.debug("Rules updated by " + TextUtils.getName(f) + ": " + list.size());
                        return true;
                    }
                } catch (Throwable t) {
                    // A failing fetcher is logged, then the next one is tried.
                    if (debugger != null) debugger.error("Rules not fetched by " + TextUtils.getName(f) + ": " + t);
                }
            }
            return false;
        } finally {
            // Released on every return and on error, so a later update can start.
            running.set(false);
        }
    }

    /** The rules in use; when none were downloaded yet, the fetchers of the locale are asked first. */
    public static List<Rule> rules(final Debugger debugger, final Locale locale) {
        // With no rules, the locale's fetchers are set if none are, and the download blocks; when
        // another thread is downloading, the empty list comes back.
        if (rules.isEmpty()) {
            if (fetchers.length == 0) fetchers = AxsSdkUtils.fetchers(locale);
            updateNow(debugger);
        }
        return rules;
    }

    public static byte[] toByteArray(final Debugger debugger, final Locale locale, final List<Rule> list) throws IOException {
        // A null list is written as an empty list.
        return new JsonUtils().toByteArray(list == null ? Collections.<Rule>emptyList() : list);
    }

    /** The value of the first rule of that name and type, else of that name and type GENERIC. */
    static String value(final String name, final String type) {
        // E.g. rules (x, GENERIC, 5) then (x, IT, 7): value(x, IT) is 7, value(x, FR) is 5; with a
        // null type only the GENERIC rule counts.
        String generic = null;
        // The field is read once, so a download during the loop does not change what is searched.
        for (final Rule r : rules) {
            if (!name.equals(r.getName())) continue;
            if (type != null && type.equals(r.getType())) return r.getValue();
            if (generic == null && GENERIC.equals(r.getType())) generic = r.getValue();
        }
        return generic;
    }

    private static int number(final String name, final String type, final int defaultValue) {
        final String v = value(name, type);
        try {
            // Missing or non-numeric values give the default; spaces around the number are
            // allowed, e.g. " 48" gives 48.
            return v == null ? defaultValue : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private boolean prop(final String name, final boolean defaultValue) {
        return props == null ? defaultValue : props.get(name, defaultValue);
    }

    @Override protected boolean isForceFailed() { return prop("rules.force.failed", false); }

    @Override protected boolean isForceSuccess() { return prop("rules.force.success", false); }

    @Override protected boolean isCheckCwtDateValidity() { return prop("rules.check.cwt.date", true); }

    @Override protected boolean isCheckRecoveryValidity() { return prop("rules.check.recovery.validity", false); }

    /**
     * One setting per type, with the type name in lower case.
     */
    @Override protected boolean isEnabled(final CertType type) { return prop("rules.enabled." + type.name().toLowerCase(), true); }

    /** With "rules.vaccine.forced.age" above 0, holders of that age or older need a vaccination. */
    @Override protected boolean isVaccineCheckForced(final GreenPass pass) {
        final int age = props == null ? 0 : props.get("rules.vaccine.forced.age", 0);
        return age > 0 && pass.isVaccineCheckForced(age);
    }

    @Override protected int getTestEntryHoursStartValidity(final String tt, final String co) {
        // The test type picks the rule; the country is the rule type, then GENERIC, then the
        // default (72 h molecular, 48 h rapid).
        return MOLECULAR_TEST.equals(tt) ? number("molecular_test_start_hours", co, 0) : number("rapid_test_start_hours", co, 0);
    }

    @Override protected int getTestEntryHoursEndValidity(final String tt, final String co) {
        return MOLECULAR_TEST.equals(tt) ? number("molecular_test_end_hours", co, 72) : number("rapid_test_end_hours", co, 48);
    }

    @Override protected int getRecoveryEntryDaysStart(final boolean bis, final String co) {
        // bis picks the recovery_pv rules.
        return bis ? number("recovery_pv_cert_start_day", co, 0) : number("recovery_cert_start_day", co, 0);
    }

    @Override protected int getRecoveryEntryDaysEnd(final boolean bis, final String co) {
        // bis ends at 270 days by default, otherwise 180.
        return bis ? number("recovery_pv_cert_end_day", co, 270) : number("recovery_cert_end_day", co, 180);
    }

    @Override protected int getVaccinationEntryDaysValidityStart(final String mp, final int dn, final int sd, final String country) {
        // More doses than the schedule is a booster, e.g. dn 3 of sd 2; equal is complete; fewer
        // is partial, valid from day 15 by default.
        if (dn > sd) return number("vaccine_start_day_booster", mp, 0);
        return dn >= sd ? number("vaccine_start_day_complete", mp, 0) : number("vaccine_start_day_not_complete", mp, 15);
    }

    @Override protected int getVaccinationEntryDaysValidityEndComplete(final String mp, final String country) {
        // Vaccine rules are typed by medicinal product; the country is not used.
        return number("vaccine_end_day_complete", mp, 270);
    }

    @Override protected int getVaccinationEntryDaysValidityEndPartial(final String mp, final String country) {
        return number("vaccine_end_day_not_complete", mp, 42);
    }

    @Override protected int getVaccinationEntryDaysValidityStartBooster(final String mp, final String country) {
        return number("vaccine_start_day_booster", mp, 0);
    }

    @Override protected int getVaccinationEntryDaysValidityEndBooster(final String mp, final String country) {
        return number("vaccine_end_day_booster", mp, 270);
    }

    @Override protected int getBoosterMinDoses(final String mp) {
        // Three doses by default make a booster.
        return number("vaccine_booster_min_doses", mp, 3);
    }

    @Override protected boolean useMidnight(final String comp, final boolean start) {
        // One setting per component; false by default.
        return prop("rules.midnight." + comp, false);
    }

    /** The key usage identifiers that mark a recovery certificate of the country; rule "recovery_oids". */
    @Override protected String[] getRecoveryOids(final String co) {
        final String v = value("recovery_oids", co);
        // Separators are ';' or ',' with any spaces, e.g. "a; b,c" gives three ids; a blank value
        // gives none.
        return v == null || v.trim().isEmpty() ? new String[0] : v.trim().split("\\s*[;,]\\s*");
    }

    /** When the rules were last downloaded (0 never). */
    static long rulesUpdate() { return lastUpdate; }

    /**
     * Only the RULES control has a date; any other gives 0.
     */
    @Override public long lastUpdate(final GreenPassControl control) { return control == GreenPassControl.RULES ? lastUpdate : 0L; }

    @Override public String info() {
        // E.g. "120 rules of <date> (updating)"; the date is left out before the first download.
        return rules.size() + " rules" + (lastUpdate > 0 ? " of " + new Date(lastUpdate) : "") + (isRunning() ? " (updating)" : "");
    }

    /**
     * Not OK until a download gives rules, though the default windows still apply.
     */
    @Override public boolean isOk() { return !rules.isEmpty(); }
}
