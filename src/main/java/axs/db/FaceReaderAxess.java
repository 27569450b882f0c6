/*
 * Binds a FaceReaderAxessBean to the AxsObject base under table code 79 and version "1.0";
 * everything else is inherited from AxsObject.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.object.beans.FaceReaderAxessBean;

public class FaceReaderAxess extends AxsObject {
    private static final long serialVersionUID = -2500594827735896234L;

    public FaceReaderAxess() {
        this(null);
    }

    public FaceReaderAxess(FaceReaderAxessBean bean) {
        // Substitutes a new empty bean for null and gives the base a null object state, unlike the
        // two-argument constructor.
        super(bean == null ? new FaceReaderAxessBean() : bean, null);
    }

    public FaceReaderAxess(AxsBean bean, ObjectState objectState) {
        super(bean, objectState);
    }

    @Override
    public int getTableCode() {
        return 79;
    }

    @Override
    public String getVersion() {
        return "1.0";
    }
}
