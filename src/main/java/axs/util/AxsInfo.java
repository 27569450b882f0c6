package axs.util;

import axs.interfaces.remote.Informations;
import axs.object.beans.BaseBean;

/**
 * What a remote object tells of itself: its bean and status when asked.
 */
public class AxsInfo implements Informations {

    private static final long serialVersionUID = 1L;

    private final String bean;
    private final String status;
    /**
     * When this info was made, printed with it.
     */
    private final long time = System.currentTimeMillis();

    public AxsInfo(final BaseBean bean) {
        // Bean and status are kept as text when this info is made, so later changes are not seen.
        // A null bean gives "null" while status stays null.
        this.bean = String.valueOf(bean);
        this.status = bean == null ? null : String.valueOf(bean.getStatus());
    }

    @Override
    public String toString() { return "[bean=" + bean + ",status=" + status + ",at=" + TextUtils.getPreciseTime(time) + "]"; }
}
