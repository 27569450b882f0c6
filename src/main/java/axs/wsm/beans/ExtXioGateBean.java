/*
 * Wraps an XioGateBean as core, so a gate's zones, numbering and settings can be read, changed and
 * serialized through the ExtAxsBean interface. Each method casts core to XioGateBean and forwards,
 * and nothing is stored here. The marshal and unmarshal overrides hand the whole ByteStore to
 * core, so the byte layout and the size reported by getBeanSize are set entirely by XioGateBean.
 */
package axs.wsm.beans;

import axs.object.beans.XioGateBean;
import axs.object.beans.XioGateSettings;
import axs.util.ByteStore;

public class ExtXioGateBean extends ExtAxsBean {

    /**
     * Fixed serialization version: changing it breaks deserializing instances written under the
     * old value.
     */
    static final long serialVersionUID = -5798347332018713353L;

    public ExtXioGateBean() {
        core = new XioGateBean();
    }

    /**
     * forced is passed through unchanged; whether it alters the zone id returned is decided by
     * XioGateBean, and getLeaveZoneId takes the same flag.
     */
    public int getArrivalZoneId(boolean forced) {
        return ((XioGateBean) core).getArrivalZoneId(forced);
    }

    @Override
    public int getBeanSize() {
        return ((XioGateBean) core).getBeanSize();
    }

    public String getClassName() {
        return ((XioGateBean) core).getClassName();
    }

    public int getEnteringReachedZone() {
        return ((XioGateBean) core).getEnteringReachedZone();
    }

    public int getExitingReachedZone() {
        return ((XioGateBean) core).getExitingReachedZone();
    }

    public byte getExternalAuthGroup() {
        return ((XioGateBean) core).getExternalAuthGroup();
    }

    public byte getGateNumber() {
        return ((XioGateBean) core).getGateNumber();
    }

    public long getGateNumberAndXioId(ByteStore tmpStore) {
        // The caller's ByteStore goes to core unchanged; how it is used to build the long result
        // is XioGateBean's rule.
        return ((XioGateBean) core).getGateNumberAndXioId(tmpStore);
    }

    public XioGateSettings getGateSettings() {
        return ((XioGateBean) core).getGateSettings();
    }

    public int getLeaveZoneId(boolean forced) {
        return ((XioGateBean) core).getLeaveZoneId(forced);
    }

    @Override
    public int getParentId() {
        return ((XioGateBean) core).getParentId();
    }

    @Override
    public int getTotalFreeSpace() {
        return ((XioGateBean) core).getTotalFreeSpace();
    }

    public int getXioId() {
        return ((XioGateBean) core).getXioId();
    }

    public int[] getZoneIds() {
        return ((XioGateBean) core).getZoneIds();
    }

    public boolean isGateForcedOnNullTransaction() {
        return ((XioGateBean) core).isGateForcedOnNullTransaction();
    }

    public boolean isGateHandFree() {
        return ((XioGateBean) core).isGateHandFree();
    }

    public boolean isInZone(int zoneId) {
        return ((XioGateBean) core).isInZone(zoneId);
    }

    public boolean isSecurityGate() {
        return ((XioGateBean) core).isSecurityGate();
    }

    public boolean isValidZoneId() {
        return ((XioGateBean) core).isValidZoneId();
    }

    @Override
    public void marshal(ByteStore store) {
        ((XioGateBean) core).marshal(store);
    }

    public void setEnteringReachedZone(int enteringReachedZone) {
        ((XioGateBean) core).setEnteringReachedZone(enteringReachedZone);
    }

    public void setExitingReachedZone(int exitingReachedZone) {
        ((XioGateBean) core).setExitingReachedZone(exitingReachedZone);
    }

    public void setExternalAuthGroup(byte externalAuthGroup) {
        ((XioGateBean) core).setExternalAuthGroup(externalAuthGroup);
    }

    public void setGateNumber(byte gateNumber) {
        ((XioGateBean) core).setGateNumber(gateNumber);
    }

    public void setGateSettings(XioGateSettings gateSettings) {
        ((XioGateBean) core).setGateSettings(gateSettings);
    }

    public void setXioId(int xioId) {
        ((XioGateBean) core).setXioId(xioId);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public void unmarshal(ByteStore store) {
        ((XioGateBean) core).unmarshal(store);
    }

}
