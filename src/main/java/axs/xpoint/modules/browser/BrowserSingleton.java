package axs.xpoint.modules.browser;

import axs.util.logger.Logger;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * The one HTML browser of the Xpoint, built ahead so that the first page opens at once.
 */
public final class BrowserSingleton {

    /** True when the Xpoint keeps one browser for all the pages it shows. */
    public static final boolean SINGLETON_BROWSER = true;

    private static JEditorPane browser = null;

    private BrowserSingleton() {
    }

    /** Builds the browser, once. */
    public static synchronized void createSingletonBrowser() {
        if (null != browser) {
            return;
        }
        final JEditorPane pane = new JEditorPane("text/html", "");
        pane.setEditable(false);
        pane.addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent e) {
                if (HyperlinkEvent.EventType.ACTIVATED == e.getEventType() && null != e.getURL()) {
                    try {
                        pane.setPage(e.getURL());
                    } catch (Exception ex) {
                        Logger.printTrace(ex);
                    }
                }
            }
        });
        browser = pane;
    }
}
