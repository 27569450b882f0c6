package axs.xpoint.modules.browser;

import javax.swing.JEditorPane;

/**
 * The HTML browser of the Xpoint, built ahead (its HTML kit loaded) so that the first page opens
 * at once.
 */
public final class BrowserSingleton {

    /** True when the Xpoint keeps one browser for all the pages it shows. */
    public static final boolean SINGLETON_BROWSER = true;

    private static JEditorPane browser = null;

    private BrowserSingleton() {
    }

    /** Builds the browser, once. */
    public static synchronized void createSingletonBrowser() {
        // Later calls keep the first browser.
        if (null != browser) {
            return;
        }
        // Building it loads the HTML kit now instead of at the first page.
        browser = new JEditorPane("text/html", "");
        browser.setEditable(false);
    }
}
