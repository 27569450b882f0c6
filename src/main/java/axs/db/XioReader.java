/*
 * Record for table code 75, pairing an XioReaderBean with an XioReaderState. Both constructors end
 * in the bean-taking one. getBean and getState cast what the AxsObject parent holds, and the
 * secondary key comes from raw stored bytes through the bean.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.XioReaderState;
import axs.object.beans.XioReaderBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class XioReader extends AxsObject{
	
	private static final long serialVersionUID = 2333132288399099307L;
	
	public XioReader() {
		this(null);
	}
	
	public XioReader(XioReaderBean bean){
		// A null bean, as passed by the no-argument constructor, is replaced by a new
		// XioReaderBean, so the parent always receives one.
		super(bean == null?new XioReaderBean():bean,new XioReaderState());
	}
	
	public NonPersistentState createNps(int size,long phase){
		return new XioReaderState(size,phase);
	}
	
	public int getTableCode(){
		return 75;
	}
	
	public XioReaderBean getBean(){
		return (XioReaderBean)getAxsBean();
	}
	
	public String getVersion() {
		return "2.0";
	}
	
	public XioReaderState getState(){
		return (XioReaderState) getObjectState();
	}
	
    public String[] getInvisibleProperties(){
    	String[] additional={"className"};
    	return TextUtils.merge(super.getInvisibleProperties(), additional);
    }

    public String[] getReadOnlyProperties(){
    	String[] additional={};
    	return TextUtils.merge(super.getReadOnlyProperties(), additional);
    }
    
	/**
	  * @see axs.db.store.Record#getSecondaryKeyFromByteStore(ByteStore)
     */
    public Comparable getSecondaryKeyFromByteStore(ByteStore bs){
    	return getBean().getReaderIndexAndTerminalId(bs);
    }
}
