/*
 * Builds the PHP-backed SDK object. A factory method fixes which fetcher kind it uses, fetchers()
 * turns that kind into a one-element fetcher array, and validator() pairs the shared PhpValidator
 * with a ShortNameValidator in an AndValidator. The validator it builds is stored, and isOk()
 * reports on it. Passes are made by wrapping raw data or a name in PhpGreenPassImpl.
 */
package axs.util.dcc.sdk.php;

import axs.interfaces.Debugger;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.dcc.AndValidator;
import axs.util.dcc.FileFetcher;
import axs.util.dcc.GreenPassUtils;
import axs.util.dcc.ShortNameValidator;
import axs.util.dcc.TestableSdk;
import axs.util.dcc.Validator;
import axs.util.properties.IObfuscatedProperties;
import axs.util.thread.Finishable;

import java.util.Locale;

public class PhpSdk implements TestableSdk
{

    /**
     * NOP, NBI and RMI each map to one fetcher class, while PROPS leaves the choice to the
     * fetcher.type property at fetch time.
     */
    enum Type { PROPS, NBI, RMI, NOP }


    private final Type type;
    /**
     * Set by validator() and null until then, so isOk() returns false before any validator has
     * been built.
     */
    private       Validator validator = null;


    private PhpSdk(final Type type)
    {
        this.type = type;
    }
    
    public static TestableSdk nop()
    {
        return new PhpSdk(Type.NOP);
    }

    public static TestableSdk nbi()
    {
        return new PhpSdk(Type.NBI);
    }

    public static TestableSdk rmi()
    {
        return new PhpSdk(Type.RMI);
    }
    
    public static TestableSdk fromProps()
    {
        return new PhpSdk(Type.PROPS);
    }

    @Override
    public FileFetcher[] fetchers(final IObfuscatedProperties props)
    {
        return fetchers(this.type, props);
    }

    // Default fetcher type, chosen from the running platform
    private String fetcher()
    {
        if (GreenPassUtils.isWsm()) return "NBI";
        if (SysUtils.isAxsHardware()) return "RMI";
        return "NOP";
    }
    
    /**
     * The three concrete kinds return directly. Only PROPS reaches the default branch, which reads
     * fetcher.type with the platform kind from fetcher() as its default. A value that is not a
     * constant name, such as "abc", makes valueOf throw, and the platform kind is used instead.
     */
    private FileFetcher[] fetchers(final Type type, final IObfuscatedProperties props)
    {
        switch (type)
        {
            case NOP: return new FileFetcher[] { new PhpNopFetcher(props) };
            case NBI: return new FileFetcher[] { new PhpNbiFetcher(props) };
            case RMI: return new FileFetcher[] { new PhpRmiFetcher(props) };
            default :
            {
                final String def = fetcher();
                try 
                {
                    return fetchers(Type.valueOf(props.get("fetcher.type", def)), props);
                }
                catch ( Throwable th) { return fetchers(Type.valueOf(def), props); }
            }
        }
    }
    

    @Override
    public String toString()
    {
        return TextUtils.getName(this) + "{" + this.type + ",validator=" + this.validator + "}";
    }


    @Override
    public Validator validator(Debugger LOG, IObfuscatedProperties props, final FileFetcher[] fetchers, Finishable finishable, boolean wait)
    {
        // Each call replaces the stored validator, but PhpValidator.instance hands back one
        // process-wide instance, so only the arguments of the call that first created it take
        // effect.
        this.validator = new AndValidator(PhpValidator.instance(LOG, props, fetchers, finishable, wait), new ShortNameValidator());
        return this.validator;
    }

    @Override
    public PhpGreenPass toGreenPass(String rawData) throws Throwable
    {
        return new PhpGreenPassImpl(rawData);
    }

    @Override
    public boolean isOk()
    {
        return this.validator == null ? false : this.validator.isOk();
    }
    

    @Override
    public Validator forTamper(Debugger LOG, Locale forPrinter, boolean formatted)
    {
        // No tamper validator is offered, so callers receive null.
        return null;
    }

    @Override
    public PhpGreenPass withName(Debugger LOG, String name, Locale locale) throws Throwable
    {
        // The name is used as the raw data of a new pass, which is then given the locale.
        return (PhpGreenPass) GreenPassUtils.withLocale(new PhpGreenPassImpl(name), locale);
    }

}
