/*
 * Represents a field I/O expander: it decodes device replies into input, output, tamper,
 * power-supply and analog state, and sends output commands, configuration and status requests.
 * Replies enter through deviceResponse, which dispatches on the protocol byte at offset 1 to
 * processIOMessage, processSupplyMessage or processAnalogMessage. Inputs and outputs live in an
 * IOManager created lazily, and power values go to a lazily built PowerSupply whose derived flags
 * are copied into the device status. A request-status flag is cleared on each communication
 * failure report and set again only after sendConfigurationInternal has queued the per-group
 * configuration, so I/O replies are dropped until the device has been configured.
 */
package axs.field.objects.physical;

import axs.field.objects.FieldDevice;
import axs.field.protocol.Protocol;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.local.IOXLocal;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IOXRemote;
import axs.interfaces.remote.IRemote;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.IOXBean;
import axs.object.beans.IOXConfiguration;
import axs.object.beans.InputBean;
import axs.object.status.IOXStatus;
import axs.util.ByteStore;
import axs.util.MainLib;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;

public class IOX extends FieldDevice implements IOXLocal, IOXRemote {
	
	/**
	 * These settings are read from AcSettings once per instance, when the object is built, so
	 * later changes to the settings do not affect an existing device.
	 */
	private final boolean IOX_ENABLE_PERIODICAL_POWER_REQUEST = AcSettings.isIoxPeriodicalPowerRequest();
	private final boolean IOX_NOTIFY_BATTERY_DISCONNECT = AcSettings.isIoxNotifyBatteryDisconnect();
	private final boolean IOX_NOTIFY_POWER_PRESENT = AcSettings.isIoxNotifyPowerPresent();
	private final boolean IOX_NOTIFY_POWER_UNKNOWN = AcSettings.isIoxNotifyPowerUnknown();
	private final boolean IOX_NOTIFY_POWER_UNKNOWN_ON_SHUTDOWN = AcSettings.isIoxNotifyPowerUnknownOnShutdown();
	private final boolean IOX_FORCE_REBOOT_ON_FAILURE_RETURN = AcSettings.isIoxForceRebootOnFailureReturn();	
	private final boolean IOX_DEBUG_POWER_SUPPLY = AcSettings.isIoxDebugPowerSupply();
	private final boolean IOX_SEND_CONFIGURATION_ON_LINKED_ONLY = AcSettings.isIoxSendConfigurationOnLinkedOnly();
	
	private static final boolean IOX_ALWAYS_NOTIFY_COMM_FAILURE = false; 

	private static final boolean REQUEST_ANALOG_VALUES = false;
	
	private static final boolean ACTIVATE_DEBUG = true;

	private static final boolean SEND_IOX_CONFIGURATION = true;
	
	private static final boolean SEND_NORMALITY_ON_CONFIGURATION = true;
	
	private static final boolean SEND_CONFIGURATION_ON_LINK_COMPLETE = true;

	private static final boolean SET_IO_STATUS_KNOWN_ON_RETURN = false;

	private static final boolean SET_IO_STATUS_KNOWN_ON_ENABLED = false;

	/**
	 * Guards only the lazy creation of powerSupply in getPowerSupply.
	 */
	private final Object supplyLock = new Object();
	private PowerSupply powerSupply;

	@Override
	protected boolean isPeriodicalRequestStatus() {
		return true;
	}

	/**
	 * Builds the PowerSupply on first call, under supplyLock, from the three factory hooks below;
	 * later calls return the same instance, so overriding a hook after first use has no effect on
	 * it.
	 */
	public PowerSupply getPowerSupply() {
		synchronized (supplyLock) {
			if (powerSupply == null) {
				String name = getName();
				VoltageDescriptor vd = getNewVoltageDescriptor();
				PowerConversionFactor pcf = getNewPowerConversionFactor();
				powerSupply = new PowerSupply(name + ".PowerSupply", name, vd, pcf, isAutoBatteryFailure());
			}
			return powerSupply;
		}
	}
	/**
	 * Fixed limits are passed along with the device name; subclasses override this to use other
	 * values.
	 */
	protected VoltageDescriptor getNewVoltageDescriptor() {
		return new VoltageDescriptor(TextUtils.getName(this),
				1.0d,
				80.0d,
				12.0d, 
				15.0d, 
				0d, 
				15.81d);
	}
	
	protected boolean isAutoBatteryFailure() {
		return true;
	}
	
	/**
	 * Null by default and passed unchanged to the PowerSupply constructor; subclasses may return a
	 * factor.
	 */
	protected PowerConversionFactor getNewPowerConversionFactor() {
		return null;
	}

	@Override
	public String getPowerSupplyReport() {
		return isPowerSupplyEnabled() ? getPowerSupply().toString() : "NO POWER SUPPLY MANAGEMENT.";
	}

