/*
 * Forwards bean status changes to the WSM side by handing single-bean arrays to one sender engine
 * shared by every instance. notifyChange first asks NotifierUtils whether the change should be
 * notified, then applies the configured send strategy, and logs the outcome instead of throwing.
 * Static methods expose the same shared engine and validator engine for bulk sends, validator
 * registration, connection checks and download requests.
 */
package axs.db.util;

import axs.interfaces.Debugger;
import axs.object.beans.BaseBean;
import axs.object.status.BaseStatusLogger;
import axs.object.status.StatusUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

/**
 * This class allows to notify a BaseBean status for WSM synchronization
 */
public class StatusSender extends BaseStatusLogger
{
	private static final boolean LINK_STATUS_WITH_EVENT = true;
	private final Debugger logger;

	/* Send beans strategies */
	private final int SEND_BEANS_ON_PULSE = 1;
	private final int SEND_BEANS_ON_BISTABLE = 2;
	/**
	 * Read once per instance from StoreSettings. Any value other than 1 or 2 makes every notified
	 * change be sent.
	 */
	private final int SEND_BEANS = StoreSettings.getStatusSenderStrategy();

	/**
	 * Static, so validators added through addValidator apply to every StatusSender and to the
	 * shared sender engine built from this validator engine.
	 */
	private static final BeanValidatorEngine validatorEngine = new BeanValidatorEngine();
	private static final WsmStatusSenderEngine statusSenderEngine = new WsmStatusSenderEngine(validatorEngine);

	public StatusSender()
	{
		this(null);
	}

	public StatusSender(Debugger debugger)
	{
		// A null debugger falls back to a logger named StatusSender.
		logger = debugger == null ? Logger.getDebugger("StatusSender") : debugger;
	}

	@Override
	public void notifyChange(BaseBean bean, int offset, short alarm, boolean status)
	{
		try
		{
			if (!NotifierUtils.isToNotify(logger, "StatusSender", bean, offset, alarm, status, LINK_STATUS_WITH_EVENT))
			{
				return;
			}
			if (isToSendBeans(bean, offset, alarm, status))
			{
				// Sent with clone set to true, so the engine works on copies of the bean. A false
				// result means the engine did not accept or complete the send, and the event is
				// logged as dropped.
				if (statusSenderEngine.sendBeans(new BaseBean[] { bean }, null, true))
				{
					if (logger.isDeepDebug())
					{
						logger.debug("Event " + StatusUtils.getDescription(bean.getStatus(), offset) + " = " + status + " from " + bean.getTag() + " PROCESSED.");
					}
				}
				else
				{
					logger.error("Event " + StatusUtils.getDescription(bean.getStatus(), offset) + " = " + status + " from " + bean.getTag() + " DROPPED.");
				}
			}
			else if (logger.isDeepDebug())
			{
				logger.debug("Event " + StatusUtils.getDescription(bean.getStatus(), offset) + " = " + status + " from " + bean.getTag() + " DISCARDED.");
			}
		}
		catch (Throwable throwable)
		{
			logger.error(getClass().getName() + ": UNABLE TO SEND EVENT " + throwable);
		}
	}

	private boolean isToSendBeans(BaseBean bean, int offset, short alarm, boolean status)
	{
		// Offsets 0..63 are status offsets, anything else is a pulse
		boolean offsetInRange = (offset >= 0 && offset < 64);
		// Strategy 1 sends only pulses, meaning offsets outside 0..63. Strategy 2 sends status
		// offsets plus restart alarms at any offset. For example, offset 70 with alarm 35 is sent
		// under both strategies, while offset 5 is sent only under strategy 2.
		switch (SEND_BEANS)
		{
		case SEND_BEANS_ON_PULSE:
			return !offsetInRange;
		case SEND_BEANS_ON_BISTABLE:
			return offsetInRange || isRestart(alarm);
		}
		return true;
	}

	// Alarm codes treated as restart
	private boolean isRestart(short alarm)
	{
		return alarm == 91 || alarm == 35;
	}

	public static BaseBean[] checkBeans(BaseBean[] beans)
	{
		return validatorEngine.checkBeans(beans);
	}

	public static boolean addValidator(BeanValidator validator)
	{
		return validatorEngine.addValidator(validator);
	}

	public static boolean removeValidator(BeanValidator validator)
	{
		return validatorEngine.removeValidator(validator);
	}

	public static String getWsmRemote()
	{
		return statusSenderEngine.getWsmRemote();
	}

	public static boolean isThreaded()
	{
		return statusSenderEngine.isThreaded();
	}

	public static boolean pingWsm()
	{
		return statusSenderEngine.pingWsm();
	}
	
	public static boolean sendBeans(BaseBean[] beans)
	{
		// Bulk sends do not clone the beans, unlike notifyChange.
		return statusSenderEngine.sendBeans(beans, null, false);
	}
	
	public static boolean setEnableBeansSend(boolean enable)
	{
		return statusSenderEngine.setEnabled(enable);
	}
	
	public static boolean hasBeansToSend()
	{
		// Always false when the engine is not threaded, since only the daemon queue can hold
		// pending beans.
		return statusSenderEngine.isThreaded() && !statusSenderEngine.isEmpty();
	}
	
	public static void requestDownload(int dbType) throws ConnectException, RemoteException, MalformedURLException, NotBoundException
	{
		statusSenderEngine.requestDownload(dbType);
	}

	public static String[] toStringArray(BaseBean[] beans)
	{
		if (beans == null)
		{
			return new String[] { "null" };
		}
		if (beans.length <= 0)
		{
			return new String[] { "[]" };
		}
		String[] string = new String[beans.length];
		for (int i=0; i<beans.length; i++)
		{
			// Tag and status are concatenated with no separator.
			string[i] = beans[i].getTag() + beans[i].getStatus();
		}
		return string;
	}
	
}
