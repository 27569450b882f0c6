/*
 * Keeps a CEI server's alarm state aligned by sending status requests and turning the replies into
 * queued events. Polling calls getPeriodicReply, which starts a complete or partial alignment when
 * its timer runs out and nothing is pending; a queued RequestStatusOutgoingPacket becomes
 * lastRequest through setLastPacket and holds back other messages until answered or timed out.
 * Each status reply goes through server.process and then complete, which gathers class-wide
 * replies in map until the refresh end and fills gaps with normal states for configured elements.
 * The result is turned into events inline or on a background executor, under lock.
 */
package axs.field.bridge.sec.cei.handlers.server;

import axs.db.store.AxsObject;
import axs.db.store.Record;
import axs.field.bridge.sec.cei.handlers.QueuedApplicationHandler;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.BaseApplicationIncomingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.IncomingStatusAlignmentPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.field.bridge.sec.cei.protocol.messages.application.status.RequestStatusOutgoingPacket;
import axs.field.bridge.sec.cei.util.CeiAlarmMapper;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.cei.CeiIpDevice;
import axs.field.bridge.security.cei.StatusAligner;
import axs.interfaces.ExtendedDebugger;
import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadedExecutor;
import axs.util.time.ExtTimer;
import axs.util.time.TimeUtils;

import java.util.Map;
import java.util.TreeMap;

@SuppressWarnings({"rawtypes", "unchecked" })
public class ServerStatusAligner extends QueuedApplicationHandler implements StatusAligner
{
	// Read once at class load; when true, disabled transitions produce no events.
	private static final boolean DROP_DISABLED = AcSettings.isCeiDropDisabled();
	// Read once at class load; when true, transitions in normal state produce no events.
	private static final boolean DROP_NORMALITY = AcSettings.isCeiDropNormality();

	private final CeiIpDevice server;
	private final ExtTimer complete;
	private final ExtTimer partial;
	private final CommandTransitionVerifier verifier;

	// Created on the first call whose transitions the server wants processed in the background,
	// then reused for every later call.
	private Executor executor = null;

	// Non-null while a status request is outstanding; cleared when a reply is processed or the
	// status message timeout passes.
	private RequestStatusOutgoingPacket lastRequest = null;

	// Transitions gathered across the replies to a class-wide request, keyed by
	// DigitalTransition.getKey; addNormalValues copies and clears it.
	final Map<Integer, DigitalTransition> map = new TreeMap<>();

	private final Object lock = new Object();

	public ServerStatusAligner(CeiMessageCreator creator, CeiIpDevice server, CommandTransitionVerifier verifier)
	{
		super(creator, (byte) 2);

		this.server = server;
		this.verifier = verifier;
		server.setStatusAligner(this);
		complete = new ExtTimer(server.getCompleteRequestStatusTimeout());
		partial = new ExtTimer(server.getPartialRequestStatusTimeout());
	}

	public void requestStatusAlignment()
	{
		// Both timers restart, so the next automatic alignment is measured from this request.
		partial.start();
		complete.start();

		int rst = server.getRequestStatusType();

		switch (rst)
		{
			case 0:
				enquePacket(new RequestStatusOutgoingPacket(this));
				server.error("'GLOBAL' STATUS ALIGNMENT REQUESTED.");
				break;

			// Element number 0 is treated in complete as a request for the whole class rather than
			// for one object.
			case 1:
				requestStatusAlignment((byte) 1, server.getElementNumber());
				requestStatusAlignment((byte) 9, (short) 0);
				requestStatusAlignment((byte) 10, (short) 0);
				requestStatusAlignment((byte) 12, (short) 0);
				server.error("STATUS ALIGNMENT REQUESTED 'PER TYPE'.");
				break;

			default:
				server.error("REQUEST STATUS TYPE [" + rst + "] IS NOT SUPPORTED.");
				break;
		}
	}

	public void requestPartialStatusAlignment()
	{
		server.error("PARTIAL STATUS ALIGNMENT REQUESTED.");
		partial.start();
		complete.start();
		// Unlike the complete alignment, this queues no packet here and delegates the request to
		// the server.
		server.sendDeviceRequestStatus();
	}

