/*
 * Abstract base that ties a bridge's identity and status to its IBridgeConfiguration. Bean getters
 * read from getConfiguration() and give null while there is none, and setClassBean installs a
 * validated bean, adopts the configuration's initial status and fires notifications. Status
 * changes go through refresh, which edits a clone and hands it to refreshStatus; that method
 * copies each changed bit that has a non-zero alarm code into the live status and notifies per
 * bit. link stores the container and applies the initial status, and restartModule needs that
 * container. The debug switches call the abstract setDebug and setDeepDebug.
 */
package axs.field.bridge;

import axs.db.types.AlarmUtils;
import axs.field.bridge.security.dea.StatusExtension;
import axs.field.objects.fieldDevice.BaseAlarmEmitter;
import axs.interfaces.Debugger;
import axs.interfaces.linkable.Linkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.IClassBean;
import axs.object.status.BaseStatus;
import axs.object.status.FDStatus;
import axs.object.status.Status;
import axs.util.AxsInfo;
import axs.util.BaseTextUtils;
import axs.util.InitialStatusManager;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;

public abstract class BridgeSkeleton extends BaseAlarmEmitter implements Linkable, BaseRemote, Debugger {
    /**
     * Created lazily by getExtension from the status at first use. It is only read for label
     * widths in the deep alarm debug output.
     */
    private StatusExtension extension;
    /**
     * Set by link. setContainer ignores null, so a later link(null) keeps the previous container.
     */
    private LinkableContainer container;
    /**
     * Starts as an empty BaseStatus. It is replaced by the configuration's initial status in
     * setClassBean when one exists, and by InitialStatusManager's result in setInitialStatus.
     */
    private Status initialStatus = new BaseStatus();
    protected abstract IBridgeConfiguration getConfiguration();
    /**
     * Read once when the object is built. Together with isDeepDebug it gates the per-alarm lines
     * written by refreshStatus.
     */
    private final boolean DEEP_ALARM_DEBUG = AcSettings.isBridgeAlarmDebug(this);

    public abstract void setDebug(boolean debug);

    public abstract void setDeepDebug(boolean deepDebug);

    @Override
    public final int getParentId() {
        return getAxsBean().getParentId();
    }

    @Override
    public final AxsBean getAxsBean() {
        IBridgeConfiguration configuration = getConfiguration();
        return configuration == null ? null : configuration.getAxsBean();
    }

    @Override
    public final IClassBean getClassBean() {
        IBridgeConfiguration configuration = getConfiguration();
        return configuration == null ? null : configuration.getIClassBean();
    }

    @Override
    public final BaseBean getBaseBean() {
        return getAxsBean();
    }

    public final String getName() {
        return getTag();
    }

    @Override
    public final void setClassBean(IClassBean classBean) {
        // The debugger is set before validation, so it is in place even for a rejected bean. With
        // an empty debug tag the configuration itself serves as debugger; otherwise the Logger
        // debugger for that tag is used.
        setDebugger(TextUtils.isEmpty(getDebugTag()) ? getConfiguration() : Logger.getDebugger(getDebugTag()), getConfiguration());
        // A null or invalid bean is only reported. The configuration keeps its previous bean and
        // the initial status is left as it was.
        if (classBean == null || !getConfiguration().isValidBean(classBean)) {
            error("INVALID BEAN: [" + classBean + "]");
            return;
        }
        getConfiguration().setIClassBean(classBean);
        if (getConfiguration().getInitialStatus() != null)
            initialStatus = getConfiguration().getInitialStatus();

        // Pulse alarm 91 is notified for each accepted bean, and this happens before the debug
        // settings are refreshed.
        getStatusNotifier().notifyPulseAlarm((short) 91);
        getConfiguration().refreshDebug();
        // A full status notification follows only when isNotifyStatusChangeOnBeanUpdate asks for
        // it.
        if (isNotifyStatusChangeOnBeanUpdate())
            getStatusNotifier().notifyStatus();
    }

    @Override
    public boolean link(LinkableContainer container) {
        setContainer(container);
        // The result is whatever isLinked reports once the container and initial status are in
        // place.
        setInitialStatus();
        return isLinked();
    }

    @Override
    public final String toString() {
        return getTag();
    }

    @Override
    public final String getReport() {
        Status s = getStatus();
        return getTag() + (s == null ? "[status null]" : s.toString());
    }

    @Override
    public final void startup() {
        startup(null);
    }