	/** 
	 * Request status flag: disabled on communication failure and enabled again
	 * once the configuration has been sent.
	 */
	private boolean requestStatusEnabled = false;

	/**
	 * Created on first use by getIOManager, never assigned elsewhere.
	 */
	private IOManager manager = null;

	/**
	 * Last supply values received; refreshPowerValues compares new values against it to decide
	 * whether to log a change.
	 */
	protected final PowerValues power = new PowerValues();
	
	@Override
	public void setCommunicationFailure(boolean commFailure) {
		// Request status is disabled on every failure report, even a repeated one; it is
		// re-enabled only by sendConfigurationInternal, not by the failure clearing.
		if (commFailure) setRequestStatusEnabled(false);
		boolean change = isCommunicationFailure() != commFailure;
		if (change) {
			super.setCommunicationFailure(commFailure);
			// Only the transition into failure marks all I/O unknown; returning from failure
			// leaves their state until new replies arrive.
			if (isCommunicationFailure()) {
				getIOManager().setUnknown(true);
			}

		}
	}

	@Override
	public Battery getBattery() {
		return getPowerSupply();
	}

	@Override
	public byte getObjectClass() {
		return 3;
	}

	@Override
	public byte getObjectType() {
		return 1;
	}

	public IOXBean getIOXBean() {
		return (IOXBean) getClassBean();
	}

	public IOXStatus getIOXStatus() {
		return (IOXStatus) getIOXBean().getStatus();
	}

	@Override
	public void setDisabled(boolean disabled) {
		// Acting only on a real change avoids repeated unknown marking or repeated status
		// requests; enabling asks the device for fresh status at once.
		if (isDisabled() != disabled) {
			super.setDisabled(disabled);
			if (isDisabled()) {
				getIOManager().setUnknown(true);
			}
			else { 
				sendRequestStatus();
			}
		}
	}


	private int updateInput(int rcvData, int requestId) {
		// Only the low nibble is the value: 0x5A becomes 0x0A. requestId is the absolute input
		// index, so an index out of range or an empty slot returns the nibble unchanged.
		rcvData &= 0x0f;
		FieldInput oi = null;
		FieldInput[] input = getInput();
		if (input != null && requestId >= 0 && requestId < input.length) 
			oi = input[requestId];
		if (oi == null) return rcvData;
		
		if (isDebug()) {
			boolean digital = oi.isDigital();
			String inputValue = "BALANCED"; 
			if (oi.isDigital())
				inputValue = oi.getInputBean().isInputNormallyOpen() ? "NA" : "NC";
			error(addName(oi + "[" + requestId + "," + inputValue + "]: "
					+ "RCV(" + getIOManager().getValueString(rcvData, digital) + ") ON STATUS " + oi.getStatus()));
		}

		// A balanced input is checked before the digital flag, so it takes that path even if it
		// also reports digital; an analog input returns the raw nibble.
		if (oi.getInputBean().isBalanced())
			return getIOManager().updateBalancedInput(rcvData, oi);
		
		if (oi.getInputBean().isDigital())
			return getIOManager().updateDigitalInput(rcvData, oi);

		return rcvData;
	}

	protected boolean isIOActivatedOnReply() {
		// Read from settings by device name on every call, default false.
		return AcSettings.isOutputActivatedOnReply
				(TextUtils.getName(this), false);
	}
	
	/**
	 * Received outputs are always the default active, 
	 * so must be evaluated against NO-NC condition for every output.
	 * 
	 * @param tamper the tamper byte
	 * @param outputByte the output byte
	 */
	private void updateOutput(int tamper, int outputByte) {
		// Outputs in the first half use tamper bit 5 as their unknown flag and the rest bit 4:
		// with 8 outputs, indices 0 to 3 use bit 5 and 4 to 7 use bit 4. This only matters when
		// isOutputUnknownOnTamperUnknown is true, which it is not by default.
		FieldOutput[] output = getOutput();
		for (int i = 0; i < output.length; i++) {
			FieldOutput outputI = output[i];
			if (outputI == null) {
				if (isDeepDebug()) error(addName("OUTPUT[" + i + "] NOT PRESENT."));
				continue;
			}
			// SELECT BIT
			int bit;
			if (i < output.length / 2) bit = 5;
			else bit = 4;
			boolean tamperUnknown = isOutputUnknownOnTamperUnknown() && TextUtils.getBit(tamper, bit); 
			
			// SET STATUS
			if (tamperUnknown) {
				outputI.setUnknown(true);
				if (isDebug()) error(addName(outputI + "[" + i + "]: RCV(" + bit + ",UNKNOWN) --> " + outputI.getStatus()));
				continue;
			}
			
			// Past this point the output is known, and its failure flag comes from the tamper bit
			// at the output's own index.
			outputI.setUnknown(false);
			
			outputI.setFailure(TextUtils.getBit(tamper, i));
			boolean status = TextUtils.getBit(outputByte, i);
			// The alarm is inverted for a normally closed input bean, while activation is inverted
			// for a normally closed output bean, so the two beans are checked separately.
			boolean outputAlarm = outputI.getInputBean().isInputNormallyClose() ? !status : status;
			if (isIOActivatedOnReply())
				outputI.setOutputActivated(
						outputI.getOutputBean().isOutputNormallyOpen() ? status : !status);
			
			outputI.setAlarm(outputAlarm);
			if (isDebug()) error(addName(outputI + "[" + i + "]: RCV(" + (outputAlarm ? "ALARM" : "NORMAL") + ") --> " + outputI.getStatus()));
		}
	}

