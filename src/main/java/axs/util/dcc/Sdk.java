/*
 * Contract for a green-pass backend: it supplies file fetchers, builds a validator from them,
 * parses pass text, and reports whether it is usable.
 */
package axs.util.dcc;

import axs.interfaces.Debugger;
import axs.util.properties.IObfuscatedProperties;
import axs.util.thread.Finishable;

public interface Sdk {
    FileFetcher[] fetchers(IObfuscatedProperties prop);
    Validator validator(Debugger dbg, IObfuscatedProperties prop, FileFetcher[] fetchers,
                        Finishable finishable, boolean debug);   
    GreenPass toGreenPass(String text) throws Throwable;

    public boolean isOk();
}
