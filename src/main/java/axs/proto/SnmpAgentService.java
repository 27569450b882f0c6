/*
 * Hosts the SNMP navigation agent and trap receiver. The constructor builds them only when the
 * SNMP configuration is active, and the agent only when navigation is also active; it then starts
 * a daemon whose loop merely waits. shutdown stops both parts before the daemon.
 */
package axs.proto;

import axs.db.util.snmp.SnmpNavigationAgent;
import axs.db.util.snmp.TrapReceiver;
import axs.field.ModuleContainer;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.FMCBean;
import axs.util.logger.Logger;
import axs.util.thread.CatchedDaemon;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

/**
 * the agent to manage SNMP-related requests
 */

public class SnmpAgentService extends CatchedDaemon {

	/**
	 * Waited on for at most 1000 ms per runLoop pass, so isFinished is checked again about once a
	 * second.
	 */
	private final Object monitor = new Object();
	private final ExtendedDebugger logger;

	private SnmpNavigationAgent agent;
	private TrapReceiver trapReceiver;

	/**
	 * start the agent and the trap receiver when SNMP is active
	 * 
	 * @throws IOException
	 */
	public SnmpAgentService(final FMC fmc) throws IOException {
		this.logger = Logger.getDebugger("SnmpAgentService");
		this.agent = null;
		this.trapReceiver = null;
		FMCBean fmcBean = fmc.getFMCBean();
		// When SNMP is inactive, nothing is built and startup is never called.
		if (fmcBean.getSnmpConfiguration().isActive()) {
			this.logger.info("Service startup");
			if (fmcBean.getSnmpConfiguration().isNavigationActive()) {
				this.agent = new SnmpNavigationAgent(fmc, this.logger, ModuleContainer.getInstance(),
						fmcBean.getIpAddress());
			}
			this.trapReceiver = new TrapReceiver(fmcBean, this.logger);
			startup();
		}
	}

	// ///////////////////////////////////////////////////
	// SERVER DAEMON
	// ///////////////////////////////////////////////////

	@Override
	protected void runLoop() {
		try {
			if (isFinished()) {
				return;
			}
			ThreadUtils.wait(monitor, 1000L);
		} catch (InterruptedException e) {
			this.logger.debug(getName() + ": interrupted.");
		} catch (Throwable e) {
			this.logger.error(e);
		}
	}

	@Override
	protected ExtendedDebugger getThreadDebugger() {
		return this.logger;
	}

	// //////////////////////////////////////////////////
	// OVERRIDE CATCHED THREAD
	// //////////////////////////////////////////////////

	@Override
	public void startup() {
		// The agent is started before the daemon thread.
		if (this.agent != null) {
			this.agent.startup();
		}
		super.startup();
	}

	@Override
	public void shutdown() {
		if (this.agent != null) {
			this.agent.shutdown();
			// The fields are cleared so that a second shutdown does not stop the parts again.
			this.agent = null;
		}
		if (this.trapReceiver != null) {
			this.trapReceiver.shutdown();
			this.trapReceiver = null;
		}
		super.shutdown();
	}

}