	@Override
	protected ByteStore deviceResponse(ByteStore message) {
		// A null from the superclass means the message is already consumed; seek(1) reads the
		// protocol code, leaving the position at 2 where each handler starts reading its payload.
		if (super.deviceResponse(message) == null) return null;

		message.seek(1);
		byte ptc = message.getByte();
		switch (ptc) {
		case Protocol.SL_IOX_DIGITAL_IO:
			processIOMessage(message); 
			return null;
		case Protocol.SL_GET_SUPPLY:
			processSupplyMessage(message);
			return null;
		case Protocol.SL_GET_ANALOG:
			processAnalogMessage(message); 
			return null;
		default:
		}
		// Unrecognised protocol codes are handed back so the caller can handle them.
		return message;
	}

	/**
	 * Debug method of supply data.
	 * @param m the message to print
	 */
	protected final void debugSupply(String m) {
		m = addName(m);
		// When the setting is on, supply traces go to standard output whatever the debug level.
		if (IOX_DEBUG_POWER_SUPPLY) {
			System.out.println(m);
		}
		else debug(m);
	}

	/**
	 * @param rcv the incoming supply message.
	 */
	private void processSupplyMessage(ByteStore rcv) {
		if (isDebug()) debug("Supply values received from " + getName());

		PowerValues values = new PowerValues();

		// Payload order is vi, vb, vo, io, vt as unsigned bytes (0 to 255), then the power-present
		// boolean; the charge current is not in the message and is set to 0.
		values.vi = MathUtils.getUnsignedByte(rcv.getByte());
		values.vb = MathUtils.getUnsignedByte(rcv.getByte());
		values.vo = MathUtils.getUnsignedByte(rcv.getByte());
		values.ic = 0; // charge current is not received
		values.io = MathUtils.getUnsignedByte(rcv.getByte());
		values.vt = MathUtils.getUnsignedByte(rcv.getByte());
		values.pw = rcv.getBoolean();
		
		boolean change = refreshPowerValues(values);

		if (change || isDeepDebug())
			debugSupply("CURRENT POWER SUPPLY: " + getPowerSupply());
	}
	protected boolean refreshPowerValues(PowerValues values) {
		// Change is detected before copying into power, then every value is pushed to the
		// PowerSupply even when nothing changed, so checkVoltage runs on each reply.
		boolean change = !power.equals(values);
		power.set(values);
		if (change || isDeepDebug()) 
			debugSupply("GOTTEN: " + power);
		
		getPowerSupply().setInputVoltage(values.vi);
		getPowerSupply().setBatteryVoltage(values.vb);
		getPowerSupply().setOutputVoltage(values.vo);
		getPowerSupply().setOutputCurrent(values.io);
		getPowerSupply().setChargeCurrent(values.ic);
		getPowerSupply().setTestVoltage(values.vt);
		getPowerSupply().setPowerPresent(values.pw);
		
		// checkVoltage must run before the three setters below, since they read the battery and
		// power flags it derives.
		getPowerSupply().checkVoltage(values.vt, values.pw);
		
		setBatteryFailure(getPowerSupply().isBatteryFailure());
		setBatteryDisconnected(getPowerSupply().isBatteryDisconnected());
		setPowerPresent(getPowerSupply().isPowerPresent());
		
		return change;
	}
	
	/**
	 * @return true if notify power present must be forwarded.
	 */
	protected boolean isNotifyPowerPresent() {
		// Each notify check needs power supply management enabled as well as the setting read at
		// construction.
		return isPowerSupplyEnabled() && IOX_NOTIFY_POWER_PRESENT; 
	}
	
	/**
	 * @return true if notify power unknown must be forwarded.
	 */
	protected boolean isNotifyPowerUnknown() {
		return isPowerSupplyEnabled() && IOX_NOTIFY_POWER_UNKNOWN; 
	}
	
