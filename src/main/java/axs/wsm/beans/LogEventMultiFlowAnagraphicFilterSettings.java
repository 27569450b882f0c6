/*
 * Holds seven boolean filter flags, one named useAnagraphicFilter and six others, all false until
 * set. clone builds a new instance and copies each flag through its getter and setter, so the copy
 * shares no state with the source; it does not use super.clone. LogEventMultiFlowBean packs these
 * flags into bits 0 to 6 of a 16-bit field when marshalling and rebuilds them from it when
 * unmarshalling.
 */
package axs.wsm.beans;

public class LogEventMultiFlowAnagraphicFilterSettings
{
    /**
     * Marshalled as bit 0; the following flags take bits 1 to 6 in declaration order.
     */
    private boolean useAnagraphicFilter;
    private boolean internalUserFilter;
    private boolean externalUserFilter;
    private boolean participantFilter;
    private boolean visitorFilter;
    private boolean vehicleFilter;
    private boolean cardFilter;
    
    
    /**
     * A new flag must be copied here and also added to marshal and unmarshal in
     * LogEventMultiFlowCoreBean, or copies and stored data will lose it.
     */
    @Override
    public LogEventMultiFlowAnagraphicFilterSettings clone()
    {
        LogEventMultiFlowAnagraphicFilterSettings settings = new LogEventMultiFlowAnagraphicFilterSettings();
        settings.setUseAnagraphicFilter(isUseAnagraphicFilter());
        settings.setInternalUserFilter(isInternalUserFilter());
        settings.setExternalUserFilter(isExternalUserFilter());
        settings.setParticipantFilter(isParticipantFilter());
        settings.setVisitorFilter(isVisitorFilter());
        settings.setVehicleFilter(isVehicleFilter());
        settings.setCardFilter(isCardFilter());
        return settings;
    }
    
    
    public boolean isUseAnagraphicFilter()
    {
        return useAnagraphicFilter;
    }
    
    
    public void setUseAnagraphicFilter(boolean useAnagraphicFilter)
    {
        this.useAnagraphicFilter = useAnagraphicFilter;
    }
    
    
    public boolean isInternalUserFilter()
    {
        return internalUserFilter;
    }
    
    
    public void setInternalUserFilter(boolean internalUserFilter)
    {
        this.internalUserFilter = internalUserFilter;
    }
    
    
    public boolean isExternalUserFilter()
    {
        return externalUserFilter;
    }
    
    
    public void setExternalUserFilter(boolean externalUserFilter)
    {
        this.externalUserFilter = externalUserFilter;
    }
    
    
    public boolean isParticipantFilter()
    {
        return participantFilter;
    }
    
    
    public void setParticipantFilter(boolean participantFilter)
    {
        this.participantFilter = participantFilter;
    }
    
    
    public boolean isVisitorFilter()
    {
        return visitorFilter;
    }
    
    
    public void setVisitorFilter(boolean visitorFilter)
    {
        this.visitorFilter = visitorFilter;
    }
    
    
    public boolean isVehicleFilter()
    {
        return vehicleFilter;
    }
    
    
    public void setVehicleFilter(boolean vehicleFilter)
    {
        this.vehicleFilter = vehicleFilter;
    }
    
    
    public boolean isCardFilter()
    {
        return cardFilter;
    }
    
    
    public void setCardFilter(boolean cardFilter)
    {
        this.cardFilter = cardFilter;
    }
}
