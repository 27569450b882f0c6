/*
 * Refreshes SDK data files by downloading each configured file through RMIFileFetcher.download,
 * passing the value from PhpValidator.getLastOk and an optional type. Its static helpers locate
 * the SDK directory and list file paths, and PhpFetcher and PhpNbiFetcher both rely on sdkDir.
 * Running state, updateNow and cancel go to static PhpValidator calls, so they are shared by all
 * instances.
 */
package axs.util.dcc.sdk.php;

import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.dcc.RMIFileFetcher;
import axs.util.file.FileUtils;
import axs.util.properties.DefaultProperties;
import axs.util.properties.IObfuscatedProperties;

import java.io.IOException;

public class PhpRmiFetcher extends PhpFetcher {

    /**
     * May be null when built with the one-argument constructor, and is passed as is to each
     * download.
     */
    private final RMIFileFetcher.Type type;

    public PhpRmiFetcher(IObfuscatedProperties props) {
        this(props, null);
    }

    public PhpRmiFetcher(IObfuscatedProperties props, RMIFileFetcher.Type type) {
        super(props);
        this.type = type;
    }

    @Override
    public boolean cancel() {
        return PhpValidator.cancel();
    }

    @Override
    public String fetch(Debugger debugger) throws IOException {
        try {
            // Never throws: success yields the text that PhpNbiFetcher.isUpdateOk accepts, and any
            // failure yields its toString. The updated count from downloadAll is dropped.
            downloadAll(debugger);
            return "Download result: done";
        } catch (Throwable e) {
            return e.toString();
        }
    }

    public static String sdkName(IObfuscatedProperties props) {
        props = DefaultProperties.orDefault(props);
        return props.get("php.sdk.name", "accessC19-php");
    }

    public static String orDot(String s) {
        return TextUtils.isEmpty(s) ? "." : s;
    }

    public static boolean isDot(String s) {
        return ".".equals(s);
    }

    private static boolean isDir(String dir) {
        return isDot(dir) ? false : FileUtils.exists(dir);
    }

    /**
     * The configured SDK directory if it exists, else the one found by searching the SDK name;
     * a found directory is remembered in the properties.
     */
    public static String sdkDir(IObfuscatedProperties props) {
        props = DefaultProperties.orDefault(props);
        if (props.contains("php.sdk.dir")) {
            // A configured '.' or a missing directory is not used and falls through to the search.
            String out = props.get("php.sdk.dir", ".");
            if (isDir(out)) return out;
        }
        String out = orDot(FileUtils.search(sdkName(props)));
        // Only an existing directory is stored, so later calls skip the search. Example: a search
        // that finds nothing returns '.', which is not stored, so the next call searches again.
        if (isDir(out)) props.put("php.sdk.dir", out);
        return out;
    }

    public static String[] files(IObfuscatedProperties props) {
        props = DefaultProperties.orDefault(props);
        String[] out = TextUtils.getValues(props.get("php.files", "it-gov-dgc-certs.json,it-gov-dgc-drl-status.json,it-gov-dgc-settings.json,it-gov-dgc-status.json,verificac19.db"));
        for (int i = 0; i < out.length; i++) {
            // Each name, for example 'verificac19.db', becomes a full path through toFileName.
            out[i] = toFileName(props, out[i]);
        }
        return out;
    }

    /**
     * @return Count modified.
     */
    private int downloadAll(Debugger debugger) {
        int count = 0;
        String[] files = files(props());
        for (String file : files) {
            try {
                debugger.debug("Downloading: " + file);
                RMIFileFetcher.DownloadResult res = download(debugger, file);
                if (res == RMIFileFetcher.DownloadResult.UPDATED) count++;
            } catch (Throwable e) {
                debugger.error(e);
            }
        }
        return count;
    }

    /**
     * @return How the <i>download</i> went; {@code UPDATED} for new files.
     */
    private RMIFileFetcher.DownloadResult download(Debugger debugger, String fileName) throws Throwable {
        Long lastOk = PhpValidator.getLastOk(props());
        return RMIFileFetcher.download(debugger, props(), fileName, lastOk, type);
    }

    @Override
    public boolean isRunning() {
        return PhpValidator.isRunning();
    }

    @Override
    public boolean updateNow(Debugger debugger) {
        return PhpValidator.updateNow(debugger);
    }

}