	public final void requestStatusAlignment(byte elClass, short elNumber)
	{
		if (server.isRequestStatusSupportedOn(elClass, elNumber))
			enquePacket(new RequestStatusOutgoingPacket(this, elClass, elNumber));
		else
		{
			CeiAlarmMapper map = CeiAlarmMapping.get(server.getId());
			error("REQUEST STATUS IS UNSUPPORTED FOR [" + map.getClassString(elClass) + "," + elNumber + "]");
		}
	}

	@Override
	protected boolean isCheckForDuplicates()
	{
		return true;
	}

	@Override
	protected boolean isReadyToSendMessages()
	{
		//If a Request Status is in Progress server will wait for the end of refresh
		if (isRequestStatusInProgress())
		{
			// A send time of zero or less means the queued request has not gone out yet.
			long sentTime = lastRequest.getLastSent();

			if (sentTime <= 0)
			{
				debug("STILL TO SEND: " + lastRequest);
				return false;
			}

			// Once the status message timeout has passed since sending, the request is abandoned
			// so that queued messages can flow again.
			if (!TimeUtils.isElapsed(sentTime, AcSettings.getCeiStatusMessageTimeout()))
			{
				debug("REQUEST STATUS IN PROGRESS: " + lastRequest);
				return false;
			}
			else
			{
				error("STATUS MESSAGE ELAPSED: " + lastRequest);
				setLastRequest(null);
			}
		}

		// Even with no request pending, sending waits until the server's last status receipt is
		// older than the configured status timeout.
		int timeout = AcSettings.getCeiStatusTimeout();
		long base = server.getLastStatusReceived();

		if (TimeUtils.isElapsed(base, timeout))
			return true;
		else
		{
			debug("NOT ELAPSED[" + timeout + "]: " + TextUtils.getPreciseTime(base));
			return false;
		}
	}

	@Override
	protected OutgoingPacket[] getPollingMessageResponse()
	{
		// getPeriodicReply always returns null, so this always answers EMPTY; the call matters
		// only for the alignments it may start.
		OutgoingPacket packet = getPeriodicReply();
		return packet == null ?
			   EMPTY :
			   new OutgoingPacket[] { packet };
	}

	@Override
	protected OutgoingPacket[] getMessageResponse(BaseApplicationIncomingPacket packet)
	{
		try
		{
			IncomingStatusAlignmentPacket alignment = new IncomingStatusAlignmentPacket(packet);
			DigitalTransition[] transitions = alignment.getTransitions();
			DigitalTransition.print(this, "RECEIVED", transitions);

			// A null from complete means replies are still being gathered for a class-wide request
			// and lastRequest stays set.
			DigitalTransition[] processed = complete(server.process(transitions));

			if (processed == null)
			{
				if (isRequestStatusInProgress())
					error("WARNING - REFRESH END NOT YET RECEIVED FOR: " + lastRequest);
			}
			else
			{
				DigitalTransition.print(this, "PROCESSED", transitions, processed);

				if (DigitalTransition.isEmpty(processed))
					server.error("*** RECEIVED EMPTY TRANSITION ***");
				else
					manageTransitions(processed);

				// Entries left in the map, for example after a specific-object reply bypassed the
				// draining path, are flushed together with normal values.
				if (map.isEmpty())
				{
					if (isDeepDebug())
						debug("TRANSITION MAP IS EMPTY.");
				}
				else
				{
					server.error("RECOVERING TRANSITION MAP!");
					manageTransitions(addNormalValues());
				}

				// Any non-null result ends the outstanding request.
				setLastRequest(null);
			}
		}
		catch (Throwable t)
		{
			// Errors are only logged and the method still returns EMPTY, so one bad packet does
			// not stop the handler.
			error(t);
		}

		return EMPTY;
	}

	private Executor executor(DigitalTransition[] array)
	{
		if (executor == null && server.isProcessTransitionsInBackgroud(array))
			executor = new Executor(Logger.getDebugger(server), server);

		return executor;
	}

	private int manageTransitions(DigitalTransition[] array)
	{
		server.debug("Incoming transitions: " + ArrayUtils.toString(array));
		
		// Transitions are flagged as events only while the server protocol is not yet initialized.
		boolean event = !server.isProtocolInited();
		int count = manageTransitions(array, verifier, event);

		if (count >= 0)
			server.debug("Enqued: " + count + "/" + array.length + " changes.");
		else
			server.debug("Enqued.background: " + array.length + " changes.");

		return count;
	}

