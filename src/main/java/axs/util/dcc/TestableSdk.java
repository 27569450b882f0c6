/*
 * Backend that can also build a validator for tamper checks and a pass from a given name, for
 * tests.
 */
package axs.util.dcc;

import axs.interfaces.Debugger;

import java.util.Locale;

public interface TestableSdk extends Sdk {
    Validator forTamper(Debugger dbg, Locale locale, boolean debug);
        
    GreenPass withName(Debugger dbg, String name, Locale language) throws Throwable;
}
