/*
 * Local view of a reader that combines way, display, firmware, identifier and alarm-notifier
 * roles, adding its beans, a status request and reading control.
 */
package axs.interfaces.local;

import axs.interfaces.AlarmNotifier;
import axs.interfaces.linkable.ReaderLinkable;
import axs.interfaces.local.support.WayLocal;
import axs.object.beans.IdentifierBean;
import axs.object.beans.ReaderBean;
import axs.util.message.MessageReceiver;

/**
 * Local view of a reader.
 */
public interface ReaderLocal extends ReaderLinkable, WayLocal, DisplayLocal, FieldDeviceLocal, IdentifierLocal, AlarmNotifier {

    ReaderBean getReaderBean();

    /**
     * Kept separate from getReaderBean because the reader also serves as an IdentifierLocal.
     */
    IdentifierBean getIdentifierBean();

    boolean requestStatus(MessageReceiver receiver);

    void setAllowedReading();

    void setPreventedReading();
}
