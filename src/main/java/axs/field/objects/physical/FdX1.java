/*
 * Runs a magnetic reader with a display, a keyboard shell, a local I/O helper and a PIN-protected
 * menu. Configuration goes out only once the I/O helper is ready, in this order: base messages,
 * decode configurations 0 and 1, keyboard, I/O, then a PIN hash request. A device response passes
 * through the base reader, the keyboard shell and the helper; after that this class itself handles
 * PIN hash replies. A reply whose hash does not match the MD5 of the bean's PIN leads to sending
 * the PIN value. The pinSupported flag is turned off when the PIN request fails with reason 1 and
 * turned back on after a successful download.
 */
package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.interfaces.Debugger;
import axs.interfaces.linkable.IOXLinkable;
import axs.interfaces.local.IOXLocal;
import axs.interfaces.local.KeyboardLocal;
import axs.interfaces.visible.FdX1DebugVisibleCommand;
import axs.interfaces.visible.FdX1VisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.FdX1Bean;
import axs.object.beans.IdentifierBean;
import axs.util.ByteStore;
import axs.util.IdentifierConfiguration;
import axs.util.KeyboardConfiguration;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;

public class FdX1 extends DisplayMagneticReader implements KeyboardLocal,
		KeyboardCapable, FdX1VisibleCommand, FdX1DebugVisibleCommand,
		IOXLocal, IODevice, IOXLinkable, ProxTarget {

	/**
	 * The shell is built during field initialization through an overridable factory, so subclasses
	 * can supply a different keyboard shell.
	 */
	private final KeyboardShell keyboard = newKeyboardShell(this);

	@Override
	public int getLinkedInput() {
		return helper == null ? 0 : helper.getLinkedInput();
	}

	@Override
	public int getLinkedOutput() {
		return helper == null ? 0 : helper.getLinkedOutput();
	}

	/**
	 * Unlike FdNeoMax, the helper is always created here, whatever isIOSupported() returns.
	 */
	protected final IoxLocalHelper helper = new IoxLocalHelper(this);

	@Override
	protected boolean isIOSupported() {
		return true;
	}

	protected KeyboardShell newKeyboardShell(final KeyboardCapable caps) {
		return new FdX1KeyboardShell(caps);
	}

	@Override
	public byte getObjectClass() {
		return (byte) 6;
	}

	@Override
	public byte getObjectType() {
		return (byte) 1;
	}

	@Override
	protected FileDataProcess onReadFileMessage() {
		return onReadFileMessage(FileDataProcess.TICKET);
	}

	@Override
	protected int getPageLength() {
		return 65536;
	}

	@Override
	protected void sendConfigurationMessages() {
		// Until the helper is ready, nothing is sent and only an error is logged.
		if (helper.canSendIOXConfiguration()) {
			super.sendConfigurationMessages();
			sendDecodeCfg(0);
			sendDecodeCfg(1);
			keyboard.sendConfiguration();
			helper.sendIOXConfiguration();
			// The PIN request comes last, after the keyboard and I/O configuration.
			if (isPinMenuSupported()) {
				sendHashPinCodeRequest(FDX1PWD);
			} else {
				debug("MENU PIN CODE IS NOT SUPPORTED.");
			}
		} else {
			error("UNABLE TO SEND CONFIGURATION: NOT READY.");
		}
	}

	/**
	 * Set to false by a PIN request failing with reason 1, and set back to true only by a download
	 * that finishes with result 0.
	 */
	private boolean pinSupported = true;

	public final boolean isPinMenuSupported() {
		// When pinSupported is false, the settings lookup is skipped; otherwise the setting is
		// read by reader name, with isReaderPinCodeSupported() passed as its second argument.
		return pinSupported ? AcSettings.isFdPinMenuSupported(TextUtils
				.getName(this), isReaderPinCodeSupported()) : false;
	}

	protected boolean isReaderPinCodeSupported() {
		return true;
	}

	private static final byte FDX1PWD = (byte) 0x00;

	private final boolean sendHashPinCodeRequest(final byte FDX1PWD) {
		// The PIN "00000" counts as unset, so no request is queued and false is returned.
		if (getFdX1Bean().getPinCode().equals("00000")) {
			debug("PIN WAS NOT SET");
			return false;
		}
		final FieldMessage msg = getFieldProtocol().getHashPinCodeRequest(
				FDX1PWD);
		// The protocol's message is copied field by field into an anonymous subclass, so only the
		// failure handling is added.
		setCommand(new FieldMessage(msg.getMessage(), msg.getResponseType(),
				msg.getSupervisor(), msg.isPolling()) {

			@Override
			public void onFail(final Debugger tmp, final byte reason) {
				super.onFail(tmp, reason);
				// Reason 1 flags wrong firmware and disables the PIN menu until a download
				// succeeds.
				if (reason == 1) {
					FdX1.this.error("MENU' PIN SET FAILED: WRONG FIRMWARE?");
					FdX1.this.setWrongFirmware(true);
					pinSupported = false;
				}
			}
		});
		debug("Sending MS_PIN_HASH_REQ[" + FDX1PWD + "]");
		return true;
	}

	@Override
	protected void onDownloadComplete(final int result) {
		super.onDownloadComplete(result);
		if (result == 0) {
			debug("MENU' PIN FLAG RESET ON DOWNLOAD SUCCESS.");
			pinSupported = true;
		}
	}

	/**
	 * Sends the toggle code command.
	 */
	@Override
	public void toggleCode() {
		keyboard.toggleCode();
	}

	/**
	 * Sends the toggle PIN command.
	 */
	@Override
	public void togglePin() {
		keyboard.togglePin();
	}

	/**
	 * Sends the layout for busy signal.
	 */
	@Override
	public void layoutForBusy() {
		keyboard.layoutForBusy();
	}

	/**
	 * Sends the layout for operatives signal.
	 */
	@Override
	public void layoutForOperatives() {
		keyboard.layoutForOperatives();
	}

	private FdX1Bean getFdX1Bean() {
		return (FdX1Bean) getReaderBean();
	}

	@Override
	public KeyboardConfiguration getKeyboardConfiguration() {
		return getFdX1Bean().getKeyboardConfiguration();
	}

	private IdentifierConfiguration keyboardIdentifier = null;

	@Override
	public IdentifierConfiguration getKeyboardIdentifier() {
		if (keyboardIdentifier == null) {
			// The identifier is built from the bean on first use and then cached, and nothing in
			// this class resets it.
			keyboardIdentifier = IdentifierBean.fromBean(getFdX1Bean());
		}
		return keyboardIdentifier;
	}

	@Override
	public void showItem(final String label) {
		if (label == null) {
			error("INVALID PARAM - showItem(" + label + ")");
		} else {
			debug("showItem(" + label + ")");
			// When the menu label setting is on, line one shows a centered "MENU" and line two the
			// label, centered and cut to 16 characters.
			if (AcSettings.isFdX1ShowMenuLabel()) {
				print(TextUtils.center("MENU", 16),
						TextUtils
								.center(TextUtils.cleanFromSpaces(label),
										16).substring(0,
												16));
			} else if (label.length() == 32) {
				// A 32-character label is split as is into two 16-character lines.
				print(label.substring(0, 16), label.substring(
						16, 32));
			} else {
				final String buffer = TextUtils.cleanFromSpaces(label);
				// Once spaces are cleaned, a label of up to 16 characters fits on one centered
				// line, and the second line is null.
				if (buffer.length() <= 16) {
					print(TextUtils.center(buffer, 16), null);
				} else {
					if (buffer.indexOf(' ') == -1) {
						// A single word longer than 16 characters wraps by position; for example,
						// 20 characters give lines of 16 and 4.
						print(buffer.substring(0, 16),
								buffer.length() >= 32 ? buffer
										.substring(16,
												32)
										: buffer.substring(16));
					} else {
						// A label with spaces shows its first two segments, each centered on its
						// own line.
						final String[] segments = TextUtils.split(buffer);
						print(TextUtils.center(segments[0], 16),
								TextUtils.center(segments[1], 16));
					}
				}
			}
		}
	}

	@Override
	public void toIdle() {
		// Going idle restores the keyboard's normal layout.
		keyboard.layoutForNormal();
	}

	@Override
	public void getAnalogValues(final MessageReceiver caller) {
		helper.getAnalogValues(caller);
	}

	@Override
	public void getSupplyValues(final MessageReceiver caller) {
		helper.getSupplyValues(caller);
	}

	@Override
	public boolean isSendInitialStatus() {
		return helper.isSendInitialStatus();
	}

	@Override
	public boolean isSendOutputNormality() {
		return helper.isSendOutputNormality();
	}

	@Override
	public void sendDisabled(final int output, final boolean disabled) {
		helper.sendDisabled(output, disabled);
	}

	@Override
	public void sendPartialDisabled(final int output, final boolean disabled) {
		helper.sendPartialDisabled(output, disabled);
	}

	@Override
	public void setOutputById(final int id, final byte which, final int mode) {
		helper.setOutputById(id, which, mode);
	}

	@Override
	public void bindObject(final BaseBeanPublisher bean) {
		helper.bindObject(bean);
	}

	@Override
	public void unbindObject(final BaseBeanPublisher bean) {
		helper.unbindObject(bean);
	}

	/**
	 * Returns the card filter modality configuration.
	 * 
	 * @return the modality code
	 */
	@Override
	public byte getFilterModality() {
		return getFdX1Bean().getFilterModality();
	}

	@Override
	public int getPowerCheckTime() {
		return 0;
	}

	@Override
	public void setTamperAlarm(final boolean state, final int which) {
		switch (which) {
		// Only index 0, the reader, raises an alarm, and other values are ignored.
		case 0:
			// reader
			getStatusNotifier().genericSetter((byte) 29, state, (short) 41);
			break;
		}
	}

	@Override
	public void setTamperBoxAlarm(final boolean state, final int label) {
		// There is no tamper box, so the call only logs in deep debug.
		if (isDeepDebug()) {
			error("setTamperBoxAlarm(" + state + "," + label
					+ ") - NO TAMPER BOX IS PRESENT.");
		}
	}

	@Override
	protected ByteStore deviceResponse(final ByteStore data) {
		ByteStore getFromSuper, getFromKeyboard;
		if ((getFromSuper = super.deviceResponse(data)) == null) {
			return null;
		}
		// The keyboard stage gets the base stage's result, and the helper then gets the keyboard
		// stage's result.
		if ((getFromKeyboard = keyboard.deviceResponse(getFromSuper)) == null) {
			return null;
		}
		// Only the helper's null result matters; the PIN check below reads the original data
		// buffer.
		if (helper.deviceResponse(getFromKeyboard) == null) {
			return null;
		}
		// Byte 1 holds the message code; SL_PIN_HASH_REP is read here after the other stages have
		// passed the message on.
		data.seek(1);
		switch (data.getByte()) {
		case Protocol.SL_PIN_HASH_REP:
			// pin hash reply: password type followed by the MD5 of the pin
			final byte type = data.getByte();
			switch (type) {
			// Type 0 is the FDX1PWD password sent in the hash request.
			case 0:
				// The reply carries 16 bytes, the length of an MD5 digest.
				byte[] hash = new byte[16];
				data.read(hash);
				final String pinCode = getFdX1Bean().getPinCode();
				String errorTest = SPPUtils.md5(pinCode);
				String responseTest = Stringifier.hex(hash);
				// The local MD5 string is compared with the hex of the received bytes; if they
				// differ, the configured PIN is sent again so the device matches the bean.
				if (errorTest.equals(responseTest)) {
					debug("RECEIVED PIN CONFIRM.");
				} else {
					debug("WRONG MD5: [" + errorTest + "] != ["
							+ responseTest + "]");
					setCommand(getFieldProtocol().setPinCodeValue(FDX1PWD,
							pinCode));
				}
				break;
			default:
				error("UNKNOWN PASSWORD TYPE: "
						+ TextUtils.hex(type));
				break;
			}
			break;
		default:
			// Any message that is not a PIN hash reply is passed on unchanged.
			return data;
		}
		// A PIN hash reply, of any password type, is consumed here and gives null.
		return null;
	}

	@Override
	protected boolean isGrantedWritten() {
		// The setting is looked up by reader type, with true passed as the second argument.
		return AcSettings.isReaderGrantedWritten(getType(), true);
	}

	@Override
	public boolean isLinked() {
		// The reader counts as linked only when both the base reader and the helper are linked.
		return super.isLinked() && helper.isLinked();
	}

	@Override
	public void unlink() {
		super.unlink();
		helper.unlink();
	}
}
