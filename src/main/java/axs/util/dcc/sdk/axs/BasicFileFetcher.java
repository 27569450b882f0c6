/*
 * Shared base for fetchers that serves the rules file and drives both background validators
 * together. fetch() downloads rules before certificates. Status, update and cancel calls fan out
 * to the static FetchedTamperedValidator and FetchedExpiredValidator.
 */
package axs.util.dcc.sdk.axs;

import axs.interfaces.Debugger;
import axs.util.dcc.FileFetcher;

import java.io.IOException;
import java.util.Locale;

public abstract class BasicFileFetcher implements Fetcher, FileFetcher {
    /**
     * Only "rules.json" is served; any other name gives null.
     */
    @Override public final byte[] getFile (final Debugger debugger, final Locale locale, final String name) throws IOException { return "rules.json".equals(name) ? AxsSdkUtils.rules(debugger,locale) : null; }

    @Override public final String fetch (final Debugger debugger) throws IOException {
        fetchRules(debugger);
        fetchCertificates(debugger);
        return "Download result: done";
    }

    @Override public final boolean isRunning() { return FetchedTamperedValidator.isRunning() || FetchedExpiredValidator.isRunning(); }

    @Override public final boolean updateNow (final Debugger debugger) {
        // Both updates run before the results are combined, so a failed tamper update doesn't skip
        // the expiry update; the result is true only if both succeed.
        final boolean tampered = FetchedTamperedValidator.updateNow(debugger);
        final boolean expired = FetchedExpiredValidator.updateNow(debugger);
        return tampered && expired;
    }

    @Override public final boolean cancel() {
        // Both cancels always run; the result is true if either one cancelled something.
        final boolean tampered = FetchedTamperedValidator.cancel();
        final boolean expired = FetchedExpiredValidator.cancel();
        return tampered || expired;
    }
}