	/**
	 * @return true if notify power unknown on shutdown must be forwarded.
	 */
	protected boolean isNotifyPowerUnknownOnShutdown() {
		return isPowerSupplyEnabled() && IOX_NOTIFY_POWER_UNKNOWN_ON_SHUTDOWN; 
	}
	
	/**
	 * @return true if notify battery disconnected must be forwarded.
	 */
	protected boolean isNotifyBatteryDisconnect() {
		return isPowerSupplyEnabled() && IOX_NOTIFY_BATTERY_DISCONNECT;
	}
	
	private boolean isNotifyBatteryFailure() {
		// Unlike the other notify checks, this one reads the bean's flag rather than a setting.
		return isPowerSupplyEnabled() && getIOXBean().isNotifyBatteryFailure();
	}

	/**
	 * This method will refresh power sensing properties. 
	 */
	@Override
	public void setPowerPresent(boolean powerPresent) {
		super.setPowerPresent(powerPresent);
		// The value forwarded is the one read back after super stores it, not the raw argument.
		if (isNotifyPowerPresent()) MainLib.setPowerPresent(isPowerPresent());
	}
	
	/**
	 * This method will set power unknown.
	 */
	@Override
	public void setPowerUnknown(boolean powerUnknown) {
		super.setPowerUnknown(powerUnknown);
		if (isNotifyPowerUnknown()) MainLib.setPowerUnknown(powerUnknown);
	}
	
	/** 
	 * This method will refresh battery disconnection devices. Note that this method does not
	 * refresh power disconnection.
	 * @param batteryDisconnected the brand new status of battery.
	 */
	@Override
	public void setBatteryDisconnected(boolean batteryDisconnected) {
		// With power supply management off the flag is forced false, so the status never shows a
		// disconnected battery.
		if (!isPowerSupplyEnabled()) batteryDisconnected = false;
		getStatusNotifier().genericSetter((byte) 14, batteryDisconnected,
				(short) 6);
		if (isNotifyBatteryDisconnect()) MainLib.setBatteryDisconnected(isBatteryDisconnected());
	}

	@Override
	public void setBatteryFailure(boolean batteryFailure) {
		if (!isPowerSupplyEnabled()) batteryFailure = false;
		getStatusNotifier().genericSetter((byte) 15, batteryFailure, (short) 5);
		if (isNotifyBatteryFailure()) MainLib.setBatteryFailure(isBatteryFailure());
	}

	@Override
	public boolean isBatteryDisconnected() {
		return getIOXStatus().isBatteryDisconnected();
	}

	@Override
	public boolean isBatteryFailure() {
		return getIOXStatus().isBatteryFailure();
	}
	
	/**
	 * @param ai the array of input to fill.
	 * @param rcv the incoming packet.
	 */
	private void processAnalogMessage(FieldInput[] ai, ByteStore rcv) {
		// One byte is read for each non-null slot in array order; null slots consume no byte, so
		// the reply must hold exactly one byte per present slot.
		for (int i = 0; i < ai.length; i++) {
			if (ai[i] == null) {
				continue;
			}
			else ai[i].setAnalogValue(rcv.getByte());
			if (isDebug()) {
				byte out = ai[i].getAnalogValue();
				debug(getName() + "." + ai[i].getTag() + ".analogValue="
						+ out + ", 0x" + TextUtils.hex(out));
			}
		}
	}
	
	/**
	 * @param rcv the message to process.
	 */
	private void processAnalogMessage(ByteStore rcv) {
		if (isDebug())
			debug("Analog values received from " + getName());

		// Inputs are read before outputs, so the payload lists all input values first.
		processAnalogMessage(getInput(), rcv);
		processAnalogMessage(getOutput(), rcv);

	}

	/**
	 * IO PACKET: groups of 4 bytes, each made of two input bytes (two 4-bit
	 * input values per byte), a tamper byte and an output byte.
	 * 
	 * @param rcv the incoming message
	 */
	private void processIOMessage(ByteStore rcv) {
		if (isRequestStatusEnabled()) {
			if (isDeepDebug()) debug("I/O values received from " + getName());
			
			// Only whole 4-byte groups are read: with 10 bytes available two groups are processed
			// and the last 2 bytes are left unread.
			while (rcv.available() >= IO_SIZE) {
				processSingleIO(rcv);
			}
		}
		else {
			if (isDebug()) error("I/O values DROPPED from " + getName());
		}
		// The confirm is sent even when the values were dropped.
		ioConfirm();
	}
	
	protected int getIOConfirmMode() {
		return IO_CONFIRM_MODE;
	}
	
	public final void ioConfirm() {
		int mode = getIOConfirmMode();
		
		// Because && binds tighter than ||, TCP_CONFIRM confirms only on a TCP link, ALL_CONFIRM
		// always, and any other mode never.
		if (mode == TCP_CONFIRM && isTcp() || mode == ALL_CONFIRM) {
			if (isDebug()) debug(addName("Sending DATA_CONFIRM"));
			setCommand(getFieldProtocol().ioConfirmMessage());
		}
	}
	
