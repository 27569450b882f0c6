package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.store.Record;
import axs.db.store.TypedAxsObject;
import axs.db.types.IOXState;
import axs.object.beans.AXLBean;
import axs.object.beans.AxelPhysicalBean;
import axs.object.beans.AxsBean;
import axs.object.beans.ESSBean;
import axs.object.beans.EmbeddedIOXBean;
import axs.object.beans.EmbeddedIOXonXPTBean;
import axs.object.beans.FdBc01Bean;
import axs.object.beans.FdBc02Bean;
import axs.object.beans.FdCp01Bean;
import axs.object.beans.FdDa02Bean;
import axs.object.beans.FdDa03Bean;
import axs.object.beans.FdLn01ABean;
import axs.object.beans.FdLn01BBean;
import axs.object.beans.FdLn01CBean;
import axs.object.beans.FdLn01DBean;
import axs.object.beans.FdLn01EBean;
import axs.object.beans.FdLn01FBean;
import axs.object.beans.FdMsh1Bean;
import axs.object.beans.HsycoBean;
import axs.object.beans.HsycoIOServerBean;
import axs.object.beans.IOXBean;
import axs.object.beans.JaceBean;
import axs.object.beans.LaresIPBean;
import axs.object.beans.QuasarBean;
import axs.object.beans.S81Bean;
import axs.object.beans.SECBean;
import axs.object.beans.TecnoalarmBean;
import axs.object.beans.VirtualIOBean;
import axs.object.beans.XovisInputDeviceBean;
import axs.object.status.IOXStatus;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class Iox extends TypedAxsObject{

	static final long serialVersionUID = 7387922606065500293L;
	
	@Override
	public int getTableCode() {
		return 15;
	}

	public IOXBean getBean() {
		return (IOXBean) getAxsBean();
	}

    @Override
	public String getVersion(){
		return "2.1";
	}
    
	public Iox(IOXBean bean, IOXState state){
		super(bean,state);
	}

	public Iox(){
		this(new IOXBean(),new IOXState());
	}

	@Override
	public NonPersistentState createNps(int id, long date) {
		return new IOXState(id,date,getInnerType());
	}
	
	public IOXState getState() {
		return (IOXState)getObjectState();
	}
	
	@Override
	public String[] getInvisibleProperties() {
    	String l[] = {"inputIds","outputIds","freeInputPorts","freeOutputPorts","configuration"};
    	return TextUtils.merge(super.getInvisibleProperties(), l);
	}

	@Override
	public String[] getReadOnlyProperties() {
    	String l[] = {"className","linkSettings"};
    	return TextUtils.merge(super.getReadOnlyProperties(), l);
	}
	
    @Override
	public void fillBuffer(ByteStore buff) {
    	// Inner stores use the generic layout. Otherwise the bean marshals itself in its legacy
    	// form, using a side buffer of the extended size.
    	if (isInnerStore(buff))
    		super.fillBuffer(buff);
    	else{
    		IOXBean iox = getBean();
    		ByteStore inside = new ByteStore(IOXBean.getExtendedSize());
    		iox.marshal(buff, inside);
    	}
    }

	@Override
	public int getLegacyRecordSize() {
		return 1163;
	}

	// bean type code -> bean class
	private static BeanInfos[] INFOS = {
   		new BeanInfos((short) 75,SECBean.class),
   		new BeanInfos((short) 77,AXLBean.class),
   		new BeanInfos((short) 78,ESSBean.class),
   		new BeanInfos((short) 148,JaceBean.class),
   		new BeanInfos((short) 83,FdLn01ABean.class),
   		new BeanInfos((short) 87,FdLn01BBean.class),
   		new BeanInfos((short) 89,FdLn01CBean.class),
   		new BeanInfos((short) 90,FdLn01DBean.class),
   		new BeanInfos((short) 91,FdLn01EBean.class),
   		new BeanInfos((short) 110,FdLn01FBean.class),
   		new BeanInfos((short) 84,FdDa02Bean.class),
   		new BeanInfos((short) 86,FdBc01Bean.class),
   		new BeanInfos((short) 182,FdBc02Bean.class),
   		new BeanInfos((short) 145,FdCp01Bean.class),
   		new BeanInfos((short) 153,FdDa03Bean.class),
   		new BeanInfos((short) 162,EmbeddedIOXBean.class),
   		new BeanInfos((short) 163,EmbeddedIOXonXPTBean.class),
   		new BeanInfos((short) 177,VirtualIOBean.class),
   		new BeanInfos((short) 188,S81Bean.class),
   		new BeanInfos((short) 193,HsycoBean.class),
   		new BeanInfos((short) 194,HsycoIOServerBean.class),
   		new BeanInfos((short) 209,LaresIPBean.class),
           new BeanInfos((short) 210,QuasarBean.class),
           new BeanInfos((short) 213,FdMsh1Bean.class),
           new BeanInfos((short) 227,TecnoalarmBean.class),
           new BeanInfos((short) 256,AxelPhysicalBean.class),
           new BeanInfos((short) 282,XovisInputDeviceBean.class)
   };
	
	@Override
	protected BeanInfos[] getBeanInfos(){
		return INFOS;
	}
	
    
    @Override
	protected Record getNewRecord(AxsBean bean){
    	return getIox(bean);
    }
    
	private static Iox getIox(AxsBean rd){
		// A null bean falls back to a plain IOXBean. The bean's status must be an IOXStatus, or
		// the cast fails.
		if (rd==null)
			rd = new IOXBean();
		IOXStatus status = (IOXStatus)rd.getStatus();
    	IOXState ioState = new IOXState(status);
    	Iox iox = new Iox((IOXBean)rd,ioState);
		return iox;
	}
		
	/**
	 * This fails with the declared exceptions when the type code has no entry in INFOS, or when
	 * its bean class cannot be created.
	 */
	public static Iox getIox(short type) throws InstantiationException, IllegalAccessException, ClassNotFoundException{
		return getIox(getNewBean(INFOS,type));
	}
}