	@Override
	protected void setLastPacket(OutgoingPacket packet)
	{
		// Only status requests are tracked; other packets leave lastRequest unchanged.
		if (packet != null && (packet instanceof RequestStatusOutgoingPacket))
			setLastRequest((RequestStatusOutgoingPacket) packet);
	}

	private void setLastRequest(RequestStatusOutgoingPacket packet)
	{
		if (lastRequest != packet)
		{
			if (packet == null)
			{
				// Clearing the request during a communication failure is logged as an abort rather
				// than a completion.
				if (isCommunicationFailure())
					error("STATUS REQUEST ABORTED: " + lastRequest);
				else
					debug("STATUS REQUEST COMPLETED: " + lastRequest);
			}
			else
				debug("STARTING STATUS REQUEST: " + packet);

			lastRequest = packet;
		}
	}

	private boolean isRequestStatusInProgress()
	{
		return lastRequest != null;
	}

	private DigitalTransition[] complete(DigitalTransition[] array)
	{
		if (array == null)
		{
			error("complete(null)");
			return null;
		}

		if (!isRequestStatusInProgress())
		{
			error("No last request.");
			return array;
		}

		byte eclass = lastRequest.getElClass();
		short element = lastRequest.getElNumber();
		// Element 0 asks for the whole class; any other value names one object.
		boolean specificObject = element != 0;

		if (specificObject)
		{
			if (DigitalTransition.isEmpty(array))
			{
				// When the class is not already marked complete, an empty reply for a single
				// object is turned into one normal transition for it, so it is still reported as
				// normal.
				if (!server.isRequestStatusCompleteOn(eclass))
				{
					error("Requested specific object and received empty transition: auto-generate normal state.");
					array = DigitalTransition.normal(getId(), eclass, element).pack();
				}
				else
					error("Requested specific object and received empty transition.");
			}
			else
				error("Requested specific object and received a not empty transition reply.");
		}
		else if (server.isRequestStatusCompleteOn(eclass))
		{
			CeiAlarmMapper mapper = CeiAlarmMapping.get(getId());
			error("Already complete for class " + mapper.getClassString(eclass));
		}
		else
		{
			// Transitions whose key is null are skipped; a later transition with the same key
			// replaces the earlier one.
			for (int i = 0; i < array.length; i++)
			{
				DigitalTransition transition = array[i];
				Integer key = DigitalTransition.getKey(transition);

				if (key != null)
					map.put(key, transition);
			}

			// Example: a class-wide request gets a first reply for elements 3 and 5 with no end
			// marker, which stores two entries and returns null; a second reply with the end
			// marker adds normal transitions for the other configured elements, say 1, 2 and 4,
			// and returns all five, emptying the map.
			array = AcSettings.isCeiStatusMessageResetForced() || isEndRefresh(array) ?
					addNormalValues() :
					null;
		}

		return array;
	}

	private DigitalTransition[] addNormalValues()
	{
		// Without a last request no normal values are added, but the map is still copied and
		// cleared.
		if (lastRequest == null)
			error("UNABLE TO SET NORMAL VALUES - NO LAST REQUEST IS PRESENT.");
		else
		{
			byte eclass = lastRequest.getElClass();
			Record[] records = server.getConfigured(eclass);
			addNormalValues(eclass, records);
		}

		DigitalTransition[] array = map.values().toArray(new DigitalTransition[map.size()]);
		map.clear();
		return array;
	}

	private void addNormalValues(byte eclass, Record[] records)
	{
		CeiAlarmMapper mapper = CeiAlarmMapping.get(server.getId());
		debug("addNormalValues(" + mapper.getClassString(eclass) + ",rec=" + records.length + ",map=" + map.size() + ")");

		int count = 0;

		for (int i = 0; i < records.length; i++)
		{
			try
			{
				// The element number is parsed from the record's acronym; a non-numeric acronym
				// throws, and the catch below skips only that record.
				short element = Short.parseShort(((AxsObject) records[i]).getAxsBean().getAcronym());
				Integer key = DigitalTransition.getKey(eclass, element);

				// Transitions already received from the device take precedence over synthesized
				// normal states.
				if (!map.containsKey(key))
				{
					DigitalTransition transition = DigitalTransition.normal(getId(), eclass, element);
					map.put(key, transition);

					if (isDeepDebug())
						debug("ADDED: " + transition);

					count++;
				}
			}
			catch (Throwable t)
			{
				error(t);
			}
		}

		debug("TOTAL ADDED TRANSITIONS: " + count);
	}

