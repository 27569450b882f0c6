/*
 * Contract a biometric reader offers to the code that drives it: identity, bean and protocol
 * access, command setting, status flags such as downloading or communication failure,
 * template-sending state, memory clearing with optional restart, and badge response processing. It
 * extends the read-only info interface.
 */
package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.object.StatusNotifier;
import axs.object.beans.ReaderBean;
import axs.util.ByteStore;
import axs.util.properties.IObfuscatedProperties;

public interface IBiometricReader extends IBiometricReaderInfo {
	int getId();
	ReaderBean getReaderBean();
	Protocol getFieldProtocol();
	void setCommand(FieldMessage command);

	boolean isDownloading();
	boolean isSendingTemplates();
	boolean isCommunicationFailure();
	boolean isUnconfigured();

	void setSendingTemplates(boolean sendingTemplates);

	String getHardwareInfo(boolean full);
	StatusNotifier getStatusNotifier();

	boolean notifyPulseAlarm(short alarmLine);

	void swipeConfirm();
	void clearMemory(boolean restart);

	ByteStore processBadgeResponse(ByteStore pkt, boolean innerFlush);

	String addName(String msg);

	IObfuscatedProperties props();
}
