/*
 * Models an I/O device record whose bean can be any of several concrete bean classes, chosen by a
 * short type code through the INFOS table. getIox(short) asks the inherited getNewBean for the
 * bean matching a code, then wraps it in a record whose IOXState is built from that bean's status.
 * getNewRecord takes the same path for a bean it is given. fillBuffer either defers to the
 * superclass or lets the bean marshal itself, and createNps passes the record's inner type into
 * each new state.
 */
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

	/**
	 * The default record pairs a new IOXBean with a new IOXState, so getBean and getState never
	 * see null after this constructor.
	 */
	public Iox(){
		this(new IOXBean(),new IOXState());
	}

	@Override
	public NonPersistentState createNps(int id, long date) {
		// The state is built with this record's current inner type, so two records given the same
		// id and date can yield different states if their bean variants differ.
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
    	// isInnerStore picks the layout: when it holds, the superclass writes the buffer;
    	// otherwise the bean marshals itself into buff, along with a second ByteStore sized by
    	// IOXBean.getExtendedSize().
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
		// A fixed legacy size, the same whichever bean variant this record holds.
		return 1163;
	}

	// bean type code -> bean class
	private static BeanInfos[] INFOS = {
   		new BeanInfos(SECBean.TYPE,SECBean.class),
   		new BeanInfos(AXLBean.TYPE,AXLBean.class),
   		new BeanInfos(ESSBean.TYPE,ESSBean.class),
   		new BeanInfos(JaceBean.TYPE,JaceBean.class),
   		new BeanInfos(FdLn01ABean.TYPE,FdLn01ABean.class),
   		new BeanInfos(FdLn01BBean.TYPE,FdLn01BBean.class),
   		new BeanInfos(FdLn01CBean.TYPE,FdLn01CBean.class),
   		new BeanInfos(FdLn01DBean.TYPE,FdLn01DBean.class),
   		new BeanInfos(FdLn01EBean.TYPE,FdLn01EBean.class),
   		new BeanInfos(FdLn01FBean.TYPE,FdLn01FBean.class),
   		new BeanInfos(FdDa02Bean.TYPE,FdDa02Bean.class),
   		new BeanInfos(FdBc01Bean.TYPE,FdBc01Bean.class),
   		new BeanInfos(FdBc02Bean.TYPE,FdBc02Bean.class),
   		new BeanInfos(FdCp01Bean.TYPE,FdCp01Bean.class),
   		new BeanInfos(FdDa03Bean.TYPE,FdDa03Bean.class),
   		new BeanInfos(EmbeddedIOXBean.TYPE,EmbeddedIOXBean.class),
   		new BeanInfos(EmbeddedIOXonXPTBean.TYPE,EmbeddedIOXonXPTBean.class),
   		new BeanInfos(VirtualIOBean.TYPE,VirtualIOBean.class),
   		new BeanInfos(S81Bean.TYPE,S81Bean.class),
   		new BeanInfos(HsycoBean.TYPE,HsycoBean.class),
   		new BeanInfos(HsycoIOServerBean.TYPE,HsycoIOServerBean.class),
   		new BeanInfos(LaresIPBean.TYPE,LaresIPBean.class),
           new BeanInfos(QuasarBean.TYPE,QuasarBean.class),
           new BeanInfos(FdMsh1Bean.TYPE,FdMsh1Bean.class),
           new BeanInfos(TecnoalarmBean.TYPE,TecnoalarmBean.class),
           new BeanInfos(AxelPhysicalBean.TYPE,AxelPhysicalBean.class),
           new BeanInfos(XovisInputDeviceBean.TYPE,XovisInputDeviceBean.class)
   };
	
	/**
	 * Hands the shared type table to inherited code; each entry pairs a bean's TYPE code with its
	 * class, so supporting another bean variant means adding one entry to INFOS.
	 */
	@Override
	protected BeanInfos[] getBeanInfos(){
		return INFOS;
	}
	
    
    /**
     * Inherited code calls this to wrap a bean in a new record; it reuses getIox, including its
     * null fallback.
     */
    @Override
	protected Record getNewRecord(AxsBean bean){
    	return getIox(bean);
    }
    
	private static Iox getIox(AxsBean rd){
		// A null bean falls back to a plain IOXBean, so a record is built even when no bean is
		// supplied.
		if (rd==null)
			rd = new IOXBean();
		// The state comes from the bean's own status, so the bean must report an IOXStatus and
		// must itself be an IOXBean; otherwise one of the casts throws ClassCastException.
		IOXStatus status = (IOXStatus)rd.getStatus();
    	IOXState ioState = new IOXState(status);
    	Iox iox = new Iox((IOXBean)rd,ioState);
		return iox;
	}
		
	/**
	 * Looks up the bean for type in INFOS through the inherited getNewBean and wraps it with
	 * getIox; the checked exceptions propagate from that lookup.
	 */
	public static Iox getIox(short type) throws InstantiationException, IllegalAccessException, ClassNotFoundException{
		return getIox(getNewBean(INFOS,type));
	}
}
