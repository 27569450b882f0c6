/*
 * Stands in for a real field Protocol. Every method only reports its own call through the error()
 * it inherits from ProxyDebugger, with its arguments rendered as text, and then hands back a
 * neutral value instead of doing any protocol work. Counters and addresses come back as 0 and
 * predicates as false. Every message builder, setBroadcast and receive return null, so no
 * FieldMessage or Packet ever leaves this class. It keeps no state of its own, and all reports go
 * to the Debugger given to the constructor, so any use of this protocol shows up in the log as an
 * error line naming the exact call.
 */
package axs.field.protocol;

import axs.db.types.CounterConfigurator;
import axs.db.types.DecodingReaderConfiguration;
import axs.field.objects.DownloadParameters;
import axs.field.objects.physical.LonData;
import axs.interfaces.Debugger;
import axs.object.beans.IOXConfiguration;
import axs.object.beans.ReaderCategory;
import axs.object.beans.WIMConfiguration;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;

import java.io.IOException;

/**
 * Extending ProxyDebugger supplies error(). Protocol is implemented purely as logging stubs, so
 * putting this class where a real protocol is expected turns each call into a log entry instead of
 * traffic.
 */
public class DummyProtocol extends ProxyDebugger implements Protocol {
    public DummyProtocol(Debugger debugger) {
        // All error() output goes to this debugger; nothing else is kept.
        super(debugger);
    }

    @Override
    public int getProtocolErrors() {
        // Returning 0 means a caller polling the error count always sees a clean channel, even
        // though resetProtocolErrors also does nothing.
        error("getProtocolErrors()");
        return 0;
    }

    @Override
    public void resetProtocolErrors() {
        error("resetProtocolErrors()");
    }

    @Override
    public int getAddress() {
        error("getAddress()");
        return 0;
    }

    public void setAddress(int address) {
        error("setAddress(" + address + ")");
    }

    @Override
    public void resetTrap() {
        error("resetTrap()");
    }

    @Override
    public void send(byte[] buffer) throws IOException {
        // The buffer is rendered through ArrayUtils.toString with both flags false before logging,
        // and no bytes reach any channel.
        error("send(" + ArrayUtils.toString(buffer, false, false) + ")");
    }

    @Override
    public Packet receive() throws IOException {
        // A null Packet is the only answer, so a caller that loops on receive() gets nothing to
        // process and has to handle null rather than data.
        error("receive()");
        return null;
    }

    @Override
    public ByteStore setBroadcast(final ByteStore msg) {
        // Returns null instead of an adjusted message, so anything that chains on the result needs
        // a null check; isBroadcast likewise answers false for every message.
        error("setBroadcast(" + msg + ")");
        return null;
    }

    @Override
    public boolean isBroadcast(final ByteStore msg) {
        error("isBroadcast(" + msg + ")");
        return false;
    }

    @Override
    public byte getLastReply() {
        error("getLastReply()");
        return 0;
    }

    @Override
    public FieldMessage getGenericNoResponseMessage(final ByteStore message) {
        error("getGenericNoResponseMessage(" + message + ")");
        return null;
    }

    /**
     * From here on each builder logs its name and arguments and yields null instead of a
     * FieldMessage, so a caller that sends the result without checking passes null along.
     */
    @Override
    public FieldMessage pollingMessage(final MessageReceiver target) {
        error("pollingMessage(" + target + ")");
        return null;
    }

    @Override
    public FieldMessage rebootReceivedMessage() {
        error("rebootReceivedMessage()");
        return null;
    }

    @Override
    public FieldMessage requestStatusMessage(final MessageReceiver target) {
        error("requestStatusMessage(" + target + ")");
        return null;
    }

    @Override
    public FieldMessage dateTimeMessage(final long time) {
        error("dateTimeMessage(" + time + ")");
        return null;
    }

    @Override
    public FieldMessage startFwdMessage(final DownloadParameters params, final MessageReceiver payload) {
        error("startFwdMessage(" + params + "," + payload + ")");
        return null;
    }

    @Override
    public FieldMessage packetFwdMessage(final DownloadParameters params, final MessageReceiver payload) {
        error("packetFwdMessage(" + params + "," + payload + ")");
        return null;
    }

    @Override
    public FieldMessage checksumFwdMessage(final DownloadParameters params, final MessageReceiver payload) {
        error("checksumFwdMessage(" + params + "," + payload + ")");
        return null;
    }