	protected boolean isOutputUnknownOnTamperUnknown() {
		return false;
	}

	/**
	 * Zero means only group 0 is accepted; subclasses with more groups raise it.
	 */
	protected int getMaxIndexSupported() {
		return 0;
	}
	
	private boolean isDigital(int index) {
		FieldInput oi = null;
		FieldInput[] input = getInput();
		if (input != null && index >= 0 && index < input.length) 
			oi = input[index];
		// An index out of range or an empty slot counts as not digital.
		return (oi == null) ? false : oi.isDigital();
	}
	
	/**
	 * Processes one 4-byte I/O group.
	 * @return false when the group index is not supported.
	 */
	private boolean processSingleIO(ByteStore rcv) {
		
		// All four bytes are read before validating, so a dropped group still advances the stream
		// to the next one.
		int inputByte1 = MathUtils.getUnsignedByte(rcv.getByte());
		int inputByte2 = MathUtils.getUnsignedByte(rcv.getByte());
		int tamperByte = MathUtils.getUnsignedByte(rcv.getByte());
		int out = MathUtils.getUnsignedByte(rcv.getByte());
		
		// Group index from bits 6 and 7 of the output byte.
		int requestId;
		{
			// Bit 6 of the output byte becomes bit 0 of the index and bit 7 becomes bit 1: out
			// 0xC3 gives 3, out 0x40 gives 1.
			int lowBit = (int) TextUtils.setBit(0L, 0, TextUtils.getBit(out, 6));
			int bothBits = (int) TextUtils.setBit(lowBit, 1, TextUtils.getBit(out, 7));
			requestId = bothBits;
		}
		if (requestId > getMaxIndexSupported()) {
			if (isDebug()) error("INVALID INDEX: [" + requestId + " > " + getMaxIndexSupported() + "] DROPPING PACKET.");
			// processIOMessage ignores this result and goes on to the next group.
			return false;
		}
		
		// Bit 4 flags the tamper state as unknown, leaving the stored alarm unchanged; otherwise
		// bit 6 is the alarm. Bits 5 and 7 play the same roles for the box tamper.
		if (TextUtils.getBit(tamperByte, 4)) {
			if (isDebug()) debug("TAMPER UNKNOWN: DROPPED.");
		}
		else setTamperAlarm(TextUtils.getBit(tamperByte, 6), requestId);

		if (TextUtils.getBit(tamperByte, 5)) {
			if (isDebug()) debug("TAMPER BOX UNKNOWN: DROPPED.");
		}
		else setTamperBoxAlarm(TextUtils.getBit(tamperByte, 7), requestId);
		

		// UPDATE OUTPUT
		updateOutput(tamperByte, out);
		
		// UPDATE INPUT
		int requestOffset = requestId * 4;
		// Each input byte carries two nibbles, low nibble first: with requestId 1 and inputByte1
		// 0x3A, input 4 gets 0xA and input 5 gets 0x3.
		int in0 = updateInput(inputByte1, requestOffset + 0);
		int in1 = updateInput(inputByte1 >> 4, requestOffset + 1);
		int in2 = updateInput(inputByte2, requestOffset + 2);
		int in3 = updateInput(inputByte2 >> 4, requestOffset + 3);

		if (isDebug()) {
			String req0 = "" + (requestOffset + 0);
			String req1 = "" + (requestOffset + 1);
			String req2 = "" + (requestOffset + 2);
			String req3 = "" + (requestOffset + 3);
			debug("INPUT RCV --> " + getName() + " [" + req1 + req0 + ":" + TextUtils.hex((byte) inputByte1) + "][" +
					req3 + req2 + ":" + TextUtils.hex((byte) inputByte2) + "][" +
					req0 + ":" + getIOManager().getValueString(in0, isDigital(0)) + " " + 
					req1 + ":" + getIOManager().getValueString(in1, isDigital(1)) + " " + 
					req2 + ":" + getIOManager().getValueString(in2, isDigital(2)) + " " + 
					req3 + ":" + getIOManager().getValueString(in3, isDigital(3)) + "]");
		}
		
		return true;
	}

	@Override
	public void bindObject(BaseBeanPublisher lo) {
		// The object is bound first so it exists in the manager before being marked unknown or
		// configured.
		getIOManager().bind(lo);

		boolean link = isLinked();
		
		if (isDebug()) debug(getName() + " BINDING: " + lo + " (linked:" + link + ")");

		// During a communication failure only this object is marked unknown and no configuration
		// is sent.
		if (isCommunicationFailure()) getIOManager().setUnknown(lo, true);
		else if (link) sendConfiguration();
	}

