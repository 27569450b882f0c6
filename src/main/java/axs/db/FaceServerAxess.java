/*
 * Binds a FaceServerAxessBean to the AxsObject base under table code 77 and version "1.0";
 * everything else is inherited from AxsObject.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.object.beans.FaceServerAxessBean;

public class FaceServerAxess extends AxsObject {
    private static final long serialVersionUID = -5712400444800610337L;

    public FaceServerAxess() {
        this(null);
    }

    public FaceServerAxess(FaceServerAxessBean bean) {
        // A null bean, including the one from the no-argument constructor, becomes a new
        // FaceServerAxessBean, and the object state stays null.
        super(bean == null ? new FaceServerAxessBean() : bean, null);
    }

    public FaceServerAxess(AxsBean bean, ObjectState objectState) {
        super(bean, objectState);
    }

    @Override
    public int getTableCode() {
        return 77;
    }

    @Override
    public String getVersion() {
        return "1.0";
    }
}
