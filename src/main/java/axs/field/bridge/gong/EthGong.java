/*
 * Drives a gong device over an Ethernet channel and picks, at construction, between its own bridge
 * thread and the shared field scheduler. When the threaded setting is on, startup, shutdown and
 * finish state go to BridgeThreadHelper and the scheduler is disabled; otherwise the base class
 * handles them. Each command cycle runs the base command, logs any throwable without rethrowing
 * it, and then checks whether the channel needs a reset. The socketReset timer is shared:
 * setCommunicationFailure starts it on entering failure, and checkInactivity restarts it on each
 * reset.
 */
package axs.field.bridge.gong;

import axs.field.FieldScheduler;
import axs.field.bridge.gong.protocol.EthGongProtocol;
import axs.field.bridge.gong.protocol.GongProtocol;
import axs.field.bridge.legacy.BridgeThreadHelper;
import axs.field.protocol.channel.NioUtils;
import axs.interfaces.visible.GongP3DeviceDebugVisibleCommand;
import axs.interfaces.visible.GongP3DeviceVisibleCommand;
import axs.util.properties.AcSettings;
import axs.util.thread.Finishable;
import axs.util.time.PeriodicalTimer;

public class EthGong extends BaseGong implements
        GongP3DeviceVisibleCommand,
        GongP3DeviceDebugVisibleCommand,
        Finishable {

    private final EthGongProtocol protocol;
    private final BridgeThreadHelper helper;
    /**
     * Paces channel resets while communication stays failed; it is constructed with a period of
     * 10000.
     */
    private final PeriodicalTimer socketReset = new PeriodicalTimer(10000);

    public EthGong() {
        // The base flag is true only when neither NIO nor selector mode is enabled.
        super(!NioUtils.isNioOrSelectorEnabled());
        // The threaded setting defaults to true, so the helper is created unless the properties
        // turn it off; a null helper selects the scheduler path in every method below.
        this.helper = AcSettings.isThreaded(props(), tag(), true) ? new BridgeThreadHelper(this, isSuspend()) : null;
        this.protocol = new EthGongProtocol(this);
    }

    @Override
    public int getChannelId() {
        return 18;
    }

    @Override
    public int getChannelSpeed() {
        return 0;
    }

    @Override
    protected GongProtocol getProtocol() {
        return protocol;
    }

    // <editor-fold defaultstate="expanded" desc="bridge.thread">
    @Override
    public boolean isSchedulerEnabled() {
        return helper == null;
    }

    @Override
    public void shutdown() {
        if (helper == null) {
            super.shutdown();
        } else {
            helper.shutdown();
        }
    }

    @Override
    public void startup(Object obj) {
        if (helper == null) {
            super.startup(obj);
        } else {
            helper.startup(obj);
        }
    }

    @Override
    protected FieldScheduler getFieldScheduler() {
        // While the helper owns the thread, no scheduler is handed out, which matches
        // isSchedulerEnabled returning false.
        return helper == null ? super.getFieldScheduler() : null;
    }

    @Override
    public boolean isFinished() {
        return helper == null ? false : helper.isFinished();
    }

    public int getTcpPort() {
        return getGongBean().getPort();
    }
    // </editor-fold>

    @Override
    public void executeNextCommand() {
        try {
            super.executeNextCommand();
        } catch (Throwable th) {
            if (isDeepDebug()) {
                error(th);
            } else {
                error("executeNextCommand() ERROR: " + th);
            }
        } finally {
            // Runs in finally so the reset check still happens after a failed command, which is
            // exactly when a stuck channel needs it.
            checkInactivity();
        }
    }

    @Override
    public void setCommunicationFailure(boolean commFail) {
        // log is true only on a change of state, so the timer starts once on entering failure and
        // repeated failure reports do not push the first reset back.
        boolean log = (commFail != isCommunicationFailure());
        super.setCommunicationFailure(commFail);
        if (log && commFail) {
            socketReset.start();
        }
    }

    protected void checkInactivity() {
        try {
            if (isCommunicationFailure() && socketReset.isElapsed()) {
                // The timer is restarted before the reset so the next attempt waits a full period
                // even if reset throws.
                socketReset.start();
                getChannel().reset();
                if (isDeepDebug()) {
                    debug("reset channel: " + getChannel());
                }
            }
        } catch (Throwable th) {
            error(th);
        }
    }
}
