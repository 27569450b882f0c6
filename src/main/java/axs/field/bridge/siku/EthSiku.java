/*
 * Runs an Ethernet Siku device either on a thread helper or on the inherited field scheduler. When
 * a helper exists, startup, shutdown, wake-up and the finished state all go through it, and the
 * scheduler is disabled; otherwise the inherited scheduler path is used. The helper comes from a
 * thread helper pool, or else from a dedicated bridge thread or none, depending on the threaded
 * setting. Each command step is wrapped so that failures are only logged, and while communication
 * is down the channel is reset at most once per ten-second period.
 */
package axs.field.bridge.siku;

import axs.field.FieldScheduler;
import axs.field.bridge.legacy.BridgeThreadHelper;
import axs.field.bridge.legacy.ThreadHelper;
import axs.field.bridge.legacy.ThreadHelperPool;
import axs.field.bridge.siku.protocol.EthSikuProtocol;
import axs.field.bridge.siku.protocol.SikuProtocol;
import axs.util.properties.AcSettings;
import axs.util.time.PeriodicalTimer;

public class EthSiku extends DummyBioSiku {

	@Override
	public boolean isThreadPoolEnabled() {
		return false;
	}
	
	/**
	 * This runs during field initialisation, so newThreadHelper has to create the pool itself. The
	 * pool field has no initializer, which keeps the pool assigned here from being overwritten
	 * afterwards.
	 */
	private final ThreadHelper helper = newThreadHelper();
	private ThreadHelperPool pool;

	@Override
	public int getSchedulerId() {
	    return 32;
	}

	@Override
    protected void onBeanUpdate() {
	    super.onBeanUpdate();
	    pool.onBeanUpdate();
    }
	
	protected ThreadHelper newThreadHelper() {
		if (pool == null) {
			pool = new ThreadHelperPool(this);
		}
		final ThreadHelper local = pool.newThreadHelper();
		if (local == null) {
			// When the pool gives no helper, the threaded setting (default true) decides: a
			// dedicated bridge helper is made, or null is returned, which switches the device to
			// the scheduler path.
			final boolean isThreaded = AcSettings.isThreaded(props(), tag(), true);
			return isThreaded ? new BridgeThreadHelper(this, false) : null;
		}
		return local;
	}

	public EthSiku() {
		super();
	}

	@Override
	public int getChannelId() {
	    return 32;
	}

	@Override
	public int getChannelSpeed() {
		return 0;
	}

	@Override
	protected SikuProtocol getProtocol() {
		if (protocol == null) {
			int retries = props().get("protocol.retries.eth", 1);
			protocol = new EthSikuProtocol(this, retries);
		}
		return protocol;
	}
	private SikuProtocol protocol;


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
	public void startup(Object waitObject) {
		if (helper == null) {
			super.startup(waitObject);
		} else {
			helper.startup(waitObject);
		}
	}
	
	@Override
	protected FieldScheduler getFieldScheduler() {
		return helper == null ? super.getFieldScheduler() : null;
	}

	@Override
	public boolean isFinished() {
		return helper == null ? false : helper.isFinished();
	}

	@Override
	public final void wakeUp() {
		if (helper == null) {
			error("NO HELPER TO WAKE UP!");
		} else {
			helper.wakeUp();
		}
	}

	public int getTcpPort() {
		return getSikuBean().getPort();
	}
	
	
	@Override
    public void executeNextCommand() {
		try {
	        super.executeNextCommand();
        } catch (Throwable t) {
	        if (isDeepDebug()) {
	        	error(t);
	        } else {
	        	error("executeNextCommand() ERROR: " + t);
	        }
        } finally {
        	checkInactivity();
        }
    }

	@Override
    public void setCommunicationFailure(boolean communicationFailure) {
		final boolean before = isCommunicationFailure();
	    super.setCommunicationFailure(communicationFailure);
	    // Only a transition into failure restarts the timer, so the first channel reset happens
	    // one full period after the link drops, not immediately.
	    final boolean changed = communicationFailure != before;
	    if (changed && communicationFailure) {
	    	socketReset.start();
	    }
    }
	
	// while the link is down, the channel is reset periodically
	protected void checkInactivity() {
		try {
			final boolean down = isCommunicationFailure();
			// The timer is restarted before the reset, so a reset that throws still waits a full
			// period before the next attempt.
			if (down && socketReset.isElapsed()) {
				socketReset.start();
				getChannel().reset();
				if (isDeepDebug()) {
					debug("reset channel: " + getChannel());
				}
			}
        } catch (Throwable t) {
	        error(t);
        }
	}
	
	private final PeriodicalTimer socketReset = new PeriodicalTimer(10000L);


}
