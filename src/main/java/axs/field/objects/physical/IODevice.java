/*
 * Contract for an input/output field device: sending configuration and status requests, setting
 * commands and tamper alarms, reporting link, protocol and communication state, and exposing
 * settings from its field device bean, such as power checks, filter modality and linked input and
 * output.
 */
package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.interfaces.Debugger;
import axs.object.beans.FieldDeviceBean;

public interface IODevice extends Debugger {
	/* communications */
	void sendConfiguration();
	void sendRequestStatus();

	void setCommand(FieldMessage message);
	void setTamperAlarm(boolean isTampered, int timef);
	void setTamperBoxAlarm(boolean isTampered, int timef);

	Protocol getFieldProtocol();

	/* getters */
	boolean isLinked();
	boolean isTcp();
	boolean isProtocolReady();

	String addName(String msg);

	/* flags */
	boolean isCommunicationFailure();
	boolean isSendConfigurationSupported();


	/* configuration */
	FieldDeviceBean getFieldDeviceBean();
	boolean isPowerSupplyEnabled();
	int getPowerCheckTime();
	byte getFilterModality();
	int getLinkedInput();
	int getLinkedOutput();

	boolean isOutputActivatedOnReply();
}
