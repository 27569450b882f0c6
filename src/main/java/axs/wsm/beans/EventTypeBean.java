/*
 * Configures how an event type reacts. SMS, e-mail and camera reactions live on this bean, while
 * print-evacuation and user-registry reactions live on an EventTypeCoreBean installed as core,
 * which writes them into extended payload sections. Most accessors here only forward to one of
 * these reaction objects, so their state is the reactions' state. cloneTemplate copies both
 * layers, and the e-mail sending type is derived from two flags on the e-mail reaction.
 */
package axs.wsm.beans;

import axs.object.beans.CoreBean;
import axs.object.beans.ExtendedPayload;
import axs.util.ByteStore;
import axs.util.CloneUtils;
import axs.xatlas.types.EventTypeAlarmType;
import axs.xatlas.types.PrintEvacuationEventReaction;
import axs.xatlas.types.SmsEventReaction;
import axs.xatlas.types.UserRegistryEventReaction;
import axs.xatlas.types.UserRegistryReactionElement;

import java.util.Locale;
import java.util.TimeZone;

public class EventTypeBean extends ExtCoreBean {

	static final long serialVersionUID = 5573280397593970281L;
	/**
	 * These three reactions are held on the outer bean, not on the core, so they are not written
	 * by the core's marshalExtended.
	 */
	private SmsEventReaction smsReaction;
	private EmailEventReaction emailReaction;
	private CameraEventReaction cameraReaction;
	private String notes;
	private boolean requestAckNote;
	private int timeModelId;
	private boolean acknowledgeAlarm;
	private EventTypeAlarmType alarmType;

	/**
	 * Costruttore standard
	 */
	public EventTypeBean() {
		// Every reaction is created up front so the forwarding accessors find a non-null target;
		// core must be an EventTypeCoreBean because the print-evacuation and user-registry
		// accessors cast getBean() to that type.
		smsReaction = new SmsEventReaction();
		emailReaction = new EmailEventReaction();
		cameraReaction = new CameraEventReaction();
		alarmType = EventTypeAlarmType.EMISSION;
		core = new EventTypeCoreBean();
	}

	/**
	 * Same value as EventTypeCoreBean.getType, so the outer bean and its core report one type.
	 */
	@Override
	public short getType() {
		return 55;
	}

	/**
	 * Each of these flag setters touches only its own reaction flag; setEmailSendingType is the
	 * method that sets the fixed-text and model flags together.
	 */
	public void setSmsEnabled(boolean enab) {
		smsReaction.setEnabled(enab);
	}

	public void setEmailEnabled(boolean enab) {
		emailReaction.setEnabled(enab);
	}

	public boolean isSmsEnabled() {
		return smsReaction.isEnabled();
	}

	public boolean isEmailEnabled() {
		return emailReaction.isEnabled();
	}
	
	/**
	 * Model-based e-mail is a flag separate from isEmailEnabled; getEmailSendingType decides
	 * between the two.
	 */
	public boolean isEmailModelEnabled()
	{
		return emailReaction.isEmailModelEnabled();
	}

	public int getEmailModel() {
		return emailReaction.getEmailModel();
	}

	public void setEmailModel(int emailModel) {
		emailReaction.setEmailModel(emailModel);
	}

	public void setEmailModelEnabled(boolean enab) {
		emailReaction.setEmailModelEnabled(enab);
	}

	public void setSmsText(String text) {
		smsReaction.setText(text);
	}

	public void setEmailText(String text) {
		emailReaction.setText(text);
	}

	public String getSmsText() {
		return smsReaction.getText();
	}

	public String getEmailText() {
		return emailReaction.getText();
	}

	public void setSmsRecipient(String[] recipient) {
		smsReaction.setRecipient(recipient);
	}

	public void setEmailRecipient(String[] recipient) {
		emailReaction.setRecipient(recipient);
	}

	public String[] getSmsRecipient() {
		return smsReaction.getRecipient();
	}

	public String[] getEmailRecipient() {
		return emailReaction.getRecipient();
	}
	

	/**
	 * 
	 * @return the notes
	 */
	public String getNotes() {
		return notes;
	}