	@Override
	public void unbindObject(BaseBeanPublisher lo) {
		if (isDebug()) debug(getName() + " UNBINDING: " + lo);
		getIOManager().unbind(lo);
	}

	@Override
	public void sendPartialDisabled(int description, boolean disabled) {
		if (isDebug()) debug(getName() + " SEND PARTIAL DISABLE: [" + description + "," + disabled + "]");
	}

	@Override
	public void sendDisabled(int description, boolean disabled) {
		if (isDebug()) debug(getName() + " SEND DISABLE: [" + description + "," + disabled + "]");
	}

	@Override
	public boolean isTamperAlarm() {
		return getIOXStatus().isTamperAlarm();
	}

	@Override
	public boolean isTamperBoxAlarm() {
		return getIOXStatus().isTamperBoxAlarm();
	}

	@Override
	public final void setTamperBoxAlarm(boolean tamperBoxAlarm) {
		// The public setters always report group 0.
		setTamperBoxAlarm(tamperBoxAlarm, 0);
	}

	@Override
	public final void setTamperAlarm(boolean tamperAlarm) {
		setTamperAlarm(tamperAlarm, 0);
	}

	protected void setTamperBoxAlarm(boolean tamperBoxAlarm, int requestId) {
		// The base version ignores requestId; subclasses may override it to keep alarms per group.
		getStatusNotifier().genericSetter((byte) 21, tamperBoxAlarm, 
				(short) 107);
	}

	protected void setTamperAlarm(boolean tamperAlarm, int requestId) {
		getStatusNotifier().genericSetter((byte) 20, tamperAlarm, 
				(short) 41);
	}

	/**
	 * Sends a set output command, inverting it for normally closed outputs.
	 * 
	 * @param outputId the output id
	 * @param set the output command
	 * @param reset the value sent as last command byte
	 */
	@Override
	public void setOutputById(int outputId, byte set, int reset) {
		FieldOutput oo = getOutputById(outputId);

		if (oo != null) {
			if (isDebug()) 
				debug(addName("Sending SETOUTPUT(" + outputId + "," + set + "," + reset + ")"));

			// For a normally closed output, 0 and 1 are swapped, and 2 is sent unchanged; any
			// other value becomes 0. For example set 0 sends 1, and set 3 sends 0.
			byte nSet = set;
			if (oo.getOutputBean() != null)
				if (oo.getOutputBean().isOutputNormallyClose() && set != 2)
					nSet = set == 0 ? 
							(byte) 1 : (byte) 0;

			byte outputAddress = oo.getOutputBean().getIoxPortAddress();
			// The reset value is narrowed to a byte, so only its low 8 bits are sent.
			setCommand(getFieldProtocol().setOutputMessage(nSet, outputAddress, (byte) reset));
		}
	}


	public FieldInput getInputById(int inputId) {
		return getIOManager().getInputById(inputId);
	}

	public FieldOutput getOutputById(int outputId) {
		return getIOManager().getOutputById(outputId);
	}

	@Override
	public boolean link(LinkableContainer lc) {
		super.link(lc);
		// The initial status is set after the superclass link, and the result reports the
		// IOManager's link state rather than the superclass result.
		setInitialStatus();
		return isLinked();
	}

	@Override
	public boolean isLinked() {
		return getIOManager().isLinked();
	}

	@Override
	public void unlink() {
		getIOManager().unlink();
	}
	
	@Override
	public void shutdown() {
		super.shutdown();
		// Power is marked unknown at shutdown only when power supply management is enabled and the
		// setting asks for it.
		if (isNotifyPowerUnknownOnShutdown()) MainLib.setPowerUnknown(true);
	}

	@Override
	public IRemote getRemoteInputById(int id) {
		return getInputById(id);
	}

	@Override
	public IORemote getRemoteOutputById(int id) {
		return getOutputById(id);
	}

	@Override
	public void getAnalogValues(MessageReceiver receiver) {
		if (isDebug()) {
			debug(addName("Sending GET_ANALOG"));
		}
		setCommand(getFieldProtocol().getAnalogValuesMessage(receiver));
	}

	@Override
	public void getSupplyValues(MessageReceiver receiver) {
		// The request is silently skipped unless power supply management is on and the protocol is
		// ready.
		if (isPowerSupplyEnabled() && isProtocolReady()) {
			debugSupply("Sending GET_SUPPLY");
			setCommand(getFieldProtocol().getSupplyValuesMessage(receiver));
		}
	}

	@Override
	public boolean requestStatus(MessageReceiver receiver) {
		// While configuration is pending, status requests are refused; supply values are requested
		// only after a successful status request.
		if (!isRequestStatusEnabled()) return false;
		
		boolean stat = super.requestStatus(receiver);
		if (!stat) return false;
		
		// Request power supply values. 
		if (IOX_ENABLE_PERIODICAL_POWER_REQUEST) {
			getSupplyValues(receiver);
		}		

		return stat;
	}
	
