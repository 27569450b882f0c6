/*
 * Carries the startup data a client receives in one serializable bundle: a WSM bean, plant
 * settings, two station collections, an autologin flag and a version date. Each value is set and
 * read through its own plain accessor pair, and only the version-date text is computed.
 */
package axs.wsm.beans;

import axs.gui.util.LocaleUtils;
import axs.gui.util.PlantSettings;
import axs.wsm.descriptor.StationDescriptor;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

public class ClientStartup implements Serializable {

    private static final long serialVersionUID = -5540431041185446073L;

    private WsmBean wsm;
    private PlantSettings ps;
    private Collection<StationDescriptor> stations;
    private Collection<StationDescriptor> totemStations;
  
    private boolean isAutologinEnabled;
    
    private Date versionDate;

    /**
     * Returns the settings stored through setPs; the getter and setter use different names for the
     * same field.
     */
    public PlantSettings getStartSettings() {
        return ps;
    }

    public void setPs(PlantSettings ps) {
        this.ps = ps;
    }

    public Collection<StationDescriptor> getStations() {
        return stations;
    }

    public void setStations(Collection<StationDescriptor> c) {
        this.stations = c;
    }
    
    public void setTotemStations(Collection<StationDescriptor> c) {
        this.totemStations = c;
    }
    
    public Collection<StationDescriptor> getTotemStations() {
        return this.totemStations;
    }

    public WsmBean getWsm() {
        return wsm;
    }

    public void setWsm(WsmBean wsm) {
        this.wsm = wsm;
    }

    public void setAutologinEnabled(boolean isAutologinEnabled) {
        this.isAutologinEnabled = isAutologinEnabled;
    }

    public boolean isAutologinEnabled() {
        return this.isAutologinEnabled;
    }

    public Date getVersionDate() {
        return versionDate;
    }
    
    public void setVersionDate(Date versionDate) {
        this.versionDate = versionDate;
    }
    
    /**
     * Formats the version date with the shared short-date formatter from LocaleUtils, and falls
     * back to a fixed English message when no date has been set.
     */
    public String getVersionDateLocaleString() {
        if(getVersionDate() != null) {
            return LocaleUtils.getInstance(LocaleUtils.SHORT_DATE).format(getVersionDate());
        } else {
            return "No updated date.";
        }
    }
}
