/*
 * Builds the byte payloads of the serial-link command set for one slave device and hands framing,
 * addressing, sending and receiving to an Envelope. Most builders write a command byte and then
 * fixed-width fields into a ByteStore sized to match. They then wrap it through the envelope's
 * getMessage or getCommandMessage into a FieldMessage, attaching a MessageReceiver when a reply
 * must be routed back. Decoding-reader configurations too long for one message are split on '|'
 * into chunks, each sent as a numbered block of an extended command. Transport calls such as send,
 * receive and the error counters pass straight through to the envelope.
 */
package axs.field.protocol;

import axs.db.store.DbUtils;
import axs.db.types.CounterConfigurator;
import axs.db.types.DecodingReaderConfiguration;
import axs.db.types.SerialPortReaderConfigurator;
import axs.field.objects.DownloadParameters;
import axs.field.objects.physical.LonData;
import axs.field.protocol.channel.Channel;
import axs.interfaces.Debugger;
import axs.object.beans.IOXConfiguration;
import axs.object.beans.WIMConfiguration;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.ExtDbTypeUtils;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class SerialLinkProtocol extends ProxyDebugger implements Protocol {

	/**
	 * Owns the framing and the slave address; every builder reads the destination from here, so
	 * all messages of one instance target the same slave.
	 */
	private final Envelope sle;
	/**
	 * Scratch calendar reused by dateTimeMessage: each call overwrites it, so it holds the last
	 * time formatted.
	 */
	private DateTime dateTime;
	/**
	 * Shared limit: isStd compares it with the raw configuration byte length, while the splitter
	 * compares it with chunk string lengths.
	 */
	private static final int MAX_STD_CFG_LEN = 200;
	/**
	 * Used as both block index and block count when a decoding configuration goes out as a single
	 * message.
	 */
	private static final byte ONE_BLOCK = 1;

	public SerialLinkProtocol(Debugger debugger, EncryptionProvider encProvider, byte ax,
							  Channel port, final Envelope sle) {
		super(Logger.getDebugger(debugger, "Serial"));
		// When no envelope is supplied a default one is built from encProvider, ax and port; when
		// one is supplied those three arguments are not used.
		this.sle = ((sle == null) ? new SerialLinkEnvelope(debugger, encProvider, ax, port) : sle);
		dateTime = new DateTime();
	}

	@Override
	public int getAddress() {
		return sle.getSlaveAddress();
	}

	@Override
	public void resetTrap() {
		sle.resetTrap();
	}

	@Override
	public boolean isBroadcast(ByteStore rawMsg) {
		return sle.isBroadcast(rawMsg);
	}

	@Override
	public ByteStore setBroadcast(ByteStore rawMsg) {
		return sle.setBroadcast(rawMsg);
	}

	@Override
	public void send(byte[] payload) throws IOException {
		sle.write(payload);
	}

	@Override
	public Packet receive() throws IOException {
		return sle.receive();
	}

	@Override
	public int getProtocolErrors() {
		return sle.getProtocolErrors();
	}

	@Override
	public void resetProtocolErrors() {
		sle.resetProtocolErrors();
	}

	@Override
	public byte getLastReply() {
		return sle.getLastReply();
	}

	private FieldMessage getPollingMessage(final MessageReceiver messageReceiver) {
		return pollingMessageInternal(messageReceiver);
	}

	private FieldMessage pollingMessageInternal(final MessageReceiver messageReceiver) {
		return new FieldMessage(sle.getPollingMessage(), messageReceiver, true);
	}

	@Override
	public FieldMessage pollingMessage(final MessageReceiver messageReceiver) {
		return getPollingMessage(messageReceiver);
	}

	@Override
	public FieldMessage rebootReceivedMessage() {
		return new FieldMessage(sle.getCommandMessage((byte)0, MS_BOOTING_OK));
	}

	@Override
	public FieldMessage requestStatusMessage(final MessageReceiver messageReceiver) {
		// Status, firmware, analog and supply requests are single command bytes sent with
		// SL_ANY_RESPONSE as the expected reply and the caller's receiver.
		return new FieldMessage(sle.getCommandMessage(MS_REQUEST_STATUS), SL_ANY_RESPONSE, messageReceiver);
	}

	@Override
	public FieldMessage fwReleaseMessage(final MessageReceiver messageReceiver) {
		return new FieldMessage(sle.getCommandMessage(MS_FW_RELEASE), SL_ANY_RESPONSE, messageReceiver);
	}

	@Override
	public FieldMessage getAnalogValuesMessage(final MessageReceiver messageReceiver) {
		return new FieldMessage(sle.getCommandMessage(MS_GET_ANALOG), SL_ANY_RESPONSE, messageReceiver);
	}

	@Override
	public FieldMessage getSupplyValuesMessage(final MessageReceiver messageReceiver) {
		return new FieldMessage(sle.getCommandMessage(MS_GET_SUPPLY), SL_ANY_RESPONSE, messageReceiver);
	}

	@Override
	public FieldMessage getGenericNoResponseMessage(final ByteStore payload) {
		return new FieldMessage(sle.getMessage(payload, sle.getSlaveAddress(), (byte)0, false));
	}

	@Override
	public FieldMessage getGenericAckResponseMessage(final ByteStore payload) {
		return getGenericAckResponseMessage(payload, false);
	}

	/**
	 * The wakeOnly flag is passed to the envelope as the last getMessage argument; in this class
	 * only dateTimeMessage sets it true.
	 */
	public FieldMessage getGenericAckResponseMessage(final ByteStore payload, final boolean wakeOnly) {
		return new FieldMessage(sle.getMessage(payload, sle.getSlaveAddress(), (byte)0, wakeOnly));
	}

	@Override
	public FieldMessage checksumMessage(final MessageReceiver messageReceiver, final int algorithm, final int hash) {
		// Nine bytes: the command byte plus two 4-byte ints.
		final ByteStore payload = new ByteStore(9);
		debug("Formatting checkSUM message to " + sle.getSlaveAddress());
		payload.putByte(MS_CALC_CHECKSUM);
		payload.putInt(algorithm);
		payload.putInt(hash);
		// Passes 15 as the third getMessage argument where the other builders pass 0.
		return new FieldMessage(sle.getMessage(payload, sle.getSlaveAddress(), (byte)15, false), messageReceiver);
	}

	@Override
	public FieldMessage dateTimeMessage(long dateTime) {
		// Ten bytes: command, 2-byte year, five 1-byte fields (month to second), 2-byte
		// milliseconds.
		final ByteStore payload = new ByteStore(10);
		// Overwrites the shared dateTime field before its fields are read back below.
		this.dateTime.setTime(dateTime);
		debug("Formatting date-time message: " + this.dateTime.getDateTime());
		payload.putByte(MS_DATE_TIME_SYNC);
		payload.putShort((short)this.dateTime.getYear());
		payload.putByte((byte)this.dateTime.getMonth());
		payload.putByte((byte)this.dateTime.getDay());
		payload.putByte((byte)this.dateTime.getHour());
		payload.putByte((byte)this.dateTime.getMinute());
		payload.putByte((byte)this.dateTime.getSecond());
		payload.putShort((short)this.dateTime.getMillisecond());
		return getGenericAckResponseMessage(payload, true);
	}

	@Override
	public FieldMessage startFwdMessage(final DownloadParameters downloadParameters, final MessageReceiver receiver) {
		// Only the low 16 bits of the total packet count fit the short field.
		final ByteStore payload = new ByteStore(3);
		debug("Formatting startFWD message to " + sle.getSlaveAddress());
		payload.putByte(MS_START_FWD);
		payload.putShort((short)downloadParameters.getTotalPackets());
		return new FieldMessage(sle.getMessage(payload, sle.getSlaveAddress(), (byte)0, false), receiver);
	}

	@Override
	public FieldMessage packetFwdMessage(final DownloadParameters downloadParameters, final MessageReceiver receiver) {
		// Command byte, 2-byte packet number, then the packet bytes.
		final ByteStore payload = new ByteStore(3+downloadParameters.getPacketSize());
		// Packet numbers on the wire are one-based: current packet 0 is sent as 1.
		short currentPacket = (short)(downloadParameters.getCurrentPacket() + 1);
		debug("Formatting packetFWD(" + currentPacket + ") message to " + sle.getSlaveAddress());
		payload.putByte(MS_PACKET_FWD);
		payload.putShort(currentPacket);
		payload.write(downloadParameters.getPacket());
		return new FieldMessage(sle.getMessage(payload, sle.getSlaveAddress(), (byte)0, false), receiver);
	}

	@Override
	public FieldMessage checksumFwdMessage(final DownloadParameters downloadParameters, final MessageReceiver receiver) {
		final ByteStore payload = new ByteStore(5);
		debug("Formatting checksumFWD message to " + sle.getSlaveAddress());
		payload.putByte(MS_CHECKSUM_FWD);
		payload.putInt(downloadParameters.getChecksum());
		return new FieldMessage(sle.getMessage(payload, sle.getSlaveAddress(), (byte)0, false), receiver);
	}

	@Override
	public FieldMessage suspendMessage(final boolean suspend) {
		final ByteStore payload = new ByteStore(2);
		debug("Formatting SUSPEND message to " + sle.getSlaveAddress());
		payload.putByte(MS_SUSPEND);
		// suspend true sends 0x01, false sends 0x02.
		payload.putByte((!suspend) ? (byte)0x02 : (byte)0x01);
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage abortFwdMessage(final MessageReceiver messageReceiver) {
		return new FieldMessage(sle.getCommandMessage(MS_ABORT_FWD), messageReceiver);
	}

	@Override
	public FieldMessage rebootMessage() {
		final ByteStore payload = sle.getCommandMessage(MS_FORCE_REBOOT);
		final FieldMessage fieldMessage = new FieldMessage(payload);
		// Marked one-shot on the FieldMessage, unlike the other command messages here.
		fieldMessage.setOneShot(true);
		return fieldMessage;
	}

	@Override
	public FieldMessage winkMessage() {
		return new FieldMessage(sle.getCommandMessage(MS_WINK));
	}

	@Override
	public FieldMessage swipeConfirmMessage() {
		return new FieldMessage(sle.getCommandMessage(MS_SWIPE_CONFIRM));
	}

	@Override
	public FieldMessage ioConfirmMessage() {
		return new FieldMessage(sle.getCommandMessage(MS_IO_CONFIRM));
	}

	@Override
	public FieldMessage setOutputMessage(final byte out_port, final byte bit_pos, final byte out_value) {
		final ByteStore payload = new ByteStore(3);
		debug("Formatting SET OUTPUT message to " + sle.getSlaveAddress());
		payload.putByte(MS_SET_OUTPUT);
		// Port goes in the high nibble and bit position in the low nibble; port 2, bit 5 gives
		// 0x25. Bits above the fourth of either value are dropped.
		payload.putByte((byte)((out_port << 4 & 0xF0) | (bit_pos & 0x0F)));
		payload.putByte(out_value);
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage getWIMCfgMessage(final WIMConfiguration configuration) {
		final ByteStore payload = new ByteStore(56);
		debug("Formatting WIM CFG message to " + sle.getSlaveAddress());
		payload.putByte(MS_WIM_CFG);
		configuration.copyTo(payload);
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage getIOXCfgMessage(final IOXConfiguration configuration) {
		final ByteStore payload = new ByteStore(12);
		debug("Formatting IOX CFG message to " + sle.getSlaveAddress());
		payload.putByte(MS_IOX_CFG);
		configuration.copyTo(payload);
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage getModuleStringMessage(final String moduleString) {
		final ByteStore payload = new ByteStore(33);
		debug("Formatting MDL STR message to " + sle.getSlaveAddress());
		payload.putByte(MS_MODULE_STRING);
		// Module string goes into a 32-byte field, filling the 33-byte buffer with the command
		// byte.
		payload.putString(moduleString, 32);
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage getBackLightMessage(final byte mode, final byte duty, final byte timeout, final boolean flared,
							  final boolean saver, final boolean flash) {
		final ByteStore payload = new ByteStore(4);

		// The log labels differ from the parameters: cmd shows duty, debug shows saver, deep shows
		// flash.
		debug("Formatting  message MS_BACKLIGHT_CFG(mode=" + mode + ",cmd=" + duty + ",time=" + timeout
				+",debug="+saver+",deep="+flash+") to " + sle.getSlaveAddress());

		payload.putByte(MS_BACKLIGHT_CFG);
		payload.putByte(mode);

		// Duty keeps only its low four bits; bit 4 stays clear, and bits 5, 6 and 7 carry flash,
		// saver and flared.
		byte flags = (byte)(duty & 0x0F);
		flags = (byte)TextUtils.setBit(flags, 5, flash); // DEEP
		flags = (byte)TextUtils.setBit(flags, 6, saver); // DEBUG
		flags = (byte)TextUtils.setBit(flags, 7, flared);
		payload.putByte(flags);

		payload.putByte(timeout);

		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage getBadgeCfgMessage(final short filter) {
		final ByteStore payload = new ByteStore(3);

		debug("Formatting  message MS_BADGE_CFG to " + sle.getSlaveAddress());

		payload.putByte(MS_BADGE_CFG);
		payload.putShort(filter);

		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage getGenericCfgMessage(final byte filterTime, final boolean filterNoVersus) {
		final ByteStore payload = new ByteStore(2);

		debug("Formatting  message MS_GENERIC_CFG(filter.time=" + filterTime+",filter.noVersus="+filterNoVersus+") to " + sle.getSlaveAddress());

		payload.putByte(MS_GENERIC_CFG);

		// Filter time and the noVersus flag share one byte, with the flag in bit 7, so the time
		// must fit in the lower seven bits.
		payload.putByte((byte)TextUtils.setBit(filterTime, 7, filterNoVersus));
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage getKeyboardLedMessage(final byte blinkMore, boolean on) {
		final ByteStore payload = new ByteStore(3);

		debug("Formatting  message MS_KEY_LED to " + sle.getSlaveAddress());

		payload.putByte(MS_KEY_LED);
		payload.putByte(blinkMore);
		payload.putByte((byte)(on ? 1 : 0));
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public boolean isReboot(final ByteStore msg, final int length) {
		// The byte after the reported length must be SL_IS_BOOTING as well. This pairs with the
		// MS_BOOTING_OK sent by rebootReceivedMessage.
		return sle.isReboot(msg, length) && msg.array()[length + 1] == SL_IS_BOOTING;
	}

	@Override
	public FieldMessage getSnvtSendMessage(byte snvt, LonData[] data) {
		// Two header bytes (command and SNVT) plus the combined length of the LonData entries.
		final ByteStore payload = new ByteStore(2 + LonData.length(data));
		debug("Formatting SNVT message to " + sle.getSlaveAddress());
		payload.putByte(MS_SEND_SNVT);
		payload.putByte(snvt);
		LonData.copyTo(payload, data);
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage getBiometricCfgMessage(byte fFlags, byte fMainTimeOut, byte fSimTimeOut,
											   byte fVersion, byte fFingers,
											   byte fFeatures, byte fSyncFlags,
											   byte fQuickSampleTimeout, byte fOptions, byte[] ids) {
		// Sixteen bytes: command, nine setting bytes, then exactly six bytes taken from ids.
		final ByteStore payload = new ByteStore(16);
		debug("Formatting MS_BIO_CFG to " + sle.getSlaveAddress());
		payload.putByte(MS_BIO_CFG);
		payload.putByte(fFlags);
		payload.putByte(fMainTimeOut);
		payload.putByte(fSimTimeOut);
		payload.putByte(fVersion);
		payload.putByte(fFingers);
		payload.putByte(fFeatures);
		payload.putByte(fSyncFlags);
		payload.putByte(fQuickSampleTimeout);
		payload.putByte(fOptions);
		payload.write(ids, 0, 6);
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage getBiometricInfoMessage() {
		final ByteStore payload = new ByteStore(2);
		debug("Formatting MS_BIO_INFO to " + sle.getSlaveAddress());
		payload.putByte(MS_BIO_INFO);
		payload.putByte((byte)1);
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage getBiometricClearMemoryMessage(final boolean users) {
		final ByteStore payload = new ByteStore(2);
		debug("Formatting MS_BIO_CLEAR to " + sle.getSlaveAddress());
		payload.putByte(MS_BIO_CLEAR);
		// Clearing users sends 0xA5; otherwise 0x5A is sent.
		payload.putByte(users ? (byte)0xA5 : (byte)0x5A);
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage getBiometricDelete(byte fFlags, int fId, String fBadge, byte numTemplate) {
		// Fifteen bytes: command, flags, 4-byte id, 8-byte BCD badge and the template sub-index.
		final ByteStore payload = new ByteStore(15);
		debug("Formatting MS_BIO_DELETE to " + sle.getSlaveAddress() +
				", modality="+fFlags+", id="+fId+", code="+fBadge+", subIndex="+numTemplate);
		payload.putByte(MS_BIO_DELETE);
		payload.putByte(fFlags);
		payload.putInt(fId);
		payload.putBCD(fBadge, 8);
		payload.putByte(numTemplate);
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage getBiometricDownload(byte fdesc, byte index, boolean firstPkt, boolean replaceOld,
											 byte[] data, int templateLen,
											 int id, String code, byte numTemplate, byte numFingers) {
		// Templates longer than 384 bytes are rejected before any offsets are computed.
		if (templateLen > 384) {
			throw new RuntimeException("Invalid template size (" + templateLen + " > " + 384 + ")");
		}
		final int sizeFix = MathUtils.isOdd(templateLen) ? 1 : 0;

		// Each template is sent in two halves; the first half carries the odd byte.
		final int blkOffset = (templateLen / 2) + (firstPkt ? sizeFix : 0);
		// Index is one-based. For templateLen 5 (odd, sizeFix 1): the first half has blkOffset 3
		// at offset (index-1)*5, covering bytes 0-2. The second half has blkOffset 2 at offset
		// (index-1)*5+3, covering bytes 3-4. For even length 6, both halves are 3 bytes, at +0 and
		// +3.
		final int dataOffset = (index - 1) * templateLen + (firstPkt ? 0 : (blkOffset + sizeFix));

		// The sum covers only the bytes of this half and is reduced to a short before sending.
		final short checkSum = MathUtils.getRightShort(getBiometricChecksum(data, dataOffset, blkOffset));
		debug("Formatting MS_BIO_DOWNLOAD to " + sle.getSlaveAddress() +
				", templates="+fdesc+", index="+index+", first="+firstPkt+", modify="+replaceOld+
				", data.pos="+dataOffset+", data.blk="+blkOffset+", data.len="+templateLen+
				", id="+id+", code="+code+", subIndex="+numTemplate+", noFinger="+numFingers+", crc="+TextUtils.hex(checkSum));

		// A 15-byte header (command, descriptor, index byte, 4-byte id, 8-byte BCD code), then
		// this half's data, then the 2-byte checksum.
		final ByteStore payload = new ByteStore(15 + blkOffset + 2);

		payload.putByte(MS_BIO_DOWNLOAD);
		payload.putByte(MathUtils.getByte(numTemplate, fdesc));

		// Index keeps its low nibble; bit 7 marks the second half, bit 6 replaceOld, bit 5 two
		// fingers, bit 4 one finger. Any other finger count leaves bits 4 and 5 clear.
		byte templateIndex = (byte)(index & 0x0F);
		templateIndex = (byte)TextUtils.setBit(templateIndex, 7, !firstPkt);
		templateIndex = (byte)TextUtils.setBit(templateIndex, 6, replaceOld);
		templateIndex = (byte)TextUtils.setBit(templateIndex, 5, numFingers == 2);
		templateIndex = (byte)TextUtils.setBit(templateIndex, 4, numFingers == 1);
		payload.putByte(templateIndex);

		payload.putInt(id);
		payload.putBCD(code, 8);
		payload.write(data, dataOffset, blkOffset);
		payload.putShort(checkSum);

		return getGenericAckResponseMessage(payload);
	}

	/**
	 * Adds the unsigned values of length bytes starting at start, so bytes 0xFF and 0x01 give 256;
	 * a length of 0 gives 0.
	 */
	public int getBiometricChecksum(final byte[] b, int start, int length) {
		int sub = 0;
		for (int i = 0; i < length; i += 1) {
  			sub += MathUtils.getUnsignedByte(b[start + i]);
		}
		return sub;
	}

	// True when the serial configuration fits in a single message.
	public static boolean isStd(final DecodingReaderConfiguration configuration) {
		// A null configuration or a null serial port counts as standard; otherwise the raw
		// configuration array must be shorter than 200 bytes.
		return (configuration == null
				|| (configuration.getSerialPort() == null || (MAX_STD_CFG_LEN > configuration.getSerialPort().getConfiguration().length)));
	}

	@Override
	public FieldMessage[] getDecodeCfgMessage(final int readerIndex,
											  final byte nib, final byte avn, final DecodingReaderConfiguration configuration) {
		// Any nonzero nib or avn selects the extended form even when the configuration fits in one
		// message.
		boolean internal = !(nib == 0 && avn == 0);

		final boolean std = isStd(configuration);
		if (std) {
			return new FieldMessage[] {
					getDecodeCfgMessage(readerIndex,
					ONE_BLOCK,
					ONE_BLOCK,
					nib, avn, configuration, internal)
			};
		}
		// Split the '|'-separated configuration into chunks that fit in one message each.
		final List<String> tokens = new ArrayList<String>();
		// StringTokenizer skips empty tokens, so consecutive separators collapse and "a||b" is
		// rejoined as "a|b".
		StringTokenizer tk = new StringTokenizer(configuration.getSerialPort().getConfigurationString(), "|");
		String x = "";
		while (tk.hasMoreTokens()) {
			String z = tk.nextToken();
			// The +1 reserves room for the separator. If x is 190 characters and z is 15, 206
			// exceeds 200, so x is stored and z starts the next chunk.
			if (x.length()+1+z.length() > MAX_STD_CFG_LEN) {
				tokens.add(x);
				x = z;
			} else {
				if (!TextUtils.isEmpty(x)) {
					x+="|";
				}
				x+=z;
			}
		}
		// The last chunk is kept only when non-empty.
		if (!TextUtils.isEmpty(x)) {
			tokens.add(x);
		}
		debug("Tokens["+tokens.size()+"]="+tokens);

		final DecodingReaderConfiguration[] confs = new DecodingReaderConfiguration[tokens.size()];
		for (int i=0; i<confs.length; i+=1) {
			String t = tokens.get(i);
			// Each chunk's bytes are combined with the original configuration through
			// DbUtils.withCfg, so the other decoding settings repeat in every block.
			confs[i] = DbUtils.withCfg(configuration, new ByteStore(ByteStore.toBytes(t)).array());
			debug("CFG[" + i + "]=" + DbUtils.toString(this, confs[i]));
		}

		final FieldMessage[] msgs = new FieldMessage[confs.length];
		for (int i=0; i<msgs.length; i+=1) {
			// Blocks are numbered from 1 with the total count, and every block uses the extended
			// form.
			msgs[i] = getDecodeCfgMessage(readerIndex,
					MathUtils.getByte(i+1),
					MathUtils.getByte(msgs.length),
					nib, avn, confs[i], true);
		}
		return msgs;
	}

	private FieldMessage getDecodeCfgMessage(final int readerIndex,
															  final byte idx, final byte cnt,
															  final byte nib, final byte avn,
															  final DecodingReaderConfiguration configuration,
															  boolean multi) {
		debug("getDecodeCfgMessage("+readerIndex+","+idx+","+cnt+","+nib+","+avn+","+DbUtils.toString(this, configuration)+","+multi+")");

		// Custom decoding bytes are sent only when the start, length or facility code is nonzero.
		final boolean hasCustom = ((configuration != null) && ((configuration.getStartCode()) != 0 || configuration.getLengthCode() != 0 || configuration.getStartFacilityCode() != 0));
		final SerialPortReaderConfigurator serialPortReaderConfigurator = (configuration == null) ? null : configuration.getSerialPort();
		// The character-configuration count is read unsigned, giving 0 to 255 parameter bytes.
		final int serialParamsLength = (serialPortReaderConfigurator == null ? 0 : MathUtils.getUnsignedByte(serialPortReaderConfigurator.getNumCharacterConfiguration()));
		final boolean hasSerialParams = ((configuration != null) && (!ExtDbTypeUtils.isZero(configuration.getSerialPort())));

		// Base is command, settings, primary and custom bytes; the extended form adds idx, cnt,
		// nib and avn. Serial params add 3 baud bytes, a port byte, a count byte and the
		// parameters. Extended form, no custom and 10 parameters gives 8 + 15 = 23.
		final int commonBytes = 4 + (multi ? 4 : 0) + (hasCustom ? 3 : 0);
		final int configurationBytes = (hasSerialParams ? (5 + serialParamsLength) : 0);

		final ByteStore payload = new ByteStore(commonBytes + configurationBytes);

		// The multi form replaces the command byte MS_DECODE_CFG with MS_DECODE_CFG_EXT followed by its
		// sequence header.
		if (multi) {
			payload.putByte(MS_DECODE_CFG_EXT);
			payload.putByte(idx);
			payload.putByte(cnt);
			payload.putByte(nib);
			payload.putByte(avn);
		}
		else {
			payload.putByte(MS_DECODE_CFG);
		}
		// Reader index takes the low nibble; bit 5 is forced clear, bit 6 flags serial params and
		// bit 7 flags custom codes.
		byte settings = (byte)(readerIndex & 0x0F);
		settings = (byte)TextUtils.setBit(settings, 5, false);
		settings = (byte)TextUtils.setBit(settings, 6, hasSerialParams);
		settings = (byte)TextUtils.setBit(settings, 7, hasCustom);
		payload.putByte(settings);

		// Without a configuration, 0xFF is sent for both decoding bytes.
		payload.putByte(configuration == null ? (byte)0xFF : configuration.getPrimaryDecoding());
		payload.putByte(configuration == null ? (byte)0xFF : configuration.getCustomDecoding());
		if (hasCustom) {
			payload.putByte(configuration.getStartCode());
			payload.putByte(configuration.getLengthCode());
			payload.putByte(configuration.getStartFacilityCode());
		}

		if (hasSerialParams) {
			// Baud rate is sent as the lower 3 bytes of the int.
			final ByteStore baudRateStore = new ByteStore(4);
			baudRateStore.putInt(serialPortReaderConfigurator.getBaudRate());
			payload.write(baudRateStore.array(), 1, 3);
			payload.putByte(serialPortReaderConfigurator.getConfigurationSerialPort());
			// With no parameters a single zero count byte is still written, so the layout keeps
			// its count field.
			if (serialParamsLength > 0) {
				payload.putByte(serialPortReaderConfigurator.getNumCharacterConfiguration());
				payload.write(serialPortReaderConfigurator.getConfiguration(), 0, serialParamsLength);
			} else {
				payload.putByte((byte) 0);
			}
		}

		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage getCounterCfgMessage(final CounterConfigurator conf) {
		// Fifty bytes: command, the flag byte and twelve 4-byte ints.
		final ByteStore payload = new ByteStore(50);
		payload.putByte(MS_COUNTER_CFG);
		// Bit 5 of the flag byte is never set.
		final BitField8 bb = new BitField8();
		bb.set(0, conf.isPulseOnCarEntry());
		bb.set(1, conf.isPulseOnCarExit());
		bb.set(2, conf.isPulseOnBikeEntry());
		bb.set(3, conf.isPulseOnBikeExit());
		bb.set(4, conf.isPulseOnError());
		bb.set(6, conf.isSendCountersEveryTransit());
		bb.set(7, conf.isSendCountersEnabled());
		payload.putByte(bb.get());
		payload.putInt(conf.getOutPulseTime());
		payload.putInt(conf.getGateTotalTransitTime());
		payload.putInt(conf.getRearWheelEndTimeout());
		payload.putInt(conf.getFrontWheelStartTimeout());
		payload.putInt(conf.getRearWheelStartTimeout());
		payload.putInt(conf.getStripePulseUp());
		payload.putInt(conf.getStripePulseDown());
		payload.putInt(conf.getPhotocellPulseUp());
		payload.putInt(conf.getPhotocellPulseDown());
		payload.putInt(conf.getWheelTransitFilter());
		payload.putInt(conf.getMaxPhotocellDarkening());
		payload.putInt(conf.getPulseSignalDelay());
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage getCounterEraseMessage(final boolean[] values) {
		final ByteStore payload = new ByteStore(8);
		payload.putByte(MS_COUNTER_ERASE);
		// Seven flag bytes: a null array sends all 1s; otherwise each entry sends 1 when true and
		// 0 when false, so a non-null array needs at least seven entries.
		for (int i = 0; i < 7; i++) {
			payload.putByte(MathUtils.getByte(values != null && !values[i] ? 0 : 1));
		}
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage alarmConfirmMessage(final short alarmId) {
		final ByteStore payload = new ByteStore(3);
		// Alarm and transaction confirmations share this layout and differ only in the command
		// byte.
		payload.putByte(MS_ALARM_SAVED);
		payload.putShort(alarmId);
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage transactionConfirmMessage(final short alarmId) {
		final ByteStore payload = new ByteStore(3);
		payload.putByte(MS_TRANS_SAVED);
		payload.putShort(alarmId);
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage authorizationLockMessage(final long from, final long to) {
		final ByteStore payload = new ByteStore(9);
		payload.putByte(MS_LOCK_AUTH_REP);
		// Millisecond times become whole seconds before being cut to an int.
		payload.putInt(MathUtils.getRightInt(from / 1000L));
		payload.putInt(MathUtils.getRightInt(to / 1000L));
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage setSerialConfiguration(final int baudRate, final byte parity, final byte dataSize,
											   final byte stopBits, final byte flowCtrl) {
		final ByteStore payload = new ByteStore(8);
		payload.putByte(MS_SERIAL_CFG);
		// Baud rate takes three bytes, so the buffer is command, 3 baud bytes and four 1-byte
		// settings.
		payload.putInt24(baudRate);
		payload.putByte(parity);
		payload.putByte(dataSize);
		payload.putByte(stopBits);
		payload.putByte(flowCtrl);
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage setAddress(final byte ax, final byte sx) {
		final ByteStore payload = new ByteStore(3);
		payload.putByte(MS_ADDRESS_CFG);
		payload.putByte(ax);
		payload.putByte(sx);
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage getHashPinCodeRequest(final byte userIndex) {
		final ByteStore payload = new ByteStore(2);
		payload.putByte(MS_PIN_HASH_REQ);
		payload.putByte(userIndex);
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage setPinCodeValue(final byte userIndex, final String pinCode) {
		// Sized by the PIN length, so a null pinCode throws at length() before anything is
		// written.
		final ByteStore payload = new ByteStore(2+pinCode.length());
		payload.putByte(MS_SEND_PIN_VAL);
		payload.putByte(userIndex);
		payload.putByteString(pinCode);
		return getGenericAckResponseMessage(payload);
	}

	@Override
	public FieldMessage uploadReply(int tranNo, byte index, byte tranType) {
		// Seven bytes: command, 4-byte transaction number, index and type.
		final ByteStore payload = new ByteStore(7);
		payload.putByte(MS_UPLOAD_DATA);
		payload.putInt(tranNo);
		payload.putByte(index);
		payload.putByte(tranType);
		return getGenericAckResponseMessage(payload);
	}
}
