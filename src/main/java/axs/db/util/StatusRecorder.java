/*
 * Turns bean alarm changes into GenericEvent records and stores them through Database, acting as
 * an AlarmFilter that decides which alarm events may be written. notifyChange and the six-argument
 * saveEvent both lead into the seven-argument saveEvent. That method builds the event, moves bulky
 * or typed parameters into the binary payload, and then asks canSaveEvent. canSaveEvent first
 * defers to the inherited handleEvent and then, when the filter setting is on, to the inherited
 * emission and return counters through setCounter. Every failure is logged and swallowed, so
 * callers never see an exception.
 */
package axs.db.util;

import axs.db.GenericEvent;
import axs.db.store.Database;
import axs.db.types.AlarmUtils;
import axs.interfaces.AlarmNotifier;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.status.AlarmFilter;
import axs.object.status.StatusUtils;
import axs.util.ArrayUtils;
import axs.util.CloneUtils;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.StringType;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;

/**
 * <p>
 * Logs events
 * </p>
 */
public class StatusRecorder extends AlarmFilter
{
	/**
	 * Read from StoreSettings once per instance at construction, so later setting changes do not
	 * affect an existing recorder.
	 */
	private final boolean ENABLE_EVENT_FILTER = StoreSettings.isAlarmFilterEnabled();
	private static final boolean JUMP_NULL_EVENTS = true;
	
	public StatusRecorder(BaseBeanPublisher parent, AlarmNotifier processor)
	{
		super(parent, processor);
	}
	
	@Override
	public boolean isFilterEnabled() { return ENABLE_EVENT_FILTER; } 
	
	@Override
	protected boolean isPartialAcknoledgeSupported() { return true;	}
	
	@Override
	protected boolean isGlobalAcknoledgeSupported() { return false;	}
	
	@Override
	public void notifyChange(BaseBean source, int offset, short alarm, boolean status, Object parameter) 
	{ 
		// A time of 0 keeps the timestamp that NotifierUtils placed on the event.
		saveEvent(source, offset, alarm, status, parameter, 0);
	}
	
	public void saveEvent(BaseBean bean, int offset, short alarm, boolean status, Object parameter, long time)
	{
		saveEvent(bean, offset, alarm, status, parameter, time, null);
	}
	