	private void sendConfiguration(IOXConfiguration ioxCfg) {
		// A null configuration or an unready protocol is logged and nothing is queued.
		if (ioxCfg == null || !isProtocolReady()) {
			error(addName("UNABLE TO SEND IOX_CONFIGURATION"));
			return;
		}
		if (isDebug()) 
			debug(addName("Sending IOX_CONFIGURATION"));

		setCommand(getFieldProtocol().getIOXCfgMessage(ioxCfg));
	}
	@Override
	protected void sendConfigurationMessages() {		
		boolean isLinked = isLinked();
		
		// With the linked-only setting on, an unlinked device gets no configuration and so its
		// request status stays disabled.
		if (IOX_SEND_CONFIGURATION_ON_LINKED_ONLY && !isLinked) {
			if (isDebug()) debug(getName() + " IS NOT LINKED: CONFIGURE DISCARDED.");
			return;
		}
		if (isDebug()) debug(getName() + " LINKED: " + isLinked + " --> CONFIGURE!");
		sendConfigurationInternal();		
	}
	private void sendConfigurationInternal() {
		// One configuration is sent per supported group: maxIndex 1 gives groups 0 and 1, and a
		// negative value still sends group 0.
		int configurations = 1 + Math.max(0, getMaxIndexSupported());
		for (int i = 0; i < configurations; i++)
			sendConfiguration(setConfiguration(getFieldInput(i), getFieldOutput(i), i));
		if (isProtocolReady()) getIOManager().setNormality();
		
		// Request status is enabled only after the configuration has been queued, so I/O replies
		// are then processed rather than dropped.
		setRequestStatusEnabled(true);
		sendRequestStatus();
	}

	/**
	 * @param index the group index
	 * @return the 4 inputs of the group, null where absent
	 */
	private FieldInput[] getFieldInput(int index) {
		FieldInput[] fi = new FieldInput[4];
		for (int i = 0; i < fi.length; i++) {
			// Group index maps to absolute slots index*4 to index*4+3: group 1 covers slots 4 to
			// 7, and slots beyond the array are null.
			int requestId = index * 4 + i;
			fi[i] = 0 <= requestId && requestId < getInput().length ?
					getInput()[requestId] : null;
		}
		return fi;
	}

	/**
	 * @param index the group index
	 * @return the 4 outputs of the group, null where absent
	 */
	private FieldOutput[] getFieldOutput(int index) {
		FieldOutput[] fo = new FieldOutput[4];
		for (int i = 0; i < fo.length; i++) {
			int requestId = index * 4 + i;
			fo[i] = 0 <= requestId && requestId < getOutput().length ?
					getOutput()[requestId] : null;
		}
		return fo;
	}

	private void setInputRetain(IOXConfiguration ioxCfg, FieldInput[] input, int startAddress) {
		for (int i = 0; i < input.length; i++) {
			if (input[i] == null) continue;
			if (input[i].getInputBean() == null) continue;
			// Empty slots and slots without a bean are skipped, leaving whatever value the shared
			// configuration already held at that address.
			ioxCfg.setRetainInput(startAddress + i, input[i].getInputBean().getInputRetain());
		}
	}

	/**
	 * @param fi the inputs of the group
	 * @param fo the outputs of the group
	 * @param index the group index
	 * @return the updated configuration
	 */
	private IOXConfiguration setConfiguration(FieldInput[] fi, FieldOutput[] fo, int index) {
		IOXConfiguration ioxCfg = getConfiguration();
		// Without a bean the configuration is returned unchanged.
		if (getIOXBean() != null) {
			{
				short modality = ioxCfg.getModality();
				// Power check time bits.
				modality = (short) TextUtils.setBit(modality, 13, 
						TextUtils.getBit(getIOXBean().getPowerCheckTime(), 0));
				modality = (short) TextUtils.setBit(modality, 14, 
						TextUtils.getBit(getIOXBean().getPowerCheckTime(), 1));
				modality = (short) TextUtils.setBit(modality, 15, 
						TextUtils.getBit(getIOXBean().getPowerCheckTime(), 2));
	
				// Input i sets bit 1+2i for analog and bit 2+2i for digital, covering bits 1 to 8
				// for the four inputs.
				for (int i = 0, offset = 1; i < fi.length; i++, offset += 2) {
					if (fi[i] == null) continue;
					if (fi[i].getInputBean() == null) continue;
					InputBean ii = fi[i].getInputBean();
					modality = (short) TextUtils.setBit(modality, offset,
							ii.isAnalogic());
					modality = (short) TextUtils.setBit(modality, offset + 1, 
							ii.isDigital());
				}
				{
					// Output i sets bit 9+i for analog, covering bits 9 to 12.
					for (int i = 0, offset = 9; i < fo.length; i++) {
						if (fo[i] == null) continue;
						if (fo[i].getOutputBean() == null) continue;
						modality = (short) TextUtils.setBit(modality, offset + i,
								fo[i].getOutputBean().isAnalogic());
					}
				}
				
				// Group index bits.
				modality = (short) TextUtils.setBit(modality, 14, TextUtils.getBit(index, 0));
				modality = (short) TextUtils.setBit(modality, 15, TextUtils.getBit(index, 1));
	
				ioxCfg.setModality(modality);
				ioxCfg.setFilter(getIOXBean().getFilterModality());
				setInputRetain(ioxCfg, fi, 0);
				// Output retain values follow the inputs, starting at address fi.length, which is
				// 4.
				setInputRetain(ioxCfg, fo, fi.length);
			}
		}
		return ioxCfg;
	}

