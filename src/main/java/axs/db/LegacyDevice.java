/*
 * Database record for a device of one of many hardware kinds, all stored in one table, pairing a
 * bean with a LegacyDeviceState as its runtime state. INFOS pairs each bean TYPE code with its
 * bean class; getLegacyDevice(short) hands it to getNewBean to build the matching bean, then wraps
 * the bean with a state built from the bean's status. getNewRecord takes the same route, so a
 * record built from a bean always gets a state derived from that bean. Zone queries are forwarded
 * to the bean, and the hidden and read-only property lists extend the superclass lists.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.store.Record;
import axs.db.store.TypedAxsObject;
import axs.db.types.LegacyDeviceState;
import axs.interfaces.db.IZoneRelated;
import axs.object.beans.ArcoDeviceBean;
import axs.object.beans.AxDoorBean;
import axs.object.beans.AxDoorMultigateBean;
import axs.object.beans.AxsBean;
import axs.object.beans.BioLockDeviceBean;
import axs.object.beans.Chorus3270DeviceBean;
import axs.object.beans.EthChorusDeviceBean;
import axs.object.beans.FtDeviceBean;
import axs.object.beans.GongP3DeviceBean;
import axs.object.beans.IDoorBean;
import axs.object.beans.IDoorPlusBean;
import axs.object.beans.InfoTraxDeviceBean;
import axs.object.beans.IsoClassDeviceBean;
import axs.object.beans.IsoTechDeviceBean;
import axs.object.beans.KeyWatcherDeviceBean;
import axs.object.beans.LegacyDeviceBean;
import axs.object.beans.MaxGateDeviceBean;
import axs.object.beans.OnvifCBridgeBean;
import axs.object.beans.SecurityX1DeviceBean;
import axs.object.beans.SikuBean;
import axs.object.beans.SuperGlass4Bean;
import axs.object.beans.SuperGlass4MultigateBean;
import axs.object.beans.SuperMaxDeviceBean;
import axs.object.beans.SuperMaxPlusDeviceBean;
import axs.object.beans.SuperTraxDeviceBean;
import axs.object.beans.SuperTraxLiteDeviceBean;
import axs.object.beans.SuperTraxLiteDeviceMultigateBean;
import axs.object.beans.TcaDeviceBean;
import axs.object.beans.TlaDeviceBean;
import axs.object.beans.TotemDeviceBean;
import axs.object.beans.TraxDeviceBean;
import axs.object.beans.TraxGateDeviceBean;
import axs.object.beans.TsTa31DeviceBean;
import axs.object.beans.UltraMaxDeviceBean;
import axs.object.beans.UltraxDeviceBean;
import axs.object.beans.X0DeviceBean;
import axs.object.beans.X0DeviceMultigateBean;
import axs.object.beans.X1DeviceBean;
import axs.object.beans.X2BioBean;
import axs.object.beans.X3Bean;
import axs.object.beans.X3BioMultigateBean;
import axs.object.beans.X3MultigateBean;
import axs.object.beans.X7Bean;
import axs.object.beans.XioBean;
import axs.object.beans.ZKTecoDeviceBean;
import axs.object.beans.ZKTecoReaderBean;
import axs.object.beans.Zta5Bean;
import axs.object.beans.Zta5KBean;
import axs.object.beans.Zta5KMultigateBean;
import axs.object.beans.Zta5MultigateBean;
import axs.object.status.LegacyDeviceStatus;
import axs.object.status.Status;
import axs.util.TextUtils;

public class LegacyDevice extends TypedAxsObject implements ZoneChangerRecord, IZoneRelated
{
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	static final long serialVersionUID = 4040643727594930536L;

	/**
	 * Each entry pairs a bean TYPE code with its class; getLegacyDevice(short) passes this array
	 * to getNewBean and getBeanInfos returns it, so a new device bean class has to be listed here.
	 */
	private static BeanInfos[] INFOS =
	{
	/*
	 * ARCO
	 */
	new BeanInfos(ArcoDeviceBean.TYPE, ArcoDeviceBean.class),
	/*
	 *Crounch Automation 
	 */
	new BeanInfos(TcaDeviceBean.TYPE, TcaDeviceBean.class),
	/*
	 *Hardcarter 
	 */
	new BeanInfos(TlaDeviceBean.TYPE, TlaDeviceBean.class),
	/*
	 *Totem SBC 
	 */
	new BeanInfos(TotemDeviceBean.TYPE, TotemDeviceBean.class),
	/*
	 *AxArco ETHERNET
	 */
	new BeanInfos(EthChorusDeviceBean.TYPE, EthChorusDeviceBean.class),
	/*
	 *Brival TS TA31
	 */
	new BeanInfos(TsTa31DeviceBean.TYPE, TsTa31DeviceBean.class),
	/*
	 *FT 
	 */
	new BeanInfos(FtDeviceBean.TYPE, FtDeviceBean.class),
	/*
	 *X/1S 
	 */
	new BeanInfos(X1DeviceBean.TYPE, X1DeviceBean.class),
	/*
	 *P3
	 */
	new BeanInfos(GongP3DeviceBean.TYPE, GongP3DeviceBean.class),
	/*
	 *Bio Lock
	 */
	new BeanInfos(BioLockDeviceBean.TYPE, BioLockDeviceBean.class),
	/*
	 *KeyWatcher
	 */
	new BeanInfos(KeyWatcherDeviceBean.TYPE, KeyWatcherDeviceBean.class),
	/*
	 *Suprema Mouse Reader
	 */
	new BeanInfos(LegacyDeviceBean.TYPE, LegacyDeviceBean.class),
	/*
	 *AxArco RS485
	 */
	new BeanInfos(Chorus3270DeviceBean.TYPE, Chorus3270DeviceBean.class),
	/*
	 *SBC Trax
	 */
	new BeanInfos(TraxDeviceBean.TYPE, TraxDeviceBean.class),
	/*
	 *SBC SuperMax
	 */
	new BeanInfos(SuperMaxDeviceBean.TYPE, SuperMaxDeviceBean.class),
	/*
	 *AxArco SuperTrax
	 */
	new BeanInfos(SuperTraxDeviceBean.TYPE, SuperTraxDeviceBean.class),
	/*
	 *AxArco SBC UltraX
	 */
	new BeanInfos(UltraxDeviceBean.TYPE, UltraxDeviceBean.class),
	/*
	 *SBC SuperMax Plus
	 */
	new BeanInfos(SuperMaxPlusDeviceBean.TYPE, SuperMaxPlusDeviceBean.class),
	/*
	 *SBC UltraMax
	 */
	new BeanInfos(UltraMaxDeviceBean.TYPE, UltraMaxDeviceBean.class),
	/*
	 * Info Trax
	 */
	new BeanInfos(InfoTraxDeviceBean.TYPE, InfoTraxDeviceBean.class),
	/*
	 * TraxGate
	 */
	new BeanInfos(TraxGateDeviceBean.TYPE, TraxGateDeviceBean.class),
	/*
	 * MaxGate
	 */
	new BeanInfos(MaxGateDeviceBean.TYPE, MaxGateDeviceBean.class),
	/*
	 * Super Trax Lite
	 */
	new BeanInfos(SuperTraxLiteDeviceBean.TYPE, SuperTraxLiteDeviceBean.class),
	/*
	 * X0
	 */
	new BeanInfos(X0DeviceBean.TYPE, X0DeviceBean.class),
	/*
	 * X/1 Security
	 */
	new BeanInfos(SecurityX1DeviceBean.TYPE, SecurityX1DeviceBean.class),
	/*
	 * AxDoor
	 */
	new BeanInfos(AxDoorBean.TYPE, AxDoorBean.class),
	/*
	 * ISOTECH
	 */
	new BeanInfos(IsoTechDeviceBean.TYPE, IsoTechDeviceBean.class),
	/*
	 * IsoClass
	 */
	new BeanInfos(IsoClassDeviceBean.TYPE, IsoClassDeviceBean.class),
	/*
	 * OnVif C-Bridge
	 */
	new BeanInfos(OnvifCBridgeBean.TYPE, OnvifCBridgeBean.class),
	/*
	 * SuperGlass4
	 */
	new BeanInfos(SuperGlass4Bean.TYPE, SuperGlass4Bean.class),

	/*
	 * X3
	 */
	new BeanInfos(X3Bean.TYPE, X3Bean.class),

	/*
	 * ZTA5
	 */
	new BeanInfos(Zta5Bean.TYPE, Zta5Bean.class),
	/*
	 * ZTA5K
	 */
	new BeanInfos(Zta5KBean.TYPE, Zta5KBean.class),

	/*
	 * XIO device
	 */
	new BeanInfos(XioBean.TYPE, XioBean.class),

	/*
	 * Siku
	 */
	new BeanInfos(SikuBean.TYPE, SikuBean.class),

	/*
	 * Axdoor multigate
	 */
	new BeanInfos(AxDoorMultigateBean.TYPE, AxDoorMultigateBean.class),
	/*
	 * X0 multigate
	 */
	new BeanInfos(X0DeviceMultigateBean.TYPE, X0DeviceMultigateBean.class),
	/*
	 * X3 multigate
	 */
	new BeanInfos(X3MultigateBean.TYPE, X3MultigateBean.class),
	/*
	 * SuperTraxLite multigate
	 */
	new BeanInfos(SuperTraxLiteDeviceMultigateBean.TYPE, SuperTraxLiteDeviceMultigateBean.class),
	/*
	 * SuperGlass4 multigate
	 */
	new BeanInfos(SuperGlass4MultigateBean.TYPE, SuperGlass4MultigateBean.class),
	/*
	 * X/7
	 */
	new BeanInfos(X7Bean.TYPE, X7Bean.class),
	/*
	 * X/2 Bio
	 */
	new BeanInfos(X2BioBean.TYPE, X2BioBean.class),
	/*
	 * X3_BIO multigate
	 */
	new BeanInfos(X3BioMultigateBean.TYPE, X3BioMultigateBean.class),
	/*
	 * ZTA5 multigate
	 */
	new BeanInfos(Zta5MultigateBean.TYPE, Zta5MultigateBean.class),
	/*
	 * ZTA5K multigate
	 */
	new BeanInfos(Zta5KMultigateBean.TYPE, Zta5KMultigateBean.class),
	/*
	 * IDOOR
	 */
	new BeanInfos(IDoorBean.TYPE, IDoorBean.class),
	/*
	 * IDOOR_PLUS
	 */
	new BeanInfos(IDoorPlusBean.TYPE, IDoorPlusBean.class),
	/*
	 * ZKTeco
	 */
	new BeanInfos(ZKTecoDeviceBean.TYPE, ZKTecoDeviceBean.class),
	/*
	 * ZKTecoReader
	 */
	new BeanInfos(ZKTecoReaderBean.TYPE, ZKTecoReaderBean.class) };

	public int getTableCode()
	{
		// One fixed table code for every device kind; the kind itself travels in the bean and its
		// inner type.
		return 30;
	}

	public String getVersion()
	{
		return "2.2";
	}

	public LegacyDevice()
	{
		// The default record uses the base bean class.
		this(new LegacyDeviceBean());
	}

	public LegacyDevice(LegacyDeviceBean bean)
	{
		// A null bean gives a state built from a null Status; the cast picks the Status
		// constructor overload.
		this(bean, new LegacyDeviceState(bean == null ? (Status) null : bean.getStatus()));
	}

	public LegacyDevice(LegacyDeviceBean bean, LegacyDeviceState legacyDeviceState)
	{
		super(bean, legacyDeviceState);
	}

	public String[] getInvisibleProperties()
	{
		// Bean properties hidden from editing, merged with the superclass's list.
		String[] props =
		{ "settings", "legacyDeviceType", "addr", "arrivalZoneId", "leaveZoneId", "sendHasTransactions",
				"sendNeedSyncTime", "sendTransitState", "forcingITerminalBehavior", "sendDebugActivated", "sendDeepDebugActivated",
				"forcingTransactionTypeMask" };
		return TextUtils.merge(super.getInvisibleProperties(), props);
	}

	public String[] getReadOnlyProperties()
	{
		// className is shown but cannot be edited, in addition to the superclass's read-only
		// properties.
		String[] props =
		{ "className" };
		return TextUtils.merge(super.getReadOnlyProperties(), props);
	}

	public NonPersistentState createNps(int classCode, long objectId)
	{
		// The inner type is passed so the new state is created for this device's kind.
		return new LegacyDeviceState(classCode, objectId, getInnerType());
	}

	public LegacyDeviceState getState()
	{
		// The cast holds for states supplied by this class's constructors, which always pass a
		// LegacyDeviceState.
		return (LegacyDeviceState) getObjectState();
	}

	protected BeanInfos[] getBeanInfos()
	{
		return INFOS;
	}

	public LegacyDeviceBean getBean()
	{
		return (LegacyDeviceBean) getAxsBean();
	}

	protected Record getNewRecord(AxsBean bean)
	{
		return getLegacyDevice(bean);
	}

	/**
	 * Builds the state from the bean's status so record and state start consistent; a null bean is
	 * replaced by a plain LegacyDeviceBean.
	 */
	private static LegacyDevice getLegacyDevice(AxsBean bean)
	{
		if (bean == null)
		{
			bean = new LegacyDeviceBean();
		}
		// A bean that is not a LegacyDeviceBean, or whose status is not a LegacyDeviceStatus,
		// throws ClassCastException here or at the constructor call.
		LegacyDeviceStatus status = (LegacyDeviceStatus) bean.getStatus();
		LegacyDeviceState lds = new LegacyDeviceState(status);
		return new LegacyDevice((LegacyDeviceBean) bean, lds);
	}

	public static LegacyDevice getLegacyDevice(short innerType) throws InstantiationException, IllegalAccessException, ClassNotFoundException
	{
		// Reflection failures from building the bean propagate as the declared checked exceptions.
		AxsBean bean = getNewBean(INFOS, innerType);
		return getLegacyDevice(bean);
	}

	public int getLegacyRecordSize()
	{
		// Fixed size reported for this record in the legacy format.
		return 2048;
	}

	public boolean isInZone(int zoneId)
	{
		// Each zone method casts the bean to IZoneRelated, so a bean class that does not implement
		// it throws ClassCastException.
		return ((IZoneRelated) getAxsBean()).isInZone(zoneId);
	}

	public int[] getZoneIds()
	{
		return ((IZoneRelated) getAxsBean()).getZoneIds();
	}

	public boolean isValidZoneId()
	{
		return ((IZoneRelated) getAxsBean()).isValidZoneId();
	}
}
