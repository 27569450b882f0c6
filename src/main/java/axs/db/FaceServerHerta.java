/*
 * Binds a FaceServerHertaBean to the AxsObject base under table code 78 and version "1.0";
 * everything else is inherited from AxsObject.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.object.beans.FaceServerHertaBean;

public class FaceServerHerta extends AxsObject {
    private static final long serialVersionUID = 7155644755760242211L;

    public FaceServerHerta() {
        this(null);
    }

    public FaceServerHerta(FaceServerHertaBean bean) {
        // Substitutes a new empty bean for null and gives the base a null object state, unlike the
        // two-argument constructor.
        super(bean == null ? new FaceServerHertaBean() : bean, null);
    }

    public FaceServerHerta(AxsBean bean, ObjectState objectState) {
        super(bean, objectState);
    }

    @Override
    public int getTableCode() {
        return 78;
    }

    @Override
    public String getVersion() {
        return "1.0";
    }
}
