package axs.interfaces.local;

import axs.interfaces.linkable.ReaderLinkable;
import axs.interfaces.local.support.WayLocal;
import axs.object.beans.ReaderBean;

/**
 * Local view of a reader.
 */
public interface ReaderLocal extends ReaderLinkable, WayLocal {

    ReaderBean getReaderBean();

    void setAllowedReading();

    void setPreventedReading();
}
