package axs.field.objects.fieldDevice;

import axs.field.FactoryScheduler;
import axs.field.FieldScheduler;
import axs.field.ObjectScheduler;
import axs.field.message.ConnectionMessage;
import axs.field.message.DisconnectionMessage;
import axs.field.objects.ControllableObject;
import axs.field.protocol.Protocol;
import axs.field.protocol.SerialLinkEnvelope;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;

/**
 * Extends FieldDeviceKERNEL and implements communication failure management and status
 */
public abstract class FieldDeviceSTATUS extends FieldDeviceKERNEL implements
		ControllableObject
{
	private static final boolean SET_POWER_UNKNOWN_ON_COMMUNICATION_FAILURE = true;

	private int commFailureCounter;
	private long lastCommKO;
	private long lastCommOK;

	private boolean firstTimeRST = true;
	private boolean firstTimeCFG = true;

	private int communicationErrorCode = 0;

	private boolean rebootForced = false;

	public FieldDeviceSTATUS()
	{
		super();

		clearCommunicationErrorCode();
	}

	@Override
	public boolean isSchedulerEnabled()
	{
		return true;
	}

	@Override
	public boolean isSyncDateTimeSupported()
	{
		return true;
	}

	/**
	 * clear communication error code
	 */
	protected abstract void clearCommunicationErrorCode();

	@Override
	public abstract void sendConfiguration();

	/**
	 * request status
	 *
	 * @param callback A MessageReceiver
	 *
	 * @return true if sent
	 */
	public abstract boolean requestStatus(MessageReceiver callback);

	/**
	 * drop commands
	 */
	protected abstract void dropCommands();

	/**
	 * get firmware info
	 *
	 * @return firmware info String
	 */
	public abstract String getFirmwareInfo();

	/**
	 * send firmware release request
	 *
	 * @param callback A MessageReceiver
	 */
	public abstract void fwRelease(MessageReceiver callback);

	// SCHEDULER

	/**
	 * get scheduler id
	 *
	 * @return scheduler id
	 */
	@Override
	public int getSchedulerId()
	{
		return 0;
	}

	/**
	 * get channel id
	 *
	 * @return channel id
	 */
	@Override
	public int getChannelId()
	{
		return getFieldDeviceBean().getChannelId();
	}

	/**
	 * get its scheduler
	 *
	 * @return A FieldScheduler
	 */
	public FieldScheduler getScheduler()
	{
		return FactoryScheduler.getInstance(getSchedulerId());
	}

	@Override
	public void addToScheduler()
	{
		getScheduler().add(this);
		ObjectScheduler.waitAdd(getScheduler(), this);
	}

	@Override
	public void removeFromScheduler()
	{
		setRemoved(true);

		getScheduler().remove(this);

		ObjectScheduler.waitRemove(getScheduler(), this);
	}

	/**
	 * set removed
	 *
	 * @param remove true is removed
	 */
	protected abstract void setRemoved(boolean remove);

	/**
	 * restart periodical timer
	 */
	protected abstract void restartPeriodicalTimer();

	/**
	 * check for auto exclusion
	 *
	 * @param total send exclusion total
	 *
	 * @return true if sent
	 */
	protected abstract boolean checkForAutoExclusion(boolean total);

	/**
	 * set communication failure status
	 *
	 * @param failure failure or no failure
	 */
	@Override
	public synchronized void setCommunicationFailure(boolean failure)
	{
		// Only a real change of state goes further, so repeated reports of the same state do not
		// drop commands again, bump the counter again or send another reconfiguration.
		if (isCommunicationFailure() == failure)
		{
			return;
		}

		// The timestamp is stored before anything else so the trap checks later in the recovery
		// branch compare the new OK time with the last KO time.
		setLastCommunicationFailure(failure);

		getFieldDeviceStatus().setCommunicationFailure(failure);

		// notify
		notifyStatusChange(
		  4,
		  (short) 13,
		  failure);

		if (failure)
		{
			// Pending commands are discarded at once on failure, so nothing stays queued for a
			// device that stopped answering.
			dropCommands();

			if (isDebug())
			{
				if (isDeepDebug())
				{
					error(addName("CONNECTION FAILURE."), new RuntimeException("*** TRACE ***"));
				}
				else
				{
					error(addName("CONNECTION FAILURE."));
				}
			}

			if (SET_POWER_UNKNOWN_ON_COMMUNICATION_FAILURE)
			{
				// set always power unknown on connection failure
				setPowerUnknown(true);
			}

			// The counter counts transitions into failure, not failed exchanges, because repeated
			// failure reports return early above.
			incCommFailureCounter();

			// check for auto-exclusion
			checkForAutoExclusion(true); // TOTAL AUTO-EXCLUSION
		}
		else
		{
			// re-init periodical timer
			restartPeriodicalTimer();

			// clear error code
			clearCommunicationErrorCode();

			if (isDebug())
			{
				debug(addName("CONNECTION RETURN."));
			}

			// put a connection message
			if (getSupervisor() != null)
			{
				getSupervisor().enque(new ConnectionMessage(this));
			}

			// The base rule never forces a reboot; a subclass that returns true here gets reboot,
			// configuration and status request sent unconditionally, without the trap checks.
			setRebootForced(sendRebootOnFailureReturn());

			if (isRebootForced())
			{
				/*
				 * REBOOT FORCED
				 */
				// reboot
				reboot();

				// configuration
				sendConfiguration();

				// request status
				requestStatus(getSupervisor());
			}
			else
			{
				/*
				 * REBOOT NOT FORCED
				 */
				// configuration
				if (sendConfigurationOnFailureReturn())
				{
					sendConfiguration();
				}

				// request status
				if (sendRequestStatusOnFailureReturn())
				{
					requestStatus(getSupervisor());
				}
			}

			// firmware release request
			if (sendFwReleaseOnFailureReturn())
			{
				fwRelease(null);
			}
		}
	}

	/**
	 * reboot
	 */
	public abstract void reboot();

	/**
	 * get trap result
	 *
	 * @param type type
	 *
	 * @return trap result
	 */
	private boolean getTrapResult(String type)
	{
		// The absolute difference between the last OK and KO times gives the length of the outage.
		// For example, KO at 10000 and OK at 13500 with a minimum of 3000 makes the trap pass.
		// Before any KO has been recorded, lastCommKO is 0, so the delta is the whole epoch time
		// and the trap passes.
		long delta = MathUtils.abs(getLastCommOK() - getLastCommKO());
		boolean ret = delta >= getCommFailureMinTime();

		if (isDebug())
		{
			debug(type + " trap: result=" + ret + ",delta=" + delta);
		}

		return ret;
	}

	/**
	 * send request status on failure return
	 *
	 * @return true if send request status on failure return
	 */
	protected boolean sendRequestStatusOnFailureReturn()
	{
		// The first recovery after construction always resends; later ones resend only when the
		// outage lasted at least the configured minimum time.
		if (firstTimeRST)
		{
			firstTimeRST = false;

			return true;
		}

		return getTrapResult("Request status");
	}

	/**
	 * send configuration on failure return
	 *
	 * @return true if send configuration on failure return
	 */
	protected boolean sendConfigurationOnFailureReturn()
	{
		if (firstTimeCFG)
		{
			firstTimeCFG = false;

			return true;
		}

		return getTrapResult("Configuration");
	}

	/**
	 * send fw release on failure return
	 *
	 * @return true if send fw release on failure return
	 */
	protected boolean sendFwReleaseOnFailureReturn()
	{
		return AcSettings.isRequestFDReleaseOnReturn(getSchedulerId());
	}

	/**
	 * send reboot on failure return
	 *
	 * @return true if send reboot on failure return
	 */
	protected boolean sendRebootOnFailureReturn()
	{
		return false;
	}

	/**
	 * set last communication failure status
	 *
	 * @param failure failure or no failure
	 */
	private void setLastCommunicationFailure(boolean failure)
	{
		long currentTimeMillis = System.currentTimeMillis();

		// set KO
		if (failure)
		{
			setLastCommKO(currentTimeMillis);
		}
		// set OK
		else
		{
			setLastCommOK(currentTimeMillis);
		}
	}

	/**
	 * increment communication failure counter
	 */
	private void incCommFailureCounter()
	{
		commFailureCounter++;
	}

	@Override
	public void resetCommFailureCounter()
	{
		commFailureCounter = 0;
	}

	@Override
	public void resetProtocolErrors()
	{
		Protocol fieldProtocol = getFieldProtocol();

		if (fieldProtocol != null)
		{
			fieldProtocol.resetProtocolErrors();
		}
	}

	@Override
	public int getCommFailureCounter()
	{
		return commFailureCounter;
	}

	/**
	 * The disconnection message is queued only on the transition into failure, and before the
	 * state changes, because after setCommunicationFailure(true) the check would no longer see a
	 * change. The error code is stored even when failure is false or unchanged.
	 */
	protected final synchronized void setCommunicationFailure(boolean failure, int errorCode)
	{		
		if (failure)
		{
			if (!isCommunicationFailure())
			{
				if (getSupervisor() != null)
				{
					getSupervisor().enque(new DisconnectionMessage(this, errorCode));
				}
			}
		}

		setCommunicationErrorCode(errorCode);
		setCommunicationFailure(failure);
	}

	/**
	 * get report
	 *
	 * @return report
	 */
	public String getReport()
	{
		// Q is the number of queued commands, E the protocol errors, R the failure transitions and
		// L the text for the last error code.
		return getName() + "(" + "Q:" + commandsToExecute() + ","
			+ "E:" + getProtocolErrors() + "" + ","
			+ "R:" + getCommFailureCounter() + "," 
			+ "L:" + TextUtils.getString(SerialLinkEnvelope.ERROR_CODES, getCommunicationErrorCode())
			+ ")" 
			+ " " + getStatus()
			+ " " + getFirmwareInfo(); 
	}

	public final int getProtocolErrors()
	{
		Protocol fieldProtocol = getFieldProtocol();

		// With no protocol attached, the error count is 0 rather than failing.
		return fieldProtocol == null ? 0 : fieldProtocol.getProtocolErrors();
	}

	public long getLastCommKO()
	{
		return lastCommKO;
	}

	public long getLastCommOK()
	{
		return lastCommOK;
	}

	private void setLastCommKO(long lastCommKO)
	{
		this.lastCommKO = lastCommKO;
	}
	
	private void setLastCommOK(long lastCommOK)
	{
		this.lastCommOK = lastCommOK;
	}

	private long getCommFailureMinTime()
	{
		return AcSettings.getMinCommFailureTime(getSchedulerId());
	}

	@Override
	public final int getCommunicationErrorCode()
	{
		return communicationErrorCode;
	}

	protected final void setCommunicationErrorCode(int communicationErrorCode)
	{
		this.communicationErrorCode = communicationErrorCode;
	}

	protected boolean isRebootForced()
	{
		return rebootForced;
	}

	protected void setRebootForced(boolean rebootForced)
	{
		this.rebootForced = rebootForced;
	}

	public final void setWrongFirmware(boolean wrongFirmware)
	{
		// The notifier is called only on a change, so repeated calls with the same value send no
		// notification.
		if (wrongFirmware != getFieldDeviceStatus().isWrongFirmware())
		{
			getStatusNotifier().genericSetter(
			  (byte) 7,
			  wrongFirmware,
			  (short) 414);
		}
	}
}
