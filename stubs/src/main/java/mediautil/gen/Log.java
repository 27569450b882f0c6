// Small stand-in for the mediautil library (mediautil.gen.Log): only what this tree calls.
package mediautil.gen;

/**
 * Global log level of the mediautil classes: 0 silent, 1 errors, 2 warnings, 3 info, 4 debug.
 */
public class Log {
    public static int debugLevel = 1;
}
