/*
 * Drives a polled serial exchange with a device through a DeaChannel, turning requests from the
 * DeaNet owner into numbered text commands and turning device replies into events queued back on
 * the owner. Each performOperation pass does one of two things. It either decodes bytes that are
 * already waiting, or it runs the periodic checks, sends or resends one command, waits for data
 * and decodes the reply. Pending command strings sit in the tosend queue, which loadNextMessage
 * fills. lastMessage holds the single command still awaiting an answer until a reply clears it.
 * Sequence numbers and the status, failure and retry counters persist across passes and are reset
 * when communication recovers.
 */
package axs.field.bridge.security.dea;

import axs.db.Input;
import axs.db.store.Record;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.RequestStatusMessage;
import axs.field.bridge.security.SerialSecChannel;
import axs.field.bridge.security.SerialSecProtocol;
import axs.field.bridge.security.messages.IdMessage;
import axs.object.beans.AxsBean;
import axs.util.ArrayUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.exception.InvalidParametersException;
import axs.util.message.Message;
import axs.util.properties.AcSettings;
import axs.util.time.SmartCounter;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.util.StringTokenizer;

public class DeaNetProtocol extends SerialSecProtocol {

	/**
	 * Outgoing numbers cycle 1..99 in getMessageCounter. In filter, once the last reply number
	 * reaches this value, the next reply is accepted whatever its number, so the device's reply
	 * sequence can wrap.
	 */
	private static final int MAX_RPL_MSG_COUNTER		= 99;						// MAX COUNTER [01-99]
	/**
	 * Ceiling for unsolicited device messages in filter: once lastReceivedNumberMsg reaches 255,
	 * any following number is accepted, letting that sequence wrap.
	 */
	private static final int MAX_RCV_MSG_COUNTER		= 255;

	private static final int FAIL_SAFE_TIME				= 1;
	private static final boolean DISABLE_COUNTER_FILTER			= false;
	
	private static final boolean CHECK_ERRORS_ON_RECEIVE			= true;
	private static final boolean ACK_ON_STATUS_RECEIVED			= true;
	private static final boolean ACK_ON_ALARM_RECEIVED			= true;

	/**
	 * These settings are read once, when the instance is constructed.
	 */
	private final   int   				MAX_OBJECTS 				= AcSettings.getDeaMaxObjects();
	private final   int  				RETRIES_COUNTER				= AcSettings.getDeaMaxRetries();
	
	private final	int					STATUS_COUNTER 				= AcSettings.getDeaPeriodicalStatusCounter();
	private final   int  				SUSPEND_TIME				= AcSettings.getDeaSuspendTime();
	private final   int  				MESSAGE_RETRY				= AcSettings.getDeaWaitRetries();
	private final   int  				MESSAGE_TIMEOUT				= AcSettings.getDeaWaitTimeout();
	private final   boolean	 			CHECK_CFG_CHANGE			= AcSettings.isDeaCheckConfigurationChange();
	
	// Dinamic vars:
	private final int FAILURE_COUNTER = STATUS_COUNTER * 2;
	
	private final DeaNet dea;
	private final SmartCounter statusCounter  = new SmartCounter(STATUS_COUNTER);
	private final SmartCounter failureCounter = new SmartCounter(FAILURE_COUNTER);
	private final SmartCounter retriesCounter = new SmartCounter(RETRIES_COUNTER);
	/**
	 * Holds the expanded command strings, such as "GST,<acronym>", sent one per pass. It is
	 * bounded by MAX_OBJECTS.
	 */
	private final IQueue 			tosend 			= QueueFactory.getQueue(MAX_OBJECTS);
	private final DeaChannel 		channel;

	/**
	 * Last outgoing number used; 0 means none yet, so the next command gets 1.
	 */
	private int messageCounter 			= 0;
	private DeaMessage lastMessage		= null;
	/**
	 * -1 means nothing has been received yet, so any non-negative number passes filter.
	 */
	private int lastReceivedNumberRpy	= -1;
	private int lastReceivedNumberMsg	= -1;
	
	/**
	 * These codes only label log lines written by invalid and sendNak.
	 */
	private final static int INCOMING_NULL 		=-2;
	private final static int RECEIVED_ACK			= 6;
	private final static int RECEIVED_NAK			= 7;
	private final static int RECEIVED_RES			= 8;
	private final static int RECEIVED_SIG			= 9;
	private final static int RECEIVED_STS			= 10;
	private final static int RECEIVED_UNK			= 11;

