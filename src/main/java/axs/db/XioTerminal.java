/*
 * Record for table code 74, pairing an XioTerminalBean with an XioTerminalState. The no-argument
 * constructor passes null, which the other constructor replaces with a new bean. getBean and
 * getState cast the objects held by the AxsObject parent, and createNps yields a sized, phased
 * state of the same type.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.XioTerminalState;
import axs.object.beans.XioTerminalBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class XioTerminal extends AxsObject{

	private static final long serialVersionUID = 2975167383497148569L;
	
	public XioTerminal() {
		this(null);
	}
	
	public XioTerminal(XioTerminalBean bean){
		super(bean == null?new XioTerminalBean():bean, new XioTerminalState());
	}
	
	public NonPersistentState createNps(int size, long phase){
		return new XioTerminalState(size, phase);
	}
	
	public int getTableCode(){
		return 74;
	}
	
	public XioTerminalBean getBean(){
		return (XioTerminalBean)getAxsBean();
	}

    public String getVersion() {
        return "2.0";
    }
    
    public XioTerminalState getState(){
    	return (XioTerminalState) getObjectState();
    }
    
    public String[] getInvisibleProperties(){
    	// The empty arrays leave the parent's invisible and read-only lists unchanged.
    	String[] additional={};
    	return TextUtils.merge(super.getInvisibleProperties(), additional);
    }
    
	/**
     * @see axs.db.store.Record#getReadOnlyProperties()
     */
    public String[] getReadOnlyProperties(){
    	String[] additional={};
    	return TextUtils.merge(super.getReadOnlyProperties(), additional);
    }
    
	/**
     *  @see axs.db.store.Record#getSecondaryKeyFromByteStore(ByteStore)
     */
    public Comparable getSecondaryKeyFromByteStore(ByteStore bs){
    	// The key is built by the bean from the given stored bytes, not from this object's loaded
    	// fields.
    	return getBean().getAddressAndGateId(bs);
    }
}