	/**
	 * Imposta le note
	 * 
	 * @param notes
	 *            - le note
	 */
	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * The fields declared here are copied one by one after super.cloneTemplate returns, each
	 * reaction through CloneUtils.safeClone and the scalars directly.
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		EventTypeBean clone = ((EventTypeBean) super.cloneTemplate());
		clone.setNotes(getNotes());
		clone.setRequestAckNote(isRequestAckNote());
		clone.setSmsReaction((SmsEventReaction) CloneUtils
				.safeClone(getSmsReaction()));
		clone.setEmailReaction((EmailEventReaction) CloneUtils
				.safeClone(getEmailReaction()));
		clone
				.setCameraReaction((CameraEventReaction) CloneUtils
						.safeClone(getCameraReaction()));
		clone.setTimeModelId(getTimeModelId());
		clone.setAcknowledgeAlarm(isAcknowledgeAlarm());
		clone.setAlarmType(getAlarmType());
		return clone;
	}

	/**
	 * Unlike the preset accessors, the camera station and camera-enabled accessors call
	 * cameraReaction without a null check, so they need a non-null camera reaction.
	 */
	public int[] getCameraStations() {
		return cameraReaction.getCameraStations();
	}

	public void setCameraStations(int cameraStations[]) {
		cameraReaction.setCameraStations(cameraStations);
	}

	public boolean isCameraEnabled() {
		return cameraReaction.isCameraEnabled();
	}

	public void setCameraEnabled(boolean cameraEnabled) {
		cameraReaction.setCameraEnabled(cameraEnabled);
	}

	@Override
	public String toString() {
		// Lists this bean's reactions and flags, including the two read through the core, then
		// appends the superclass text after the closing brace.
		StringBuffer sb = new StringBuffer();
		sb.append("\n\t{" + EventTypeBean.class.getName() + ":");
		sb.append("[");
		sb.append("smsReaction=").append(getSmsReaction());
		sb.append(",cameraReaction=").append(getCameraReaction());
		sb.append(",printEvacuationReaction=").append(
				getPrintEvacuationReaction());
		sb.append(",userRegistryReaction=").append(getUserRegistryReaction());
		sb.append(",requestAckNote=").append(isRequestAckNote());
		sb.append(",notes=").append(getNotes() == null ? "" : getNotes());
		sb.append(", timeModeId=").append(getTimeModelId());
		sb.append(", acknowledgeAlarm=").append(acknowledgeAlarm);
		sb.append(", alarmType=").append(alarmType);
		sb.append("]");
		sb.append("}");
		sb.append(super.toString());
		return sb.toString();

	}

	public CameraEventReaction getCameraReaction() {
		return cameraReaction;
	}

	public void setCameraReaction(CameraEventReaction cameraReaction) {
		this.cameraReaction = cameraReaction;
	}

	/**
	 * Returns null rather than failing when no camera reaction is set.
	 */
	public CameraPreset[] getCameraPresets() {
		if (cameraReaction == null)
			return null;
		return cameraReaction.getCameraPresets();
	}

	public void setCameraPresets(CameraPreset cameraPresets[]) {
		// Creates a camera reaction on demand, so presets can still be stored after
		// setCameraReaction(null).
		if (cameraReaction == null)
			cameraReaction = new CameraEventReaction();
		cameraReaction.setCameraPresets(cameraPresets);
	}

	public boolean isRequestAckNote() {
		return requestAckNote;
	}

	public void setRequestAckNote(boolean requestAckNote) {
		this.requestAckNote = requestAckNote;
	}

	public SmsEventReaction getSmsReaction() {
		return smsReaction;
	}

	public EmailEventReaction getEmailReaction() {
		return emailReaction;
	}

	/**
	 * These setters accept null; the SMS and e-mail forwarding accessors then throw
	 * NullPointerException until a reaction is set again.
	 */
	public void setSmsReaction(SmsEventReaction smsReaction) {
		this.smsReaction = smsReaction;
	}

	public void setEmailReaction(EmailEventReaction emailReaction) {
		this.emailReaction = emailReaction;
	}

	public String getSmsRecipientList() {
		return smsReaction.getRecipientList();
	}

	public String getEmailRecipientList() {
		return emailReaction.getRecipientList();
	}

	public void setSmsRecipientList(String smsRecipientList) {
		this.smsReaction.setRecipientList(smsRecipientList);
	}

	public void setEmailRecipientList(String emailRecipientList) {
		this.emailReaction.setRecipientList(emailRecipientList);
	}

	public int getTimeModelId() {
		return timeModelId;
	}

	public void setTimeModelId(int timeModelId) {
		this.timeModelId = timeModelId;
	}

	/**
	 * Core part of an event type that carries the print-evacuation and user-registry reactions
	 * through the extended payload; both are created in the constructor, so a new core marshals
	 * both sections.
	 */
	public static class EventTypeCoreBean extends CoreBean {
		private PrintEvacuationEventReaction printEvacuationReaction;
		private UserRegistryEventReaction userRegistryReaction;

		public EventTypeCoreBean() {
			printEvacuationReaction = new PrintEvacuationEventReaction();
			userRegistryReaction = new UserRegistryEventReaction();
		}

		public PrintEvacuationEventReaction getPrintEvacuationReaction() {
			return printEvacuationReaction;
		}

		public void setPrintEvacuationReaction(
				PrintEvacuationEventReaction printEvacuationReaction) {
			this.printEvacuationReaction = printEvacuationReaction;
		}

		/**
		 * @return the userRegistryReaction
		 */
		public UserRegistryEventReaction getUserRegistryReaction() {
			return userRegistryReaction;
		}

		/**
		 * @param userRegistryReaction
		 *            the userRegistryReaction to set
		 */
		public void setUserRegistryReaction(
				UserRegistryEventReaction userRegistryReaction) {
			this.userRegistryReaction = userRegistryReaction;
		}

		/**
		 * Runs the superclass marshalling first, then writes one section per non-null reaction.
		 * Each section is allocated with the reaction's size() and filled by its copyTo, and a
		 * null reaction writes no section.
		 */
		@Override
		protected void marshalExtended(ExtendedPayload.Marshaller marshaller) {
			super.marshalExtended(marshaller);

			if (printEvacuationReaction != null) {
				ByteStore store = marshaller
						.newSection(
								ExtendedPayload.MagicNumber.EVENT_TYPE_EVAC_REACTION,
								printEvacuationReaction.size());
				printEvacuationReaction.copyTo(store);
			}

			if (userRegistryReaction != null) {
				ByteStore store = marshaller
						.newSection(
								ExtendedPayload.MagicNumber.EVENT_TYPE_USER_REACTION,
								userRegistryReaction.size());
				userRegistryReaction.copyTo(store);
			}
		}

		/**
		 * Both reactions are replaced by fresh instances before reading, so a payload without a
		 * section yields a default reaction instead of null or the values held before
		 * unmarshalling.
		 */
		@Override
		protected void unmarshalExtended(ExtendedPayload.Unmarshaller unmarshaller) {
			super.unmarshalExtended(unmarshaller);

			printEvacuationReaction = new PrintEvacuationEventReaction();

			// hasSection guards getSection, so a payload lacking this section still unmarshals.
			if (unmarshaller
					.hasSection(ExtendedPayload.MagicNumber.EVENT_TYPE_EVAC_REACTION)) {
				ByteStore section = unmarshaller
						.getSection(ExtendedPayload.MagicNumber.EVENT_TYPE_EVAC_REACTION);
				printEvacuationReaction.set(section);
			}

			userRegistryReaction = new UserRegistryEventReaction();

			if (unmarshaller
					.hasSection(ExtendedPayload.MagicNumber.EVENT_TYPE_USER_REACTION)) {
				ByteStore section = unmarshaller
						.getSection(ExtendedPayload.MagicNumber.EVENT_TYPE_USER_REACTION);
				userRegistryReaction.set(section);
			}
		}

		/**
		 * After super.cloneTemplate, both reactions on the copy are replaced with the result of
		 * CloneUtils.safeClone on this core's reactions.
		 */
		@Override
		public Object cloneTemplate() throws CloneNotSupportedException {
			EventTypeCoreBean clone = ((EventTypeCoreBean) super
					.cloneTemplate());
			clone
					.setPrintEvacuationReaction((PrintEvacuationEventReaction) CloneUtils
							.safeClone(getPrintEvacuationReaction()));
			clone
					.setUserRegistryReaction((UserRegistryEventReaction) CloneUtils
							.safeClone(getUserRegistryReaction()));

			return clone;
		}

		@Override
		public short getType() {
			return 55;
		}
	}

	/**
	 * Forwards to the core; the cast requires getBean() to return an EventTypeCoreBean.
	 */
	public PrintEvacuationEventReaction getPrintEvacuationReaction() {
		return ((EventTypeCoreBean) getBean()).getPrintEvacuationReaction();
	}

	public void setPrintEvacuationReaction(
			PrintEvacuationEventReaction printEvacuationReaction) {
		((EventTypeCoreBean) getBean())
				.setPrintEvacuationReaction(printEvacuationReaction);
	}

	/**
	 * The print-evacuation convenience accessors below dereference the core's reaction directly,
	 * so after setPrintEvacuationReaction(null) they throw NullPointerException until a reaction
	 * is set or unmarshalled again.
	 */
	public boolean isPrintEvacuationEnabled() {
		return getPrintEvacuationReaction().isEnabled();
	}

	public void setPrintEvacuationEnabled(boolean printEvacuationEnabled) {
		getPrintEvacuationReaction().setEnabled(printEvacuationEnabled);
	}

	public int[] getPrintEvacuationAreaIdArray() {
		return getPrintEvacuationReaction().getAreaIdArray();
	}

	public void setPrintEvacuationAreaIdArray(int[] printEvacuationAreaIdArray) {
		getPrintEvacuationReaction().setAreaIdArray(printEvacuationAreaIdArray);
	}

	public int getPrintEvacuationReportId() {
		return getPrintEvacuationReaction().getReportId();
	}

	public void setPrintEvacuationReportId(int printEvacuationReportId) {
		getPrintEvacuationReaction().setReportId(printEvacuationReportId);
	}

	public Locale getPrintEvacuationLanguage() {
		return getPrintEvacuationReaction().getLanguage();
	}

	public void setPrintEvacuationLanguage(Locale printEvacuationLanguage) {
		getPrintEvacuationReaction().setLanguage(printEvacuationLanguage);
	}

	public TimeZone getPrintEvacuationTimeZone() {
		return getPrintEvacuationReaction().getTimeZone();
	}

	public void setPrintEvacuationTimeZone(TimeZone printEvacuationTimeZone) {
		getPrintEvacuationReaction().setTimeZone(printEvacuationTimeZone);
	}

	public String getPrintEvacuationPrinter() {
		return getPrintEvacuationReaction().getPrinter();
	}

	public void setPrintEvacuationPrinter(String printEvacuationPrinter) {
		getPrintEvacuationReaction().setPrinter(printEvacuationPrinter);
	}

	/**
	 * @return the userRegistryReaction
	 */
	public UserRegistryEventReaction getUserRegistryReaction() {
		return ((EventTypeCoreBean) getBean()).getUserRegistryReaction();
	}

	/**
	 * @param userRegistryReaction
	 *            the userRegistryReaction to set
	 */
	public void setUserRegistryEventReaction(
			UserRegistryEventReaction userRegistryReaction) {
		((EventTypeCoreBean) getBean())
				.setUserRegistryReaction(userRegistryReaction);
	}

	/**
	 * As with print evacuation, these user-registry accessors need a non-null reaction on the
	 * core.
	 */
	public boolean isUserRegistryEnabled() {
		return getUserRegistryReaction().isEnabled();
	}

	public void setUserRegistryEnabled(boolean userRegistryEnabled) {
		getUserRegistryReaction().setEnabled(userRegistryEnabled);
	}

	public boolean isUserRegistryEmployees() {
		return getUserRegistryReaction().isEmployees();
	}

	public void setUserRegistryEmployees(boolean userRegistryEmployees) {
		getUserRegistryReaction().setEmployees(userRegistryEmployees);
	}

	public boolean isUserRegistryExternals() {
		return getUserRegistryReaction().isExternals();
	}

	public void setUserRegistryExternals(boolean userRegistryExternals) {
		getUserRegistryReaction().setExternals(userRegistryExternals);
	}

	public boolean isUserRegistryVisitors() {
		return getUserRegistryReaction().isVisitors();
	}

	public void setUserRegistryVisitors(boolean userRegistryVisitors) {
		getUserRegistryReaction().setVisitors(userRegistryVisitors);
	}

	public boolean isUserRegistryParticipants() {
		return getUserRegistryReaction().isParticipants();
	}

	public void setUserRegistryParticipants(boolean userRegistryParticipants) {
		getUserRegistryReaction().setParticipants(userRegistryParticipants);
	}

	public boolean isUserRegistryVehicles() {
		return getUserRegistryReaction().isVehicles();
	}

	public void setUserRegistryVehicles(boolean userRegistryVehicles) {
		getUserRegistryReaction().setVehicles(userRegistryVehicles);
	}

	public int getUserRegistryUserTypologies() {
		return getUserRegistryReaction().getUserTypologies();
	}

	public void setUserRegistryUserTypologies(int userRegistryUserTypologies) {
		getUserRegistryReaction().setUserTypologies(userRegistryUserTypologies);
	}

	public int getUserRegistryActions() {
		return getUserRegistryReaction().getActions();
	}

	public void setUserRegistryActions(int userRegistryActions) {
		getUserRegistryReaction().setActions(userRegistryActions);
	}

	public int getUserRegistryReasonCode() {
		return getUserRegistryReaction().getReasonCode();
	}

	public void setUserRegistryReasonCode(int userRegistryReasonCode) {
		getUserRegistryReaction().setReasonCode(userRegistryReasonCode);
	}

	public UserRegistryReactionElement getUserRegistryElement() {
		return getUserRegistryReaction().getUserRegistryElement();
	}

	public void setUserRegistryElement(
			UserRegistryReactionElement userRegistryElement) {
		getUserRegistryReaction().setUserRegistryElement(userRegistryElement);
	}

	public int getUserRegistryTransactionPerformed() {
		return getUserRegistryReaction().getTransactionPerformed();
	}

	public void setUserRegistryTransactionPerformed(
			int userRegistryTransactionPerformed) {
		getUserRegistryReaction().setTransactionPerformed(
				userRegistryTransactionPerformed);
	}

	public EventTypeAlarmType getAlarmType() {
		return alarmType;
	}

	public void setAlarmType(EventTypeAlarmType alarmType) {
		this.alarmType = alarmType;
	}

	public boolean isAcknowledgeAlarm() {
		return acknowledgeAlarm;
	}

	public void setAcknowledgeAlarm(boolean acknowledgeAlarm) {
		this.acknowledgeAlarm = acknowledgeAlarm;
	}

	/**
	 * Fixed-text e-mail wins: if both flags are true the result is WITH_FIXED_TEXT. The model flag
	 * is consulted only when the fixed-text flag is false, and neither flag gives NONE.
	 */
	public EmailSendingType getEmailSendingType()
	{
		if(isEmailEnabled())
			return EmailSendingType.WITH_FIXED_TEXT;
		else if(isEmailModelEnabled())
			return EmailSendingType.WITH_MODEL;
		else 
			return EmailSendingType.NONE;
	}

	public void setEmailSendingType(EmailSendingType emailSendingType)
	{
		// Each case sets both flags so that one or none is enabled, which makes
		// getEmailSendingType return the value just set; a null argument throws
		// NullPointerException at the switch.
		switch (emailSendingType)
		{
			case NONE:
				setEmailEnabled(false);
				setEmailModelEnabled(false);
				break;
			case WITH_FIXED_TEXT:
				setEmailEnabled(true);
				setEmailModelEnabled(false);
				break;
			case WITH_MODEL:
				setEmailEnabled(false);
				setEmailModelEnabled(true);
				break;
		}
	}
}