	// --------------------------------------------------------------------------------------------------------------------
	public DeaNetProtocol(DeaNet dea) {
		super("DeaNetProtocol", dea);

		channel = new DeaChannel(dea.getLogDebugger());
		this.dea = dea;
	}
	
	// --------------------------------------------------------------------------------------------------------------------
	@Override
	protected boolean isCheckForAlreadyPresentStatusMessage() {
		return true;
	}

	// --------------------------------------------------------------------------------------------------------------------
	@Override
	protected final SerialSecChannel getChannel() {
		return channel;
	}

	// --------------------------------------------------------------------------------------------------------------------
	@Override
	protected final int getWaitTime() {
		return SUSPEND_TIME;
	}

	// --------------------------------------------------------------------------------------------------------------------
	@Override
	protected final int getFailTime() {
		return FAIL_SAFE_TIME;
	}
	
	// --------------------------------------------------------------------------------------------------------------------
	@Override
	protected final void performOperation() throws IOException, InvalidParametersException {
		
		debug("*** START LOOP");
		long ts = System.nanoTime();

		// Fase di accettazione precedenza nella notifica dei valori:
		// 1) se vi sono dati in arrivo vengono accettati e decodificati (si ottiene una risposta)

		int available = available();
		// Incoming data takes priority: it is decoded before anything is sent, and the poll
		// counter is reset because the device is talking.
		if (available > 0) {

			debug("AVAILABLE BYTES: " + available);
			if (!isFinished()) getResponse(true);
			resetPeriodicalStatusCounter();

		} else { // no bytes available for read:

			// modalita polling:
			// 2) non vi sono dati in arrivo, quindi si controllano i suspensivi per eventuale controllo periodico
			//    oppure per controllo azzerato il counter di richiesta periodica
			// 3) si invia il prossimo comando
			// 4) si attende la risposta al comando (che riceverà ACK o NAK)
			// 5) si riceve la risposta (eventuale)

			debug("NO INCOMING BYTES.");

			// Each step rechecks isFinished so that a stop requested mid-pass skips the remaining
			// steps.
			if (!isFinished()) performPeriodicalControls();
			if (!isFinished()) sendCommand();
			// The wait result is ignored. An empty read in getResponse returns false and counts
			// toward failure.
			if (!isFinished()) waitAvailable();
			if (!isFinished()) getResponse(true);
		}

		long ms = TimeUtils.nanosToMillis(System.nanoTime() - ts);
		debug("*** END LOOP (TOOK: " + ms + " ms).");
	}

	// --------------------------------------------------------------------------------------------------------------------
	// hook
	@Override
	protected final void setCommunicationFailure(boolean newStatus) {
		// Any successful contact restarts the failure countdown, even when the failure state
		// itself does not change.
		if (!newStatus) failureCounter.reset();
		if (newStatus == dea.isCommunicationFailure()) return;

		// On recovery the sequence state is cleared, so the device's restarted numbering is not
		// discarded as duplicates and outgoing numbers start again from 1.
		if (!newStatus) {
			messageCounter = 0;
			lastReceivedNumberRpy = -1;
			lastReceivedNumberMsg = -1;
		}

		dea.setCommunicationFailure(newStatus);
	}
	
	// --------------------------------------------------------------------------------------------------------------------
	// da invocare quando vi è una comunicazione con l'apparato
	private void resetPeriodicalStatusCounter() {
		statusCounter.reset();
	}
	
	// --------------------------------------------------------------------------------------------------------------------
	private boolean isStatusCounterElapsed() {
		// A configured counter of 0 or less disables periodic polling entirely.
		return STATUS_COUNTER > 0 && 
		       statusCounter.isElapsed();
	}

	// --------------------------------------------------------------------------------------------------------------------
	private void performPeriodicalControls() {
		
		debug("# PERIODICAL CONTROLS.");
		
		// A configuration change forces a refresh even while commands are still queued.
		if(CHECK_CFG_CHANGE && dea.isConfigurationChanged()) {
			debug("CONFIGURATION CHANGE DETECTED!");
			refreshSensors();
			
		} else {
			if (toSendIsEmpty()) {

				if (isStatusCounterElapsed()) {
					debug("PERIODICAL STATUS REQUEST.");
					refreshSensors();

				} else {
					debug("STATUS COUNTER: " + statusCounter);
				}

			} else {
				// While commands are still queued the poll countdown is held back, so a periodic
				// poll happens only after the queue drains.
				resetPeriodicalStatusCounter();
			}
		}
	}
	