    @Override
    public FieldMessage abortFwdMessage(final MessageReceiver payload) {
        error("abortFwdMessage(" + payload + ")");
        return null;
    }

    @Override
    public FieldMessage rebootMessage() {
        error("rebootMessage()");
        return null;
    }

    @Override
    public FieldMessage suspendMessage(final boolean suspend) {
        error("suspendMessage(" + suspend + ")");
        return null;
    }

    @Override
    public FieldMessage fwReleaseMessage(final MessageReceiver payload) {
        error("fwReleaseMessage(" + payload + ")");
        return null;
    }

    @Override
    public FieldMessage checksumMessage(final MessageReceiver payload, final int start, final int length) {
        error("checksumMessage(" + payload + "," + start + "," + length + ")");
        return null;
    }

    @Override
    public FieldMessage winkMessage() {
        error("winkMessage()");
        return null;
    }

    @Override
    public FieldMessage setOutputMessage(final byte ioindex, final byte type, final byte output) {
        error("setOutputMessage(" + ioindex + "," + type + "," + output + ")");
        return null;
    }

    @Override
    public FieldMessage getAnalogValuesMessage(final MessageReceiver payload) {
        error("getAnalogValuesMessage(" + payload + ")");
        return null;
    }

    @Override
    public FieldMessage getSupplyValuesMessage(final MessageReceiver payload) {
        error("getSupplyValuesMessage(" + payload + ")");
        return null;
    }

    @Override
    public FieldMessage getWIMCfgMessage(final WIMConfiguration config) {
        error("getWIMCfgMessage(" + config + ")");
        return null;
    }

    @Override
    public FieldMessage getIOXCfgMessage(final IOXConfiguration config) {
        error("getIOXCfgMessage(" + config + ")");
        return null;
    }

    @Override
    public FieldMessage getModuleStringMessage(final String permission) {
        error("getModuleStringMessage(" + permission + ")");
        return null;
    }

    @Override
    public FieldMessage swipeConfirmMessage() {
        error("swipeConfirmMessage()");
        return null;
    }

    @Override
    public FieldMessage ioConfirmMessage() {
        error("ioConfirmMessage()");
        return null;
    }

    /**
     * All six arguments are concatenated in declaration order, and Java prints bytes as signed
     * decimal, so a byte holding 0xFF appears as -1 in the log.
     */
    @Override
    public FieldMessage getBackLightMessage(final byte idi, final byte idm, final byte timeout, final boolean getres, final boolean scancfg, final boolean softpin) {
        error("getBackLightMessage(" + idi + "," + idm + "," + timeout + "," + getres + "," + scancfg + "," + softpin + ")");
        return null;
    }

    @Override
    public FieldMessage getBadgeCfgMessage(final short config) {
        error("getBadgeCfgMessage(" + config + ")");
        return null;
    }

    @Override
    public FieldMessage getGenericCfgMessage(final byte entry, final boolean enabled) {
        error("getGenericCfgMessage(" + entry + "," + enabled + ")");
        return null;
    }

    @Override
    public FieldMessage getKeyboardLedMessage(final byte mask, final boolean enabled) {
        error("getKeyboardLedMessage(" + mask + "," + enabled + ")");
        return null;
    }

    @Override
    public boolean isReboot(final ByteStore msg, final int mustBeCurrent) {
        error("isReboot(" + msg + "," + mustBeCurrent + ")");
        return false;
    }

    @Override
    public FieldMessage getSnvtSendMessage(final byte nvindex, final LonData[] values) {
        // The LonData array is flattened with ArrayUtils.toString, the same helper used for raw
        // byte buffers in send.
        error("getSnvtSendMessage(" + nvindex + "," + ArrayUtils.toString(values, false, false) + ")");
        return null;
    }

    @Override
    public FieldMessage getBiometricCfgMessage(final byte master0, final byte overwrite, final byte maxminutiae, final byte fingerquality, final byte matchthreshold, final byte fingerlearning, final byte duplicatecheck, final byte inputtype, final byte timeout, final byte[] sensorid) {
        error("getBiometricCfgMessage(" + master0 + "," + overwrite + "," + maxminutiae + "," + fingerquality + "," + matchthreshold + "," + fingerlearning + "," + duplicatecheck + "," + inputtype + "," + timeout + "," + ArrayUtils.toString(sensorid, false, false) + ")");
        return null;
    }

    @Override
    public FieldMessage getBiometricInfoMessage() {
        error("getBiometricInfoMessage()");
        return null;
    }

