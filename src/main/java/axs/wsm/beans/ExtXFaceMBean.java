/*
 * Wraps an XFaceMBean as core and answers isBiometric from it, overriding the inherited X1
 * version.
 */
package axs.wsm.beans;

import axs.object.beans.XFaceMBean;

public class ExtXFaceMBean extends ExtFdX1Bean {

    static final long serialVersionUID = 673008444612666054L;

    public ExtXFaceMBean() {
        core = new XFaceMBean();
    }

    @Override
    public boolean isBiometric() {
        return ((XFaceMBean) core).isBiometric();

    }

}