	private void refreshSensors() {
		// Asks the owner to send a disable request and then a status request for its next sensor
		// id, and restarts the poll countdown.
		dea.sendDisabled();
		dea.sendRequestStatus(dea.getNextSensorId());
		// resetto il conteggio delle interrogazioni:
		resetPeriodicalStatusCounter();
	}

	// --------------------------------------------------------------------------------------------------------------------
	private boolean waitAvailable() throws IOException {
		debug("# WAIT AVAILABLE.");
		// Passes the configured retry count and timeout to the channel, which does the waiting.
		boolean dataAvailable = channel.waitAvailable(this, MESSAGE_RETRY, MESSAGE_TIMEOUT);
		return dataAvailable;
	}

	// --------------------------------------------------------------------------------------------------------------------
	private boolean getResponse(boolean checkFailure) throws IOException, InvalidParametersException {
		
		boolean response;
		
		debug("# GET RESPONSE.");
		// processNextMessage returns true for every handled message, including discarded
		// duplicates, so any of them counts as contact.
		response = processNextMessage();

		if (response) {
			// mi ha risposto, quindi non sono in fail
			setCommunicationFailure(false);
			
		} else if (checkFailure && FAILURE_COUNTER > 0 && failureCounter != null) {
			// Without a valid answer, failure is declared only once failureCounter has elapsed;
			// until then the silence is just logged.
			if (failureCounter.isElapsed()) setCommunicationFailure(true);
			else if (isDeepDebug()) {
				debug("Failure counter: " + failureCounter);				
			}
		}
		return response;
	}

	// --------------------------------------------------------------------------------------------------------------------
	private int getMessageCounter() {
		// Worked example: 98 becomes 99; 99 becomes 100, which wraps to 1. After the first call
		// the counter therefore stays within 1..99 and never returns 0.
		messageCounter++;
		if (messageCounter > MAX_RPL_MSG_COUNTER) messageCounter = 1;
		return messageCounter;
	}

	// --------------------------------------------------------------------------------------------------------------------
	private void sendCommand() throws IOException, InvalidParametersException {

		debug("# SEND COMMAND.");
		
		// No command is outstanding, so a fresh one may be sent and the retry countdown restarts.
		if (lastMessage == null) {
			
			retriesCounter.reset();

			if (toSendIsEmpty() && !hasMessages()) {
				return;
			}

			// The queue is refilled only when empty, so a multi-command batch from one request
			// goes out one command per pass.
			if (toSendIsEmpty()) {
				loadNextMessage();
			}

			String el = (String) toSendGet();
			if (el == null) return;

			// The number is assigned once and the full text is kept in lastMessage, so a
			// retransmission repeats the same number.
			String hostMessage = DeaMessage.getHostMessage(getMessageCounter(), el);
			lastMessage = new DeaMessage(hostMessage);
			channel.send(hostMessage);
			
		} else if (hasAvailable()) {
			retriesCounter.reset();
			
		} else if (retriesCounter.isElapsed()) {
			
			// max attempts passed:				
			error("*** MAX RETRIES ELAPSED: " + retriesCounter);
			// Retries are exhausted, so failure is declared and the pending command is dropped.
			// The next pass then starts from the queue again.
			setCommunicationFailure(true);
			lastMessage = null;
			
		} else {
			String msg = "REPLY NOT RECEIVED(" + lastMessage + ") RETRY -> " + retriesCounter;
			
			// While failure is already declared, retries are logged at debug level only, to avoid
			// repeating errors.
			if (dea.isCommunicationFailure()) { // quando è in CommunicationFailure
				debug(msg);
			} else {
				error(msg);
			}

			channel.send(lastMessage.getMessage());
		}

	}

	// --------------------------------------------------------------------------------------------------------------------
	private void loadNextMessage() {

		// Keeps pulling owner messages until one yields at least one queued command or none
		// remain. A message that yields nothing is logged and skipped.
		while (true) {
			Message msg = getNextMessage();

			if (msg == null) return;
			
			switch (msg.getCode()) {
			case RequestStatusMessage.CODE:
				// Status request: one GST command is queued per acronym mapped to the message id.
				if (loadIdMessage("GST", msg)) return;
				break;

			case 983052:
			case 983056:
				if (loadIdMessage("INS", msg)) return;
				break;

			case 983053:
				if (loadIdMessage("DIS", msg)) return;
				break;
				
			case 983054:
				// Unlike the other ids, ESC is resolved against the configured inputs rather than
				// through getInputAcronym.
				if (loadIdDisableMessage("ESC", msg)) return;
				break;

			case LevelMessage.CODE:
				// A level message always queues exactly one LIV command, so it ends the loop
				// without further checks.
				toSendPut("LIV" + DeaMessage.comma() + ((LevelMessage) msg).level);
				return;

			default:
				error("UNKNOWN MESSAGE RECEIVED: " + msg);
				break;				
			}

			error("ERROR PROCESSING: " + msg);
		}

	}

