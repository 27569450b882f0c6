/*
 * Defines the record stored in table code 76, pairing a TecnoalarmDeviceBean with a
 * TecnoalarmDeviceState. The INFOS table maps twelve bean type codes to their bean classes, and
 * getBeanInfos exposes it to the superclass. New records come from getTecnoalarmDevice, which
 * wraps a bean (a default one if null) with a state built from that bean's status.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.store.Record;
import axs.db.store.TypedAxsObject;
import axs.db.types.TecnoalarmDeviceState;
import axs.object.beans.AxsBean;
import axs.object.beans.TecnoalarmBusKeyboardBean;
import axs.object.beans.TecnoalarmBusSirenBean;
import axs.object.beans.TecnoalarmDeviceBean;
import axs.object.beans.TecnoalarmInExpansionBean;
import axs.object.beans.TecnoalarmKeyReaderBean;
import axs.object.beans.TecnoalarmOutExpansionBean;
import axs.object.beans.TecnoalarmProgramBean;
import axs.object.beans.TecnoalarmRemoteControlBean;
import axs.object.beans.TecnoalarmSchedulerBean;
import axs.object.beans.TecnoalarmTecnocellBean;
import axs.object.beans.TecnoalarmWirelessKeyboardBean;
import axs.object.beans.TecnoalarmWirelessModuleBean;
import axs.object.beans.TecnoalarmWirelessSirenBean;
import axs.object.status.BaseStatus;
import axs.util.TextUtils;

/** All Tecnoalarm Bean composing the universal device for this brand.
 */
public class TecnoalarmDevice extends TypedAxsObject
{
	static final long serialVersionUID = -1482238909234582343L;

	public int getTableCode()
	{
		// Must equal the index of TecnoalarmDevice.class in TableCodes.tables, and 76 is also
		// listed in fieldTables, so changing it breaks the lookup of this table's parameters.
		return 76;
	}
	public TecnoalarmDeviceBean getBean()
	{
		// The cast fails with ClassCastException if the stored bean is not a TecnoalarmDeviceBean.
		return (TecnoalarmDeviceBean)getAxsBean();
	}
	public String getVersion()
	{
		return "2.0";
	}
	/////////////////////////// M E T H O D S  ///////////////////////////
	
	public TecnoalarmDevice(TecnoalarmDeviceBean bean, TecnoalarmDeviceState state)
	{
		super(bean, state);
	}
	public TecnoalarmDevice()
	{
		// Starts from a fresh bean and an empty state.
		this(new TecnoalarmDeviceBean(), new TecnoalarmDeviceState());
	}
	/**
	 * The state is keyed by local table id and object id, and also gets this object's inner type.
	 */
	public NonPersistentState createNps(int localTableId, long objectId) {	return new TecnoalarmDeviceState(localTableId,objectId,getInnerType()); }
	public TecnoalarmDeviceState getState()
	{
		return (TecnoalarmDeviceState)getObjectState();
	}
	public String[] getInvisibleProperties()
	{
		String str[] = {		
			"className"
		};
		// Adds "className" to whatever the superclass already hides instead of replacing that
		// list.
		return TextUtils.merge(super.getInvisibleProperties(), str);
	}
	public String[] getReadOnlyProperties()
	{
		String str[] = {		
			"className"
		};
		// Adds "className" to the superclass's read-only list in the same way.
		return TextUtils.merge(super.getReadOnlyProperties(), str);
	}
	protected BeanInfos[] getBeanInfos() { return INFOS; }

	//////////////////////// T Y P E  D E S C R I P T I O N ///////////////////////
	
	/** Object that states correspondence among beans and their types */
	private static BeanInfos[] INFOS = new BeanInfos [] 
	{		
		new BeanInfos(TecnoalarmBusKeyboardBean.TYPE, TecnoalarmBusKeyboardBean.class),
		new BeanInfos(TecnoalarmBusSirenBean.TYPE, TecnoalarmBusSirenBean.class),
		new BeanInfos(TecnoalarmInExpansionBean.TYPE, TecnoalarmInExpansionBean.class),
		new BeanInfos(TecnoalarmKeyReaderBean.TYPE, TecnoalarmKeyReaderBean.class),
		new BeanInfos(TecnoalarmOutExpansionBean.TYPE, TecnoalarmOutExpansionBean.class),
		new BeanInfos(TecnoalarmProgramBean.TYPE, TecnoalarmProgramBean.class),
		new BeanInfos(TecnoalarmRemoteControlBean.TYPE, TecnoalarmRemoteControlBean.class),
		new BeanInfos(TecnoalarmSchedulerBean.TYPE, TecnoalarmSchedulerBean.class),
		new BeanInfos(TecnoalarmTecnocellBean.TYPE, TecnoalarmTecnocellBean.class),		
		new BeanInfos(TecnoalarmWirelessKeyboardBean.TYPE, TecnoalarmWirelessKeyboardBean.class),
		new BeanInfos(TecnoalarmWirelessModuleBean.TYPE, TecnoalarmWirelessModuleBean.class),
		new BeanInfos(TecnoalarmWirelessSirenBean.TYPE, TecnoalarmWirelessSirenBean.class)
	};
	
	/////////////////////////// O B J E C T  F A C T O R Y  ///////////////////////////
	
	protected Record getNewRecord(AxsBean bean)
	{
		return getTecnoalarmDevice(bean);
	}
	private static TecnoalarmDevice getTecnoalarmDevice(AxsBean bean)
	{
		// Replacing a null bean keeps the getStatus call below from failing.
		if(bean==null)
		{
			bean = new TecnoalarmDeviceBean();
		}
		BaseStatus status = ((BaseStatus)bean.getStatus());		
		// The state is seeded from the bean's status, so bean and state start out consistent.
		TecnoalarmDeviceState gds = new TecnoalarmDeviceState(status);
		return new TecnoalarmDevice((TecnoalarmDeviceBean)bean, gds);
	}
	public static TecnoalarmDevice getTecnoalarmDevice(short status) throws InstantiationException, IllegalAccessException, ClassNotFoundException
	{
		// Passes the short and the INFOS table to getNewBean, and any reflection exception it
		// throws reaches the caller.
		return getTecnoalarmDevice(getNewBean(INFOS,status));
	}
}
