/*
 * Wraps a FieldProfileBean as an AxsLogic record in table 17, version "2.0". It exposes the bean
 * through getBean and adds its own names to the base class's lists of hidden and read-only
 * properties.
 */
package axs.db;

import axs.db.store.AxsLogic;
import axs.object.beans.FieldProfileBean;
import axs.util.TextUtils;

/**
 * The form or the combination of fields to be displayed on the UI
 * for a specific type of field profile.
 */
public class FieldProfile extends AxsLogic {
    static final long serialVersionUID = 3889847064576967991L;

    public FieldProfile() {
        // A null bean reaches the other constructor, which supplies an empty FieldProfileBean.
        this(null);
    }

    public FieldProfile(FieldProfileBean fl) {
        super(fl == null ? new FieldProfileBean() : fl);
    }

    @Override
    public int getTableCode() {
        return 17;
    }

    public FieldProfileBean getBean() {
        // Casts the base class's versioned bean back to its concrete FieldProfileBean type.
        return (FieldProfileBean) getVersionedBean();
    }

    @Override
    public String getVersion() {
        return "2.0";
    }

    @Override
    public String[] getInvisibleProperties() {
        String[] mine = {"fieldProfileBean", "fullProfile"};
        return TextUtils.merge(super.getInvisibleProperties(), mine);
    }

    @Override
    public String[] getReadOnlyProperties() {
        String[] mine = {"fieldProfileBean"};
        return TextUtils.merge(super.getReadOnlyProperties(), mine);
    }
}
