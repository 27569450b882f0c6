/*
 * PhpFetcher with no overrides; fetch, isRunning, updateNow and cancel stay inherited.
 */
package axs.util.dcc.sdk.php;

import axs.util.properties.IObfuscatedProperties;

public class PhpNopFetcher extends PhpFetcher {

    public PhpNopFetcher(IObfuscatedProperties props) {
        super(props);
    }

}