    @Override
    public FieldMessage getBiometricClearMemoryMessage(final boolean seedreset) {
        error("getBiometricClearMemoryMessage(" + seedreset + ")");
        return null;
    }

    @Override
    public FieldMessage getBiometricDelete(final byte flags, final int id, final String name, final byte callertype) {
        error("getBiometricDelete(" + flags + "," + id + "," + name + "," + callertype + ")");
        return null;
    }

    @Override
    public FieldMessage getBiometricDownload(final byte mode, final byte flags, final boolean wiegand, final boolean encrypted, final byte[] seed, final int id, final int seedid, final String name, final byte fingertype, final byte callertype) {
        // The seed array is written into the log line in text form along with the scalar fields.
        error("getBiometricDownload(" + mode + "," + flags + "," + wiegand + "," + encrypted + "," + ArrayUtils.toString(seed, false, false) + "," + id + "," + seedid + "," + name + "," + fingertype + "," + callertype + ")");
        return null;
    }

    @Override
    public FieldMessage[] getDecodeCfgMessage(final int index, final byte category, final byte idlecolor, final DecodingReaderConfiguration config) {
        // category and idlecolor are looked up as indexes in ReaderCategory.STRINGS and
        // Protocol.IDLE_COLORS via TextUtils.getString, so the log shows names instead of raw
        // numbers. The array result is null, not empty, so iterating over it directly throws
        // NullPointerException.
        error("getDecodeCfgMessage(" + index + "," + TextUtils.getString(ReaderCategory.STRINGS, category) + "," + TextUtils.getString(Protocol.IDLE_COLORS, idlecolor) + "," + config + ")");
        return null;
    }

    @Override
    public FieldMessage getGenericAckResponseMessage(final ByteStore message) {
        error("getGenericAckResponseMessage(" + message + ")");
        return null;
    }

    @Override
    public FieldMessage getCounterCfgMessage(final CounterConfigurator config) {
        error("getCounterCfgMessage(" + config + ")");
        return null;
    }

    @Override
    public FieldMessage getCounterEraseMessage(final boolean[] erase) {
        // The boolean mask goes through ArrayUtils.getString, not the toString used for the other
        // array arguments.
        error("getCounterEraseMessage(" + ArrayUtils.getString(erase, false, false) + ")");
        return null;
    }

    @Override
    public FieldMessage alarmConfirmMessage(final short setup) {
        // setup is printed as TextUtils.hex after a literal 0x, so the log shows the bit pattern
        // rather than a signed decimal.
        error("alarmConfirmMessage(0x" + TextUtils.hex(setup) + ")");
        return null;
    }

    @Override
    public FieldMessage transactionConfirmMessage(final short setup) {
        error("transactionConfirmMessage(0x" + TextUtils.hex(setup) + ")");
        return null;
    }

    @Override
    public FieldMessage authorizationLockMessage(final long setup, final long setup2) {
        // Both long arguments are formatted as times through TextUtils.getPreciseTime rather than
        // printed as raw numbers.
        error("transactionConfirmMessage(" + TextUtils.getPreciseTime(setup) + "," + TextUtils.getPreciseTime(setup2) + ")");
        return null;
    }

    @Override
    public FieldMessage setSerialConfiguration(final int port, final byte baudrate, final byte parity, final byte databits, final byte stopbits) {
        error("getSerialConfiguration(" + port + "," + baudrate + "," + parity + "," + databits + "," + stopbits + ")");
        return null;
    }

    /**
     * This overload takes the address and baud rate as bytes and, unlike setAddress(int), returns
     * a FieldMessage, which here is null.
     */
    @Override
    public FieldMessage setAddress(final byte address, final byte baudrate) {
        error("setAddress(" + address + "," + baudrate + ")");
        return null;
    }

    @Override
    public FieldMessage getHashPinCodeRequest(final byte idm) {
        error("getHashPinCodeRequest(" + idm + ")");
        return null;
    }

    @Override
    public FieldMessage setPinCodeValue(final byte idm, final String seed) {
        error("setPinCodeValue(" + idm + "," + seed + ")");
        return null;
    }

    @Override
    public FieldMessage uploadReply(final int compressedsize, final byte originalsize, final byte fwtype) {
        // compressedsize is an int, while originalsize and fwtype are bytes. All three are logged
        // as decimal and no reply is built.
        error("uploadReply(" + compressedsize + "," + originalsize + "," + fwtype + ")");
        return null;
    }
}
