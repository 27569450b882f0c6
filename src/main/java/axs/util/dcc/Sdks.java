/*
 * Combines several backends into one. fetchers are merged from every backend in array order, while
 * isOk, validator and toGreenPass go to the first backend whose isOk is true, or to a DummySdk
 * when none is. The test operations use the first backend that is both a TestableSdk and ok.
 */
package axs.util.dcc;

import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.properties.IObfuscatedProperties;
import axs.util.thread.Finishable;

import java.util.Locale;

public class Sdks implements TestableSdk {
    private Sdk[] sdk;

    public Sdks(Sdk ... sdk) {
        this.sdk = sdk;
    }

    /**
     * Starts from an empty array so a backend list with no entries yields no fetchers rather than
     * null.
     */
    public FileFetcher[] fetchers(IObfuscatedProperties prop) {
        FileFetcher[] fetchers = new FileFetcher[0];

        for ( Sdk s : this.sdk )
            fetchers = ArrayUtils.merge(fetchers, s.fetchers(prop));

        return fetchers;
    }

    @Override
    public boolean isOk() {
        return sdk().isOk();
    }

    /**
     * Selection is repeated on every call, so a backend becoming ok later is picked up without
     * rebuilding this object.
     */
    private Sdk sdk() {
        for ( Sdk s : sdk )
            if ( s.isOk() )
                return s;

        return new DummySdk();
    }
    
    public Validator validator(Debugger dbg, IObfuscatedProperties prop, FileFetcher[] fetchers,
                               Finishable finishable, boolean debug) {
        // Each backend builds a validator with the same arguments, but only the selected backend's
        // validator is returned.
        for ( Sdk s : sdk )
            s.validator(dbg, prop, fetchers, finishable, debug);

        return sdk().validator(dbg, prop, fetchers, finishable, debug);
    }

    public GreenPass toGreenPass(String pass) throws Throwable {
        return sdk().toGreenPass(pass);
    }

    /**
     * first records whether any backend was skipped, so "Selecting" is logged only when the chosen
     * backend is not the first entry; each skipped one is logged under deep debug.
     */
    private TestableSdk test(Debugger dbg) {
    	boolean first = false;
        
    	for ( Sdk s : sdk ) {
            if ( s instanceof TestableSdk && s.isOk() ) {
            	if ( first && dbg.isDeepDebug() )
            	    dbg.error("Selecting " + s + " ok=" + s.isOk() + " test=" + (s instanceof TestableSdk));
            	
                return (TestableSdk) s;
            }
            
            first = true;
            if ( dbg.isDeepDebug() )
                dbg.error("Discarding " + s + " ok=" + s.isOk() + " test=" + (s instanceof TestableSdk));
        }

        return null;
    }
    
    public Validator forTamper(Debugger dbg, Locale locale, boolean debug) {
    	TestableSdk testable = test(dbg);

        // Returns null when no backend is both testable and ok.
        return testable == null ? null : testable.forTamper(dbg, locale, debug);
    }
    
    public GreenPass withName(Debugger dbg, String name, Locale locale)
    	throws Throwable {
        return test(dbg).withName(dbg, name, locale);
    }
}
