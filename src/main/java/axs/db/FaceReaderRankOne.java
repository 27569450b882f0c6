/*
 * Binds a FaceReaderRankOneBean to the AxsObject base under table code 84 and version "1.0";
 * everything else is inherited from AxsObject.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.object.beans.FaceReaderRankOneBean;

public class FaceReaderRankOne extends AxsObject {
    private static final long serialVersionUID = -455296935309687265L;

    public FaceReaderRankOne() {
        this(null);
    }

    public FaceReaderRankOne(FaceReaderRankOneBean bean) {
        // Substitutes a new empty bean for null and gives the base a null object state; callers
        // with a known state use the next constructor.
        super(bean == null ? new FaceReaderRankOneBean() : bean, null);
    }

    public FaceReaderRankOne(AxsBean bean, ObjectState objectState) {
        super(bean, objectState);
    }

    @Override
    public int getTableCode() {
        return 84;
    }

    @Override
    public String getVersion() {
        return "1.0";
    }
}