	// --------------------------------------------------------------------------------------------------------------------
	private boolean loadIdMessage(String mex, Message msg) {
		Integer objId = ((IdMessage)msg).id;

		String[] objs = dea.getInputAcronym(objId);
		// A null or empty lookup returns false, so loadNextMessage logs and moves on to the next
		// message.
		if (objs == null || objs.length <= 0) return false;

		debug("Gotten objects[" + objId + "]: " + ArrayUtils.toString(objs));

		// Each acronym that is neither null nor empty becomes its own command. For example, {"3",
		// "", "7"} queues "INS,3" and "INS,7".
		for (int cnt = 0; cnt < objs.length; cnt++) {
			if (objs[cnt] != null && objs[cnt].length() > 0) toSendPut(mex + DeaMessage.comma() + objs[cnt]);
		}

		return !toSendIsEmpty();
	}

	// --------------------------------------------------------------------------------------------------------------------
	private boolean loadIdDisableMessage(String mex, Message msg) {
		Integer objId = ((IdMessage)msg).id;

		Record[] configured = dea.getConfiguredInput();
		if (configured == null || configured.length <= 0) return false;

		debug("Gotten configured objects: " + configured.length);
		AxsBean bean;
		
		for (int cnt = 0; cnt < configured.length; cnt++) {
			if (configured[cnt] != null) {
				bean = ((Input)configured[cnt]).getBean();
				
				// A null id matches every configured input. For example, with three configured
				// beans and a null id, three ESC commands are queued.
				if (bean != null && (objId == null || objId.intValue() == bean.getId())) {
					toSendPut(mex + DeaMessage.comma() + bean.getAcronym());
				}
			}
		}

		return !toSendIsEmpty();
	}

	// --------------------------------------------------------------------------------------------------------------------
	private boolean processNextMessage() throws IOException, InvalidParametersException {
		String messageRead = channel.receive();
		// A null read returns false, which getResponse counts toward communication failure.
		if (messageRead == null) return invalid(messageRead, INCOMING_NULL);

		DeaMessage message = new DeaMessage(messageRead);

		// Duplicates are dropped without ACK, yet return true, so they still count as contact.
		if (filter(message)) {
			error("DISCARDED: " + message);
			return true;
		}

		String cmd = message.getCode();
		// The timestamp is taken once, before dispatch, and shared by every event built from this
		// message.
		long ts = System.currentTimeMillis();

		if ("ACK".equals(cmd)) return ack(message, RECEIVED_ACK);
		if ("NAK".equals(cmd)) return nak(message, RECEIVED_NAK);
		if ("RES".equals(cmd)) return res(message, RECEIVED_RES);
		if ("SIG".equals(cmd)) return sig(message, RECEIVED_SIG, ts);
		if ("STS".equals(cmd)) return sts(message, RECEIVED_STS, ts);
		return invalid(messageRead, RECEIVED_UNK);
	}

	// --------------------------------------------------------------------------------------------------------------------
	private boolean filter(DeaMessage message) {
		
		boolean filter;
		if (DISABLE_COUNTER_FILTER) {
			filter = false;
		} else {
			if (message.isReply()) {
				// Worked example: with lastReceivedNumberRpy at 5, replies numbered 3 or 5 are
				// discarded and 6 is accepted and stored. Once the stored value is 99, the next
				// reply of any number is accepted, allowing the wrap back to 1.
				filter = (lastReceivedNumberRpy < MAX_RPL_MSG_COUNTER && message.getNumber() <= lastReceivedNumberRpy);
				if (!filter)  lastReceivedNumberRpy = message.getNumber();
			} else {
				filter = (lastReceivedNumberMsg < MAX_RCV_MSG_COUNTER && message.getNumber() <= lastReceivedNumberMsg);
				if (!filter)  lastReceivedNumberMsg = message.getNumber();
			}
		}
		
		return filter;
	}

