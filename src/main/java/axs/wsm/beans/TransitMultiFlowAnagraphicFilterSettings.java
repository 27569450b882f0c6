/*
 * Holds six independent on/off flags for a transit flow's anagraphic filter: a master switch and
 * one flag each for internal users, external users, participants, visitors and vehicles.
 * TransitMultiFlowCoreBean packs these flags into bits 10 to 15 of its flags short and restores
 * them through these setters when it unmarshals.
 */
package axs.wsm.beans;

public class TransitMultiFlowAnagraphicFilterSettings {

	private boolean useAnagraphicFilter;
	private boolean internalUserFilter;
	private boolean externalUserFilter;
	private boolean participantFilter;
	private boolean visitorFilter;
	private boolean vehicleFilter;

	/**
	 * Builds a new instance and copies each flag through the setters instead of using
	 * Object.clone. All state is primitive booleans, so the copy shares nothing with the source.
	 * Any new field must be added here, or cloneTemplate will drop it.
	 */
	public TransitMultiFlowAnagraphicFilterSettings clone(){
		
		TransitMultiFlowAnagraphicFilterSettings clone = new TransitMultiFlowAnagraphicFilterSettings();
		clone.setUseAnagraphicFilter(this.isUseAnagraphicFilter());
		clone.setInternalUserFilter(this.isInternalUserFilter());
		clone.setExternalUserFilter(this.isExternalUserFilter());
		clone.setParticipantFilter(this.isParticipantFilter());
		clone.setVisitorFilter(this.isVisitorFilter());
		clone.setVehicleFilter(this.isVehicleFilter());
		
		return clone;
	}

	public boolean isUseAnagraphicFilter() {
		return useAnagraphicFilter;
	}

	public void setUseAnagraphicFilter(boolean useAnagraphicFilter) {
		this.useAnagraphicFilter = useAnagraphicFilter;
	}

	public boolean isInternalUserFilter() {
		return internalUserFilter;
	}

	public void setInternalUserFilter(boolean internalUserFilter) {
		this.internalUserFilter = internalUserFilter;
	}

	public boolean isExternalUserFilter() {
		return externalUserFilter;
	}

	public void setExternalUserFilter(boolean externalUserFilter) {
		this.externalUserFilter = externalUserFilter;
	}

	public boolean isParticipantFilter() {
		return participantFilter;
	}

	public void setParticipantFilter(boolean participantFilter) {
		this.participantFilter = participantFilter;
	}

	public boolean isVisitorFilter() {
		return visitorFilter;
	}

	public void setVisitorFilter(boolean visitorFilter) {
		this.visitorFilter = visitorFilter;
	}

	public boolean isVehicleFilter() {
		return vehicleFilter;
	}

	public void setVehicleFilter(boolean vehicleFilter) {
		this.vehicleFilter = vehicleFilter;
	}
}