    @Override
	public void saveEvent(BaseBean bean, int offset, short alarm, boolean status, Object parameter, long time, ExtDbType[] payload)
	{ 
		try
		{
			// A null bean falls back to the inherited filter's bean, so later calls such as
			// bean.getTag() in the log line have a target.
			if (bean == null)
			{ 
				bean = getBaseBean(); 
			}
			// NotifierUtils may return null, and then nothing is saved or logged here.
			GenericEvent genericEvent = NotifierUtils.getGenericEvent(logger, "StatusRecorder", bean, offset, alarm, status);
			if (genericEvent == null)
			{
				return;
			}
			// Only a positive time overrides the event timestamp; 0 or a negative value keeps the
			// default.
			if (time > 0)
			{
				genericEvent.setTsDate(time);
			}
			if (parameter != null)
			{
				if (parameter instanceof ExtDbType)
				{ 
					// ExtDbType: append it to payload to avoid nesting - leave parameter null
					payload = ArrayUtils.merge(payload, new ExtDbType[] { (ExtDbType)parameter });
					parameter = null;
				}
				else if (parameter instanceof ExtDbType[])
				{ 
					// ExtDbType array: append to payload, without a wrapping array - leave parameter null
					payload = ArrayUtils.merge(payload, (ExtDbType[])parameter);
					parameter = null;
				}
				else if (parameter instanceof Throwable)
				{ 
					// Throwable: append as String and skip parameter
					payload = asString(Logger.getLightTrace((Throwable)parameter), payload);
					parameter = null;
				}
				else if (parameter instanceof String)
				{ 
					// String: if large, append as String and skip parameter
					String parString = (String)parameter;
					// Strings longer than 8 characters go to the payload as a StringType. For
					// example "ALARM HIGH" (10 characters) is moved, while "OK" stays as the event
					// parameter.
					if (parString.length() > 8) // TODO Magic number
					{
						payload = asString(parString, payload);
						parameter = null;
					}
				}
			}
			// Still non-null only when the parameter was none of the moved types, or was a String
			// of 8 characters or fewer.
			if (parameter != null)
			{
				genericEvent.getParameter().setObject(parameter);
			}
			if (payload != null) 
			{
				// The merged ExtDbType array is serialized into bytes, with the event and logger
				// passed along to the conversion.
				genericEvent.setPayload(ExtDbTypeUtils.toByteArray(payload, genericEvent, logger));
			}
			if (canSaveEvent(offset, genericEvent))
			{
				// With status masquerading on, the stored object status is replaced by the bean's
				// filtered status only after the filter has accepted the event and just before
				// saving.
				if (CloneUtils.STATUS_MASQUERADING)
				{
					genericEvent.setObjectStatus(CloneUtils.getFilteredStatus(bean));
				}
				boolean done = Database.saveGenericEvent(genericEvent);
				// An offset of -1 marks a pulse, which has no status bit description. The log line
				// reports whether Database.saveGenericEvent succeeded.
				logger.debug("EVENT " + (offset==-1?"PULSE":StatusUtils.getDescription(bean.getStatus(), offset)) +
					         " " + (status?"EMISSION":"RETURN") + 
					         " FROM " + bean.getTag() +
					         (done?" SAVE:OK":" SAVE:ERROR!") + " CODE:" + 
					         AlarmUtils.getAlarmString(genericEvent.getAlarmId()) + 
					         " AT " + TextUtils.getPreciseTime(genericEvent.getTsDate()));
			}
			else
			{
				logger.error(getClass().getName() + ": DISCARDED " + genericEvent);
			}
		}
		catch (Throwable throwable)
		{
			logger.error(getClass().getName() + ": UNABLE TO SAVE EVENT (" + throwable + ")");
		}
	}
	
	private static ExtDbType[] asString(String parString, ExtDbType[] payload)
	{
		// The text goes through TextUtils.toString with the configured alarm maximum characters,
		// then is appended as one StringType after any existing payload entries.
		String trace = TextUtils.toString(parString, StoreSettings.getAlarmMaxChars());
		return ArrayUtils.merge(payload, new ExtDbType[] { new StringType(trace) });
	}
	
	public static ExtDbType toExtDbType(Throwable throwable)
	{
		// A null throwable yields null; otherwise its light trace gets the same treatment as a
		// plain message.
		return throwable == null ? null : toExtDbType(Logger.getLightTrace(throwable));
	}

	public static ExtDbType toExtDbType(String message)
	{
		if (message == null) {	return null; }
		String trace = TextUtils.toString(message, StoreSettings.getAlarmMaxChars());
		return new StringType(trace);
	}
	
	/**
	 * Just a safety switch to check if event can be saved.
	 * When the filter is enabled, alarm events are checked against the emission/return counters.
	 */
	private boolean canSaveEvent(int offset, GenericEvent genericEvent)
	{
		if (genericEvent == null)	
		{
			return false;
		}
		// The inherited handleEvent is asked first, even when the filter setting is off, so it can
		// reject an event on its own.
		if (!handleEvent(offset, genericEvent))
		{
			return false;
		}
		if (!isFilterEnabled())
		{  
			return true;
		}
		// With the filter on, only alarm events go on to the counters; any other event passes.
		if (!Database.isAlarm(genericEvent)) 
		{ 
			return true; // Alarms only
		}
		// A pulse passes straight through when its alarm id is not a filtered pulse or when it
		// carries a non-zero priority, so only zero-priority filtered pulses reach the counters.
		if (genericEvent.isPulseEvent())
		{
			if (!isFilterPulse(genericEvent.getAlarmId()))
			{
				return true;
			}
			if (genericEvent.getPriority() != 0)
			{
				return true;
			}
		}
		// The inherited setCounter makes the final decision from the alarm id, the offset, and
		// whether this is an emission or a return.
		return setCounter(genericEvent.getAlarmId(), offset, genericEvent.isEmissionEvent());
	}
	
}