    public final void deepDebug(String text) {
        // Text is written only when both debug and deep debug are on.
        if (isDebug() && isDeepDebug())
            getConfiguration().debug(text);
    }

    /**
     * Returns false and leaves the status alone when bit n already holds newValue. Otherwise it
     * edits a clone, so the live status changes only inside refreshStatus. It returns true even
     * when refreshStatus skips the bit, for example bit 3 with alarms[3] == 0 or 3 >=
     * alarms.length, which leaves the status unchanged.
     */
    protected final boolean refresh(int n, boolean newValue) {
        if (getStatus().getBit(n) == newValue)
            return false;    // double check inside refreshStatus
        Status clone = (Status) getStatus().clone();
        clone.setBit(newValue, n);
        refreshStatus(clone);
        return true;
    }

    private StatusExtension getExtension() {
        if (extension == null)
            extension = new StatusExtension(getStatus());
        return extension;
    }

    private final void refreshStatus(Status newStatus) {
        // When every bit already matches, nothing is notified and only the "not changed" debug
        // line is written.
        if (getStatus().equalBits(newStatus)) {
            debug("status not changed " + newStatus + " - " + getStatus());
            return;
        }
        short[] alarms = getConfiguration().getAlarms();
        String text = "Processing: " + newStatus;
        // Bits past alarms.length, or with alarm code 0, are never copied, so the live status
        // keeps their old values.
        for (int n = 0; n < alarms.length; n++)
            if (alarms[n] != 0) {
                boolean o1 = getStatus().getBit(n), o2 = newStatus.getBit(n);
                if (DEEP_ALARM_DEBUG) {
                    if (isDeepDebug()) {
                        String left = "   alarm[" + BaseTextUtils.addSpaces(getStatus().getLabel(n), getExtension().getLabelMaxLength())
                                + "] = " + BaseTextUtils.addSpaces(AlarmUtils.getAlarmString(alarms[n]), getConfiguration().maxAlarmStringLength());
                        String right = o1 == o2 ? "[NO TRANSITION," + o1 + "]" : "[FROM " + o1 + " TO " + o2 + "]";
                        text += TextUtils.getCRLF() + left + " --> " + right;
                    }
                }
                if (o1 != o2) {
                    // The live bit is set before notifying, so listeners that read getStatus see
                    // the new value.
                    getStatus().setBit(o2, n);
                    getStatusNotifier().notifyStatus(n, alarms[n], o2);
                }
            }
        // The accumulated text is logged every time through, even when it holds only the
        // "Processing" header.
        debug(text);
    }

    public final String getReport(String suffix) {
        return getReport() + " " + suffix;
    }

    @Override
    public final void setNormal() {
        // Any failure from setDisabled(false) goes to error instead of being thrown.
        try {
            setDisabled(false);
        } catch (Throwable t) {
            error(t);
        }
    }

    private final LinkableContainer getContainer() {
        return container;
    }

    private final void setContainer(LinkableContainer container) {
        if (container != null)
            this.container = container;
    }

    public final void setInitialStatus() {
        this.initialStatus = InitialStatusManager.setInitialStatus(this, initialStatus);
    }

    @Override
    public final boolean restartModule() {
        // Before link has set a container, the call fails inside the try, the error is reported
        // and false is returned.
        try {
            return getContainer().restartModule(getBaseBean().getId());
        } catch (Throwable t) {
            error(t);
            return false;
        }
    }

    @Override
    public final Informations getInfo() {
        return new AxsInfo(getBaseBean());
    }

    public final void startDebug() {
        setDebug(true);
    }

    public final void resetDebug() {
        setDebug(false);
    }

    public final void startDeepDebug() {
        setDeepDebug(true);
    }

    public final void resetDeepDebug() {
        setDeepDebug(false);
    }

    /**
     * The status must be an FDStatus; any other Status type makes the four state queries below
     * throw ClassCastException.
     */
    private FDStatus getFDStatus() {
        return (FDStatus) getStatus();
    }

    @Override
    public final boolean isDisabled() {
        return getFDStatus().isDisabled();
    }

    @Override
    public final boolean isUnconfigured() {
        return getFDStatus().isUnconfigured();
    }

    public final boolean isCommunicationFailure() {
        return getFDStatus().isCommunicationFailure();
    }

    @Override
    public final boolean isNormal() {
        return getFDStatus().isNormal();
    }
}
