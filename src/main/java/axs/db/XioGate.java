/*
 * Zone-related record for table code 73, pairing an XioGateBean with an XioGateState; the parent's
 * zone queries delegate to that bean. createNps builds a sized, phased state of the same type, and
 * the secondary key is read from raw stored bytes through the bean.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.types.XioGateState;
import axs.object.beans.XioGateBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class XioGate extends ZoneRelatedRecord  implements ZoneChangerRecord
{
	static final long serialVersionUID = -3739006506544279119L;


    //Table stuff
	/**
	 * @see axs.db.store.Record#getTableCode()
	 */
	public int getTableCode() {
		return 73;
	}

	public XioGateBean getBean(){
		return ((XioGateBean)getAxsBean());
	}
	
    public String getVersion(){
        return "2.0";
    }
    
    public XioGate() {
        super(new XioGateBean(), new XioGateState());
    }
    
    public NonPersistentState createNps(int size, long phase){
        return new XioGateState(size, phase);
    }
    
    public XioGateState getState(){
        return (XioGateState)getObjectState();
    }
    
    public String[] getInvisibleProperties(){
    	// Both names are added on top of the zoneIds that ZoneRelatedRecord already hides.
    	String invisible[]={"ioIdsArray", "className"};
    	return TextUtils.merge(super.getInvisibleProperties(),invisible);
    }
    
    /**
     * @see axs.db.store.Record#getSecondaryKeyFromByteStore(ByteStore)
     */
    public Comparable getSecondaryKeyFromByteStore(ByteStore bs){
    	return getBean().getGateNumberAndXioId(bs);
    }
}