	// --------------------------------------------------------------------------------------------------------------------
	private Message getMessage(int id, String evt, long ts) {

		// Each event word maps to a fixed event code, with ON giving true and OFF giving false. An
		// unknown word yields null, and sig then still acknowledges.
		if ("ALLON".equals(evt)) {
			return new EventMessage(id, (short) 66, true, ts);

		} else if ("ALLOFF".equals(evt)) {
			return new EventMessage(id, (short) 66, false, ts);

		} else if ("PALLON".equals(evt)) {
			return new EventMessage(id, (short) 142, true, ts);

		} else if ("PALLOFF".equals(evt)) {
			return new EventMessage(id, (short) 142, false, ts);

		} else if ("MANON".equals(evt)) {
			return new EventMessage(id, (short) 41, true, ts);

		} else if ("MANOFF".equals(evt)) {
			return new EventMessage(id, (short) 41, false, ts);

		} else if ("GUAON".equals(evt)) {
			return new EventMessage(id, (short) 63, true, ts);

		} else if ("GUAOFF".equals(evt)) {
			return new EventMessage(id, (short) 63, false, ts);
		}

		return null;
	}

	// --------------------------------------------------------------------------------------------------------------------
	private boolean sig(DeaMessage stringMessage, int check, long ts) throws IOException {

		try {
			// The parameters are ";"-separated, event first and device id second. For example,
			// "ALLON;012" gives evt "ALLON" and idN 12, and the lookup uses acronym "12" because
			// parseInt drops the leading zero.
			String params = stringMessage.getParameters();
			StringTokenizer st = new StringTokenizer(params, ";");

			String evt = st.nextToken();
			String idOnDea = st.nextToken();
			int idN = Integer.parseInt(idOnDea);
			int idOnAlarm = dea.getIdFromAcronym("" + idN);

			debug("SIG: [" + params + "]-->[" + evt + "][" + idN + "][" + idOnAlarm + "]");

			// An id of 0 from the lookup is treated as unmapped. The message is still
			// acknowledged, so the device does not resend it.
			if (idOnAlarm == 0) {
				error("INVALID DEA ID: [" + idN + "]");
			} else {
				Message message = getMessage(idOnAlarm, evt, ts);
				if (message != null) {
					dea.enque(message);
					if (ACK_ON_ALARM_RECEIVED) return sendAck(stringMessage);
				}
			}

			return sendAck(stringMessage);

		} catch (Throwable t) {
			error(t);
			return sendNak(stringMessage, check);
		}
	}

	// --------------------------------------------------------------------------------------------------------------------
	private Message[] getMessage(int id, String st, String al, long ts) {

		// Slots 0 and 1 come from the status letter and slot 2 from the alarm letter. An unmatched
		// letter leaves its slots null, and sts skips null slots. For example, status "D" with
		// alarm "A" gives 65 true, 57 false and 66 true.
		Message[] messages = new Message[3];

		if ("I".equals(st)) {
			messages[0] = new EventMessage(id, (short) 65, false, ts);
			messages[1] = new EventMessage(id, (short) 57, false, ts);
		}

		if ("D".equals(st)) {
			messages[0] = new EventMessage(id, (short) 65, true, ts);
			messages[1] = new EventMessage(id, (short) 57, false, ts);
		}

		if ("E".equals(st)) {
			messages[0] = new EventMessage(id, (short) 65, false, ts);
			messages[1] = new EventMessage(id, (short) 57, true, ts);
		}

		if ("A".equals(al)) messages[2] = new EventMessage(id, (short) 66,  true, ts);
		if ("M".equals(al)) messages[2] = new EventMessage(id, (short) 41,  true, ts);
		if ("G".equals(al)) messages[2] = new EventMessage(id, (short) 63,  true, ts);
		if ("P".equals(al)) messages[2] = new EventMessage(id, (short) 142, true, ts);
		if ("N".equals(al)) messages[2] = new EventMessage(id, (short) 75,  true, ts);

		return messages;
	}

