/*
 * Serves SDK data files from disk and uses each file's age to decide when to start a refresh
 * through fetch, which subclasses supply. toFileName builds the path under the directory found by
 * PhpRmiFetcher.sdkDir.
 */
package axs.util.dcc.sdk.php;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.DateTime;
import axs.util.TextUtils;
import axs.util.dcc.DummyFileFetcher;
import axs.util.file.FileUtils;
import axs.util.properties.DefaultProperties;
import axs.util.properties.IObfuscatedProperties;
import axs.util.time.TimeUtils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class PhpFetcher extends DummyFileFetcher {

    private final IObfuscatedProperties props;

    public PhpFetcher(IObfuscatedProperties props) {
        super();
        // Every later lookup, including the one in refreshAny, uses the properties as returned by
        // DefaultProperties.orDefault.
        this.props = DefaultProperties.orDefault(props);
    }

    protected final IObfuscatedProperties props() {
        return props;
    }

    /**
     * Full path of a file below the SDK directory; the relative folder defaults to {@code /assets}.
     */
    public static final String toFileName(IObfuscatedProperties props, String aFileName) {
        props = DefaultProperties.orDefault(props);
        String s = File.separator;
        String relPhp = props.get("php.files.rel.path", s + "assets");
        // Example with separator '/', SDK dir '/opt/sdk' and the default relative folder: 'x.json'
        // becomes '/opt/sdk/assets/x.json'.
        return PhpRmiFetcher.sdkDir(props) + relPhp + (TextUtils.isEmpty(relPhp) ? "" : s) + aFileName;
    }

    @Override
    public final byte[] getFile(Debugger debugger, Locale locale, String fileName) throws IOException {
        String name = "rules.json".equalsIgnoreCase(fileName) ? props().get("php.file.rules", "it-gov-dgc-settings.json") : fileName;
        String fn = toFileName(props(), name);
        // The bytes are read before any refresh, so a refresh started here only affects later
        // calls, and the fetch result is only logged.
        byte[] out = FileUtils.loadBytes(fn);
        boolean updated = false;
        // No refresh is started while one is already running.
        if (!isRunning()) {
            long modified = FileUtils.lastModified(fn);
            boolean upd = (!new DateTime(modified).isToday() || // Once a day
                           (TimeUtils.isElapsed(modified, refreshAny(props)) )  // or once the refresh period is over
                          );
            updated = upd;
            if (updated) {
                String result = fetch(debugger);
                debugger.debug("getFile(" + locale + "," + fileName + ") -> " + DataPrinter.toString(result));
            }
        }
        return out;
    }

    private static long refreshAny(IObfuscatedProperties props) {
        return props.get("files.refresh.every", 86400000L); // 1 day
    }

}