	public static boolean isStartRefresh(DigitalTransition[] array)
	{
		return isRefresh(array, true);
	}

	public static boolean isEndRefresh(DigitalTransition[] array)
	{
		return isRefresh(array, false);
	}

	private static boolean isRefresh(DigitalTransition[] array, boolean start)
	{
		// A null array, or one with no matching marker, yields false.
		if (array != null)
			for (int i = 0; i < array.length; i++)
				if (start)
				{
					if (array[i].isStartRefresh())
						return true;
				}
				else if (array[i].isEndRefresh())
					return true;

		return false;
	}

	@Override
	public final int manageTransitions(final DigitalTransition[] transitions, final CommandTransitionVerifier verifier, final boolean event)
	{
		synchronized (lock)
		{
			// Inline processing returns the number of events enqueued; handing the work to the
			// executor returns -1 instead.
			if (executor(transitions) == null)
				return manageTransitions(transitions, server, verifier, event);
			else
			{
				Runnable runnable = new Runnable()
				{
					@Override
					public void run()
					{
						manageTransitions(transitions, server, verifier, event);
					}
				};

				executor.execute(runnable);
				return -1;
			}
		}
	}

	private static int manageTransitions(DigitalTransition[] transitions, CeiIpDevice device, CommandTransitionVerifier verifier, boolean event)
	{
		int count = 0;

		if (transitions != null && device != null)
		{
			for (int i = 0; i < transitions.length; i++)
			{
				// Once the device is finished, the remaining transitions are dropped.
				if (device.isFinished())
				{
					device.error("FINISHED: ABORTING TRANSITIONS MANAGEMENT");
					break;
				}

				// Refresh start and end markers only delimit a block and never produce events.
				if (transitions[i].isStartRefresh())
				{
					if (device.isDeepDebug())
						device.debug("START BLOCK RECEIVED.");
				}
				else if (transitions[i].isEndRefresh())
				{
					if (device.isDeepDebug())
						device.debug("END BLOCK RECEIVED.");
				}
				else if (!transitions[i].isValidEventType(device.getId()))
					device.debug("INVALID EVENT TYPE: " + transitions[i]);
				else if (DROP_DISABLED && transitions[i].isDisabled())
					device.error("DISABLED: " + transitions[i].getObjectName());
				else if (DROP_NORMALITY && transitions[i].isNormal())
					device.error("NORMAL: " + transitions[i].getObjectName());
				else
				{
					// Only non-null events are enqueued and counted.
					EventMessage[] events = DigitalTransition.getEventMessage(device, transitions[i], device, device.getElementNumber(), device.getId(), event);

					if (events != null && events.length > 0)
					{
						if (transitions[i].isNormal())
							device.error("<RECEIVED> NORMALITY FOR " + transitions[i].getObjectName());
						else
							device.error("<RECEIVED> " + transitions[i] + " -> " + ArrayUtils.toString(events));

						for (int j = 0; j < events.length; j++)
							if (events[j] != null)
							{
								device.enque(events[j]);
								count++;
							}

						// The verifier is consulted only for transitions that produced at least
						// one event.
						if (verifier != null)
							verifier.checkForPendingCommand(transitions[i]);
					}
					else if (device.isDeepDebug())
						device.error("NO EVENT FOR: " + transitions[i]);
				}
			}
		}

		return count;
	}

	private OutgoingPacket getPeriodicReply()
	{
		// Nothing starts while a request is pending or communication has failed; the complete
		// timer takes precedence over the partial one.
		if (!isCommunicationFailure() && !isRequestStatusInProgress())
		{
			if (complete.isElapsed())
				requestStatusAlignment();
			else if (partial.isElapsed())
				requestPartialStatusAlignment();
			else if (server.isDeepDebug() || !ExtTimer.isEmpty(partial) || !ExtTimer.isEmpty(complete))
				server.debug("STATUS ALIGNER COUNTDOWN: [" + ExtTimer.toString(partial) + "," + ExtTimer.toString(complete) + "]");
		}

		return null;
	}

	static class Executor extends ThreadedExecutor
	{
		public Executor(ExtendedDebugger debugger, Finishable finishable)
		{
			super("ServerStatusAligner", true, debugger, finishable);
		}

		@Override
		public void execute(Runnable task)
		{
			super.execute(task);
		}
	}
}