	public IOXConfiguration getConfiguration() {
		return configuration;
	}
	/**
	 * One instance per device, shared by every group's configuration.
	 */
	private final IOXConfiguration configuration = new IOXConfiguration();

	public FieldInput[] getInput() {
		return getIOManager().getInput();
	}

	public FieldOutput[] getOutput() {
		return getIOManager().getOutput();
	}
	


	/**
	 * Any mode other than TCP_CONFIRM or ALL_CONFIRM disables the I/O confirm in ioConfirm.
	 */
	protected static final int NO_CONFIRM = 0;
	/**
	 * Will use confirm only on TCP
	 */
	protected static final int TCP_CONFIRM = 1;
	/**
	 * Confirm I/O always, UDP/TCP
	 */
	protected static final int ALL_CONFIRM = 2;
	
	/**
	 * I/O confirm mode, TCP_CONFIRM by default.
	 */
	private final int IO_CONFIRM_MODE = AcSettings.getIoConfirmMode(TCP_CONFIRM);

	/** Size in bytes of a single I/O group. */
	private static final int IO_SIZE = 4;
	
	@Override
	protected boolean sendConfigurationOnFailureReturn() { return true; }
	
	@Override
	protected boolean sendRequestStatusOnFailureReturn() { return true; }
	
	/**
	 * Follows a setting read at construction.
	 */
	@Override
	protected boolean sendRebootOnFailureReturn() { return IOX_FORCE_REBOOT_ON_FAILURE_RETURN; }
	
	private void setRequestStatusEnabled(boolean v) {
		// Returning early on an unchanged value keeps the debug trace to real transitions.
		if (this.requestStatusEnabled == v) return;
		
		this.requestStatusEnabled = v;
		if (isDebug()) debug(getName() + ".setRequestStatusEnabled(" + v + ")");
		
		if (isDebug()) debug(getName() + ".isRequestStatusEnabled() = " + isRequestStatusEnabled());
	}
	private boolean isRequestStatusEnabled() {
		// When configuration sending is not supported, nothing would ever set the flag, so request
		// status counts as always enabled.
		return this.isSendConfigurationSupported() ? requestStatusEnabled : true;
	}
	
	private IOManager getIOManager() {
		// Created on first call from getNewIOManager, so a subclass override takes effect only if
		// it is in place before the first call.
		if (manager == null)
			manager = getNewIOManager();
		return manager;
	}
	
	/**
	 * Return a new IO manager, fixed or customized.
	 * @return the new IO manager.
	 */
	protected IOManager getNewIOManager() {
		// The fixed manager is sized from the bean's maximum input and output counts.
		return new FixedIOManager(getIdKey(), 
				getIOXBean().getMaxInput(), getIOXBean().getMaxOutput()
				);
	}

	
	/**
	 * @return always true.
	 */
	@Override
	public final boolean isSendOutputNormality() {
		return true;
	}
	
	/**
	 * @return always true.
	 */
	@Override
	public final boolean isSendInitialStatus() {
		return true;
	}
	
	/**
	 * @return always true.
	 */
	@Override
	public boolean isOutputActivatedOnCommand() {
		return true;
	}
	
	/**
	 * Return normality alarm as "NO-NC" state.
	 */
	protected int alarmFor(int outputId) {
		// Returns the opposite of normalFor: 0 becomes 1 and any other value becomes 0.
		return normalFor(outputId) == 0 ? 1 : 0; 
	}
	
	/**
	 * Return normality returns as "NO-NC" state.
	 */
	protected int normalFor(int outputId) {
		try {
			// outputId is used as an index into the input array; any throwable, such as an index
			// out of range, falls back to normalFor(null).
			return getIOManager().normalFor(getInput()[outputId]);
		}
		catch (Throwable t) {
			return getIOManager().normalFor(null);
		}
	}

}
