/*
 * SDK entry point that turns QR text into AXS green passes and assembles validators from fetchers.
 * Fetchers are chosen by the "fetcher.nbi" property, and only those that also implement Fetcher
 * reach the validators. validator() keeps the combined validator it builds in a field, and isOk()
 * and toString() read it later. forTamper() builds a narrower tamper-and-CI check per locale,
 * using the shared fetcher cache in AxsSdkUtils.
 */
package axs.util.dcc.sdk.axs;

import axs.db.types.ControlUtils;
import axs.interfaces.Debugger;
import axs.util.GreenPassResult;
import axs.util.TextUtils;
import axs.util.dcc.AndValidator;
import axs.util.dcc.FileFetcher;
import axs.util.dcc.GreenPassUtils;
import axs.util.dcc.ShortNameValidator;
import axs.util.dcc.TestableSdk;
import axs.util.dcc.Validator;
import axs.util.properties.IObfuscatedProperties;
import axs.util.thread.Finishable;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class AxsSdk implements TestableSdk {

    public static final String VERSION = "1.1";

    private Validator validator = null;

    public FileFetcher[] fetchers(final IObfuscatedProperties prop) {
        // The property wins when set; otherwise GreenPassUtils.isWsm() picks between the NBI and
        // RMI fetcher.
        return prop.get("fetcher.nbi",GreenPassUtils.isWsm()) ? new FileFetcher[]{new NBIFetcher(prop)} : new FileFetcher[]{new RMIFetcher(prop)};
    }

    /**
     * Keeps only the FileFetchers that also implement Fetcher, in their original order; others are
     * dropped without error, so an empty array is possible.
     */
    private Fetcher[] toFetcher(final FileFetcher[] _fetchers) {
        final List<Fetcher> list = new LinkedList<Fetcher>();
        for (final FileFetcher fetcher : _fetchers) {
            if (fetcher instanceof Fetcher) list.add((Fetcher) fetcher);
        }
        return list.toArray(new Fetcher[list.size()]);
    }

    @Override public String toString() { return TextUtils.getName(this) + "{validator="+this.validator+"}"; }

    @Override public Validator validator (final Debugger debugger,
                                          final IObfuscatedProperties propUtils,
                                          final FileFetcher fetchers[],
                                          final Finishable finishable,
                                          final boolean update) {
        final Fetcher[] _fetchers = toFetcher(fetchers);
        // All four checks must pass: signature tampering, expiry rules, certificate id and short
        // name. The expiry validator gets null where the tamper validator gets a file-based
        // fallback.
        this.validator = new AndValidator(
                FetchedTamperedValidator.instance(debugger,propUtils,_fetchers,finishable,new FileBasedTamperedValidator(),update),
                FetchedExpiredValidator.instance(debugger,propUtils,_fetchers,finishable,null,update),
                new CiValidator(debugger,propUtils),
                new ShortNameValidator());
        return this.validator;
    }

    public AxsGreenPass toGreenPass(final String qr) throws Throwable { return new AxsGreenPassImpl(qr); }

    public boolean isOk() {
        // False until validator() has been called at least once.
        return this.validator == null ? false : this.validator.isOk();
    }

    @Override public Validator forTamper (final Debugger debugger,
                                          final Locale locale,
                                          final boolean update) {
        // This result is not stored in the field, so it doesn't change what isOk() reports.
        return new AndValidator(
                FetchedTamperedValidator.instance(
                    debugger,
                    GreenPassUtils.props(locale),
                    AxsSdkUtils.fetchers(locale),
                    GreenPassUtils.DEFAULT_FINISHABLE,
                    new FileBasedTamperedValidator(),
                    update),
                new CiValidator(debugger,GreenPassUtils.props(locale)));
    }

    @Override public AxsGreenPass withName(final Debugger debugger, final String qr, final Locale locale) throws Throwable {
        final AxsGreenPassImpl axsgreenpass = new AxsGreenPassImpl(qr);
        // The result is built as if access were granted, only to read the holder's name and
        // surname for the short name below.
        final GreenPassResult result = GreenPassUtils.toResult(debugger,axsgreenpass,ControlUtils.ACCESS_GRANTED,true);
        axsgreenpass.setShortName(result.getName()+" "+result.getSurname());
        return (AxsGreenPass) GreenPassUtils.withLocale(axsgreenpass,locale);
    }
}
