/*
 * Refreshes SDK data by running the SDK update script through PHP, with interpreter, options,
 * proxy and script parameters read from properties. update guards each run with a running flag and
 * a lock. updateNow and cancel are passed on to PhpValidator.
 */
package axs.util.dcc.sdk.php;

import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.dcc.GreenPassUtils;
import axs.util.logger.Logger;
import axs.util.net.ProxyUtils;
import axs.util.properties.IObfuscatedProperties;
import axs.util.webserver.HttpUtils;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;

public class PhpNbiFetcher extends PhpFetcher {

    /**
     * Set only inside update and reset in its finally block, so a failed run does not block later
     * ones.
     */
    private boolean running = false;

    private final Object lock = new Object();

    public PhpNbiFetcher(IObfuscatedProperties props) {
        super(props);
    }

    @Override
    public String fetch(Debugger debugger) throws IOException {
        try {
            return update(debugger);
        } catch (Throwable e) {
            // Any failure, including an interrupted wait, reaches callers as an IOException.
            throw Logger.getIOException(e);
        }
    }

    public static boolean isUpdateOk(String s) {
        if (TextUtils.isEmpty(s)) return false;
        // Matches the success text that PhpRmiFetcher.fetch returns.
        return s.startsWith( "Download result: done");
    }

    @Override
    public boolean updateNow(Debugger debugger) {
        return PhpValidator.updateNow(debugger);
    }

    @Override
    public boolean cancel() {
        return PhpValidator.cancel();
    }

    private String php() {
        return PhpValidator.php(props());
    }

    private String[] opts() {
        return PhpValidator.opts(props());
    }

    private String proxy() {
        Proxy p = GreenPassUtils.proxy();
        String proxy = HttpUtils.toHttpProxy(props().get("proxy.host", ProxyUtils.host(p)),
                                             props().get("proxy.port", ProxyUtils.port(p)),
                                             props().get("proxy.user", ProxyUtils.user()),
                                             props().getObfuscated("proxy.pass", ""));
        // An empty proxy string yields null rather than a bare '--proxy=' option. Host, port and
        // user fall back to GreenPassUtils.proxy() and ProxyUtils.
        return TextUtils.isEmpty(proxy) ? null : ("--proxy=" + proxy);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * Runs the SDK update script through PHP.
     */
    private String update(Debugger debugger) throws IllegalStateException, IOException, InterruptedException {
        // A caller arriving during a run gets 'Running' at once instead of waiting on the lock.
        if (isRunning()) return "Running";
        synchronized (lock) {
            try {
                running = true;
                String php = php();
                String[] opts = opts();
                String s = File.separator;
                String script = PhpRmiFetcher.sdkDir(props()) + props().get("php.update.rel.script", s + "Verify.php");
                String proxy = proxy();
                String pars = props().get("php.update.script.pars", "--force-update");
                // The timeout defaults to 300000 and the parameters to '--force-update'; the
                // script defaults to Verify.php in the SDK directory.
                return PhpSdkUtils.php(debugger, props().get("php.update.timeout", 300000), php, opts, script, proxy, pars);
            } finally {
                running = false;
            }
        }
    }

}
