/*
 * Binds a FaceReaderHertaBean to the AxsObject base under table code 80 and version "1.0";
 * everything else is inherited from AxsObject.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.object.beans.FaceReaderHertaBean;

public class FaceReaderHerta extends AxsObject {
    private static final long serialVersionUID = -5634037952593397636L;

    public FaceReaderHerta() {
        this(null);
    }

    public FaceReaderHerta(FaceReaderHertaBean bean) {
        // A null bean, including the one from the no-argument constructor, becomes a new
        // FaceReaderHertaBean, and the object state stays null.
        super(bean == null ? new FaceReaderHertaBean() : bean, null);
    }

    public FaceReaderHerta(AxsBean bean, ObjectState objectState) {
        super(bean, objectState);
    }

    @Override
    public int getTableCode() {
        return 80;
    }

    @Override
    public String getVersion() {
        return "1.0";
    }
}
