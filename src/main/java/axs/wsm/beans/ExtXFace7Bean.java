/*
 * Wraps an XFace7Bean as core, inheriting every accessor from ExtXFaceMBean.
 */
package axs.wsm.beans;

import axs.object.beans.XFace7Bean;

public class ExtXFace7Bean extends ExtXFaceMBean {

    static final long serialVersionUID = 1596045003640398967L;

    public ExtXFace7Bean() {
        core = new XFace7Bean();
    }

}
