package axs.util.dcc.sdk.axs;

import axs.interfaces.Debugger;
import axs.util.JsonUtils;
import axs.util.TextUtils;
import axs.util.dcc.RMIFileFetcher;
import axs.util.file.FileUtils;
import axs.util.properties.IObfuscatedProperties;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Takes the rules ({@value axs.util.dcc.FileFetcher#RULES}) and the signing keys
 * ({@value FileBasedTamperedValidator#FILE}) from the file service of the field manager, or of the
 * server when the manager has no newer copy.
 */
public class RMIFetcher extends BasicFileFetcher {

    private final IObfuscatedProperties prop;

    public RMIFetcher(final IObfuscatedProperties prop) {
        this.prop = prop;
    }

    /** Downloads the file (when there is a newer one) and gives the local copy; null when none. */
    private byte[] download(final Debugger debugger, final String fileName) throws IOException {
        try {
            final RMIFileFetcher.DownloadResult r = RMIFileFetcher.download(debugger, prop, fileName, null);
            if (debugger != null) debugger.debug("Download of " + fileName + ": " + r);
        } catch (Throwable t) {
            // Anything other than an IOException is wrapped, so callers handle a single exception
            // type.
            throw t instanceof IOException ? (IOException) t : new IOException(t.toString(), t);
        }
        return FileUtils.exists(fileName) ? FileUtils.loadBytes(fileName) : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Rule> fetchRules(final Debugger debugger) throws IOException {
        // No local file gives no rules rather than an error.
        final byte[] bytes = download(debugger, RULES);
        return bytes == null ? Collections.<Rule>emptyList() : (List<Rule>) new JsonUtils().toList(bytes, Rule.class);
    }

    @Override
    public Map<String, ToPublicKey> fetchCertificates(final Debugger debugger) throws IOException {
        try {
            // A missing file gives null bytes, which fromBytes turns into an empty key map.
            return FileBasedTamperedValidator.fromBytes(download(debugger, FileBasedTamperedValidator.FILE));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e.toString(), e);
        }
    }

    @Override public String toString() { return TextUtils.getName(this); }
}
