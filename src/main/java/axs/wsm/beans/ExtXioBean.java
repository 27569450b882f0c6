/*
 * Extends the X1 device wrapper for an Xio device: its constructor replaces the X1DeviceBean set
 * by the superclass constructor with an XioBean, and its new methods cast core to XioBean and
 * forward. Inherited methods still cast core to X1DeviceBean, so both casts must hold on the same
 * object.
 */
package axs.wsm.beans;

import axs.object.beans.XioBean;
import axs.util.XioExternalAuth;

public class ExtXioBean extends ExtX1DeviceBean {
    static final long serialVersionUID = -3002369054659456266L;

    public ExtXioBean() {

        core = new XioBean();
    }

    public XioExternalAuth getExternalAuthGroup(byte group) {
        return ((XioBean) core).getExternalAuthGroup(group);
    }

    public XioExternalAuth[] getExternalAuths() {
        return ((XioBean) core).getExternalAuths();
    }

    public byte getPreServiceMode() {
        return ((XioBean) core).getPreServiceMode();
    }

    @Override
    public boolean isMultiGate() {
        return ((XioBean) core).isMultiGate();
    }

    public void setExternalAuths(XioExternalAuth[] externalAuths) {
        ((XioBean) core).setExternalAuths(externalAuths);
    }

    public void setPreServiceMode(byte preServiceMode) {
        ((XioBean) core).setPreServiceMode(preServiceMode);
    }

    @Override
    public String toString() {
        return super.toString();
    }

}
