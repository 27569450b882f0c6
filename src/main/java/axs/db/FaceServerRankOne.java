/*
 * Binds a FaceServerRankOneBean to the AxsObject base under table code 83 and version "1.0";
 * everything else is inherited from AxsObject.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.object.beans.FaceServerRankOneBean;

public class FaceServerRankOne extends AxsObject {
    private static final long serialVersionUID = 6511490776212817570L;

    public FaceServerRankOne() {
        this(null);
    }

    public FaceServerRankOne(FaceServerRankOneBean bean) {
        // A null bean, including the one from the no-argument constructor, becomes a new
        // FaceServerRankOneBean, and the object state stays null.
        super(bean == null ? new FaceServerRankOneBean() : bean, null);
    }

    public FaceServerRankOne(AxsBean bean, ObjectState objectState) {
        super(bean, objectState);
    }

    @Override
    public int getTableCode() {
        return 83;
    }

    @Override
    public String getVersion() {
        return "1.0";
    }
}
