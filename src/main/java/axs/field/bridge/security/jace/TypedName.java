package axs.field.bridge.security.jace;

import axs.db.store.AxsObject;
import axs.db.store.Record;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;

import java.util.ArrayList;
import java.util.List;

/**
 * An object of the controller as the watches name it: its type, its name (acronym) and its id.
 */
public class TypedName {

    /**
     * The record type of the object.
     */
    public final short type;
    public final String name;
    public final int id;

    public TypedName(short type, String name, int id) {
        this.type = type;
        this.name = name;
        this.id = id;
    }

    /**
     * The name of a bound object, by its acronym (none when it has no bean yet).
     */
    public static TypedName[] fromObject(BaseBeanPublisher object) {
        BaseBean bean = object == null ? null : object.getBaseBean();
        if (bean == null) {
            // An empty array, not null, when there is no object or no bean.
            return new TypedName[0];
        }
        // Only an AxsBean has an acronym; other beans are named by their tag.
        String name = bean instanceof AxsBean ? ((AxsBean) bean).getAcronym() : bean.getTag();
        return new TypedName[] { new TypedName(bean.getType(), name, object.getId()) };
    }

    /**
     * The names of the objects of the given type configured on the controller (2 zones, 6
     * inputs, 7 outputs, the controller's own type for itself).
     */
    public static TypedName[] fromJace(JaceDevice jace, short type) {
        Record[] rr = jace.getConfiguredByType(type);
        List<TypedName> list = new ArrayList<TypedName>();
        // No configured records give an empty array.
        if (rr != null) {
            for (Record r : rr) {
                // Records that are not AxsObjects have no acronym and are skipped.
                if (r instanceof AxsObject) {
                    AxsObject o = (AxsObject) r;
                    list.add(new TypedName(type, o.getAcronym(), o.getId()));
                }
            }
        }
        return list.toArray(new TypedName[list.size()]);
    }

    @Override
    public String toString() {
        return "[" + type + "," + name + "," + id + "]";
    }
}
