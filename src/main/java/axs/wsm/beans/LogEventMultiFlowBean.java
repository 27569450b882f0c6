/*
 * Describes one log-event flow. Its enabled flag, tag export id and flow number are kept on the
 * bean itself. The filter settings live in a LogEventMultiFlowCoreBean that the constructor
 * installs as core. Only the core's settings take part in marshal and unmarshal, packed as one
 * short after the superclass data. The bean's own three fields are copied only by cloneTemplate,
 * which also gives the copy its own settings object.
 */
package axs.wsm.beans;

import axs.object.beans.CoreBean;
import axs.util.BitField16;
import axs.util.ByteStore;

public class LogEventMultiFlowBean extends ExtCoreBean
{
    private static final long serialVersionUID = 4444169145057031247L;
    /**
     * The flow number range 1 to 16 is held only as constants; setFlowNum stores any byte given.
     */
    public static final int MIN_NUMBER_FLOW = 1;
    public static final int MAX_NUMBER_FLOW = 16;
    
    private boolean enabled;
    private int tagExportId;
    private byte flowNum;
    
    
    /**
     * Replacing core with this type is what lets getCore cast it; if core were later set to
     * another type, getCore would throw ClassCastException.
     */
    public LogEventMultiFlowBean() 
    {
        core = new LogEventMultiFlowCoreBean();
    }
    
    
    public boolean isEnabled()
    {
        return enabled;
    }
    
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }
    
    public int getTagExportId()
    {
        return tagExportId;
    }
    
    public void setTagExportId(int tagExportId)
    {
        this.tagExportId = tagExportId;
    }
    
    public byte getFlowNum()
    {
        return flowNum;
    }
    
    public void setFlowNum(byte flowNum)
    {
        this.flowNum = flowNum;
    }
    
    private LogEventMultiFlowCoreBean getCore()
    {
        return (LogEventMultiFlowCoreBean)core;
    }
    
    public LogEventMultiFlowAnagraphicFilterSettings getAnagraphicFilterSett()
    {
        return getCore().anagrFilterSett;
    }
    
    
    /**
     * Stores the given object without copying it, so the caller and this bean share it; a null
     * value would make marshal and cloneTemplate throw NullPointerException.
     */
    public void setAnagraphicFilterSett(LogEventMultiFlowAnagraphicFilterSettings anagraphicFilterSett)
    {
        getCore().anagrFilterSett = anagraphicFilterSett;
    }
    
    
    @Override
    public Object cloneTemplate() throws CloneNotSupportedException
    {
        LogEventMultiFlowBean bean = (LogEventMultiFlowBean)super.cloneTemplate();
        
        bean.setEnabled(isEnabled());
        bean.setFlowNum(getFlowNum());
        // Cloning the settings keeps the two beans' filters independent; passing the same object
        // would let edits on one bean change the other.
        bean.setAnagraphicFilterSett(getAnagraphicFilterSett().clone());
        bean.setTagExportId(getTagExportId());
        
        return bean;
    }
    
    
    public static class LogEventMultiFlowCoreBean extends CoreBean
    {
        private LogEventMultiFlowAnagraphicFilterSettings anagrFilterSett = new LogEventMultiFlowAnagraphicFilterSettings();
        /**
         * Two bytes added to getBeanSize, matching the single short that marshal writes.
         */
        private int SIZE = 2;
        
        

        @Override
        public int getTotalFreeSpace()
        {
            return super.getTotalFreeSpace() + getFreeSpace();
        }

        private int getFreeSpace()
        { 
            return 10;
        }

        @Override
        public int getBeanSize()
        {
            return super.getBeanSize() + SIZE;
        }
        
        @Override
        public void marshal( ByteStore param )
        {
            // The superclass data is written first and unmarshal reads it first, so the filter
            // short always follows it in the byte stream.
            super.marshal( param );
            
            // Example: with only useAnagraphicFilter and visitorFilter true, bits 0 and 4 are set
            // and the short written is 0x0011, which is 17; bits 7 to 15 stay 0.
            BitField16 anagraphicFilterSettField = new BitField16();
            anagraphicFilterSettField.set( 0, anagrFilterSett.isUseAnagraphicFilter() );
            anagraphicFilterSettField.set( 1, anagrFilterSett.isInternalUserFilter() );
            anagraphicFilterSettField.set( 2, anagrFilterSett.isExternalUserFilter() );
            anagraphicFilterSettField.set( 3, anagrFilterSett.isParticipantFilter() );
            anagraphicFilterSettField.set( 4, anagrFilterSett.isVisitorFilter() );
            anagraphicFilterSettField.set( 5, anagrFilterSett.isVehicleFilter() );
            anagraphicFilterSettField.set( 6, anagrFilterSett.isCardFilter() );
            
            param.putShort( anagraphicFilterSettField.get() );
        }
        
        @Override
        public void unmarshal( ByteStore param )
        {
            super.unmarshal( param );
            
            BitField16 anagraphicFilterSettField = new BitField16();
            // Reads exactly one short and uses bits 0 to 6; any value in bits 7 to 15 is ignored.
            anagraphicFilterSettField.set( param.getShort() );
            anagrFilterSett.setUseAnagraphicFilter( anagraphicFilterSettField.get( 0 ) );
            anagrFilterSett.setInternalUserFilter( anagraphicFilterSettField.get( 1 ) );
            anagrFilterSett.setExternalUserFilter( anagraphicFilterSettField.get( 2 ) );
            anagrFilterSett.setParticipantFilter( anagraphicFilterSettField.get( 3 ) );
            anagrFilterSett.setVisitorFilter( anagraphicFilterSettField.get( 4 ) );
            anagrFilterSett.setVehicleFilter( anagraphicFilterSettField.get( 5 ) );
            anagrFilterSett.setCardFilter( anagraphicFilterSettField.get( 6 ) );
        }
        
        
        @Override
        public short getType()
        {
            return 283;
        }
    }
}