	// --------------------------------------------------------------------------------------------------------------------
	private boolean sts(DeaMessage stringMessage, int check, long ts) throws IOException {

		try {
			// The parameters are id;status;alarms, for example "12;D;A". Fewer than three tokens
			// throws and leads to a NAK.
			String params = stringMessage.getParameters();
			StringTokenizer st = new StringTokenizer(params, ";");

			String id = st.nextToken();
			String status = st.nextToken();
			String alarms = st.nextToken();

			int idN = Integer.parseInt(id);
			int idOnAlarm = dea.getIdFromAcronym("" + idN);

			debug("STS: [" + params + "]-->[" + idN + "][" + status + "][" + alarms + "][" + idOnAlarm + "]");

			if (idOnAlarm == 0) {
				error("INVALID DEA ID: [" + idN + "]");
			} else {
				Message[] messages = getMessage(idOnAlarm, status, alarms, ts);
				if (messages != null) {
					for (int cnt = 0; cnt < messages.length; cnt++) {
						if (messages[cnt] != null) {
							dea.enque(messages[cnt]);
						}
					}
					if (ACK_ON_STATUS_RECEIVED) {
						return sendAck(stringMessage);
					}
				}
			}
			
			return sendAck(stringMessage);

		} catch (Throwable t) {
			error(t);
			return sendNak(stringMessage, check);
		}
	}

	// --------------------------------------------------------------------------------------------------------------------
	private boolean sendAck(DeaMessage stringMessage) throws IOException {

		// Every device message is acknowledged with its own number, whether or not a command is
		// pending.
		channel.send(DeaMessage.getHostAck(stringMessage.getNumber()));
		
		if (lastMessage == null) return true;
		
		// A status reply completes a pending GST when its parameters start with the GST
		// parameters. For example, sent "12" and arrived "12;I;N" clears lastMessage so the next
		// command can go out.
		if (lastMessage.match("GST") && stringMessage.match("STS")) {

			String arrived = stringMessage.getParameters();
			String sent = lastMessage.getParameters();

			if (arrived.startsWith(sent)) {
				debug("RECEIVED RESPONSE FOR: " + lastMessage + " --> " + stringMessage);
				lastMessage = null;
			} else {
				error("INVALID RESPONSE FOR: " + lastMessage + " --> " + stringMessage + " (" + arrived + "," + sent + ")");
			}			
		}
		
		return true;
	}

	// --------------------------------------------------------------------------------------------------------------------
	private boolean sendNak(DeaMessage stringMessage, int check) throws IOException {
		// After the NAK, invalid logs the message and returns false, which counts toward failure.
		channel.send(DeaMessage.getHostNak(stringMessage.getNumber()));
		return invalid(stringMessage.getMessage(), check);
	}

	// --------------------------------------------------------------------------------------------------------------------
	private boolean chk(DeaMessage stringMessage, int check, boolean isError) {
		// A reply must carry the pending command's number, or 0 when none is pending. Any other
		// number is rejected as invalid.
		if (stringMessage.getNumber() != (lastMessage == null ? 0: lastMessage.getNumber())) {
			return invalid(stringMessage.getMessage(), check);
		} else {

			if (CHECK_ERRORS_ON_RECEIVE) {
				String msg = stringMessage.getCode() + ": [" + lastMessage + "]";

				if (isError)
					error(msg);
				else
					debug(msg);
			}

			if (lastMessage == null) {
				return true;
			} else if (lastMessage.match("GST") && stringMessage.match("ACK")) {
				debug("RECEIVED ACK FOR " + lastMessage);
				return true;
			} else {
				lastMessage = null;
				return true;
			}
		}
	}

	// --------------------------------------------------------------------------------------------------------------------
	private boolean ack(DeaMessage stringMessage, int check) {
		return chk(stringMessage, check, false);
	}

	// --------------------------------------------------------------------------------------------------------------------
	private boolean nak(DeaMessage stringMessage, int check) {
		return chk(stringMessage, check, true);
	}

	// --------------------------------------------------------------------------------------------------------------------
	private boolean res(DeaMessage stringMessage, int check) {
		return chk(stringMessage, check, true);
	}

	// --------------------------------------------------------------------------------------------------------------------
	private boolean invalid(String messageString, int code) {

		// A null read is logged only in deep debug, so idle polls do not fill the log. Every call
		// returns false.
		if (messageString != null || isDeepDebug()) {
			error("INVALID MESSAGE(" + code + "): [" + messageString + "]");
		}
		return false;
	}

	// --------------------------------------------------------------------------------------------------------------------
	private boolean toSendIsEmpty() {
		return tosend.isEmpty();
	}

	// --------------------------------------------------------------------------------------------------------------------
	private Object toSendGet() {
		return tosend.get();
	}

	// --------------------------------------------------------------------------------------------------------------------
	private void toSendPut(Object el) {
		// The logged size is taken before insertion.
		debug("ToSendPut: [" + el + "] in queue(" + tosend.size() + ").");
		tosend.put(el);
	}
	
}
