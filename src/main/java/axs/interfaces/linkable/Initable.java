package axs.interfaces.linkable;

import axs.object.beans.IClassBean;

/**
 * Object configured by a bean, ready once its initialization is done.
 */
public interface Initable {

    IClassBean getClassBean();

    /**
     * Stays false until the initialization from the class bean is done.
     */
    boolean isReady();
}
