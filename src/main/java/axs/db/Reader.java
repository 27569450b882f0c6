/*
 * Persists every reader model as one record type under table code 20, choosing the concrete bean
 * class from a bean type code. INFOS maps each type code to its bean class, and getReader(short)
 * uses it through getNewBean to build a matching bean. Each Reader pairs its ReaderBean with a
 * ReaderState built from the bean's status. The byte layout depends on the target store: an inner
 * store uses the inherited typed-object layout, and any other store goes through the bean's own
 * thread-safe marshalling.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.store.Record;
import axs.db.store.TypedAxsObject;
import axs.db.types.ReaderState;
import axs.object.beans.AR40sReaderBean;
import axs.object.beans.AudioReaderBean;
import axs.object.beans.AxisC1004ReaderBean;
import axs.object.beans.AxisPlateReaderBean;
import axs.object.beans.AxsBean;
import axs.object.beans.DisplayReaderBean;
import axs.object.beans.FalconPlateReaderBean;
import axs.object.beans.FdAxBioBean;
import axs.object.beans.FdAxRfBean;
import axs.object.beans.FdDoorBean;
import axs.object.beans.FdMiniBioxBean;
import axs.object.beans.FdNeoMaxBean;
import axs.object.beans.FdRalBean;
import axs.object.beans.FdRfid4Bean;
import axs.object.beans.FdRfid4KBean;
import axs.object.beans.FdRfid5Bean;
import axs.object.beans.FdRfid5KBean;
import axs.object.beans.FdRioBean;
import axs.object.beans.FdSiku4Bean;
import axs.object.beans.FdWb02Bean;
import axs.object.beans.FdX0Bean;
import axs.object.beans.FdX1Bean;
import axs.object.beans.FeDF04Bean;
import axs.object.beans.FeDO04Bean;
import axs.object.beans.FeGA04Bean;
import axs.object.beans.FeGF04Bean;
import axs.object.beans.HidRKL55ReaderBean;
import axs.object.beans.HidRP10ReaderBean;
import axs.object.beans.HidRPK40ReaderBean;
import axs.object.beans.IsoPointBean;
import axs.object.beans.KReaderBean;
import axs.object.beans.LockOnlineBean;
import axs.object.beans.ParkingDisplayBean;
import axs.object.beans.PlateReaderBasicBean;
import axs.object.beans.PlateReaderBean;
import axs.object.beans.ReaderBean;
import axs.object.beans.SeleaPlateReaderBean;
import axs.object.beans.SpeechReaderBean;
import axs.object.beans.WiegandPrinterDisplayBean;
import axs.object.beans.XFace7Bean;
import axs.object.beans.XFaceMBean;
import axs.object.beans.Zta5SBean;
import axs.object.beans.Zta5SKBean;
import axs.object.status.ReaderStatus;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class Reader extends TypedAxsObject {
	static final long serialVersionUID = -412897021028841761L;
	
	/**
	 * The table through which a bean type code read from storage, or passed to getReader(short),
	 * finds its class; a reader model not listed here cannot be built by type code.
	 */
	private static BeanInfos[] INFOS = new BeanInfos[] {
			new BeanInfos(ReaderBean.TYPE, ReaderBean.class),
			new BeanInfos(DisplayReaderBean.TYPE, DisplayReaderBean.class),
			new BeanInfos(KReaderBean.TYPE, KReaderBean.class),
			new BeanInfos(ParkingDisplayBean.TYPE, ParkingDisplayBean.class),
			new BeanInfos(FdX1Bean.TYPE, FdX1Bean.class),
			new BeanInfos(FdNeoMaxBean.TYPE, FdNeoMaxBean.class),
			new BeanInfos(FdX0Bean.TYPE, FdX0Bean.class),
			new BeanInfos(WiegandPrinterDisplayBean.TYPE, WiegandPrinterDisplayBean.class),
			new BeanInfos(FdDoorBean.TYPE, FdDoorBean.class),
			new BeanInfos(LockOnlineBean.TYPE, LockOnlineBean.class),
			new BeanInfos(FeGA04Bean.TYPE, FeGA04Bean.class),
			new BeanInfos(FeDO04Bean.TYPE, FeDO04Bean.class),
			new BeanInfos(FdAxBioBean.TYPE, FdAxBioBean.class),
			new BeanInfos(FdAxRfBean.TYPE, FdAxRfBean.class),
			new BeanInfos(IsoPointBean.TYPE, IsoPointBean.class),
			new BeanInfos(FdRfid4KBean.TYPE, FdRfid4KBean.class),
			new BeanInfos(FeDF04Bean.TYPE, FeDF04Bean.class),
			new BeanInfos(FeGF04Bean.TYPE, FeGF04Bean.class),
			new BeanInfos(PlateReaderBean.TYPE, PlateReaderBean.class),
			new BeanInfos(FdWb02Bean.TYPE, FdWb02Bean.class),		
			new BeanInfos(FdRalBean.TYPE, FdRalBean.class),
			new BeanInfos(HidRP10ReaderBean.TYPE, HidRP10ReaderBean.class),
			new BeanInfos(HidRPK40ReaderBean.TYPE, HidRPK40ReaderBean.class),
			new BeanInfos(HidRKL55ReaderBean.TYPE, HidRKL55ReaderBean.class),
			new BeanInfos(FdRfid5KBean.TYPE, FdRfid5KBean.class),
			new BeanInfos(AR40sReaderBean.TYPE, AR40sReaderBean.class),
			new BeanInfos(FdRfid4Bean.TYPE, FdRfid4Bean.class),
			new BeanInfos(FdRfid5Bean.TYPE, FdRfid5Bean.class),
			new BeanInfos(Zta5SBean.TYPE, Zta5SBean.class),
			new BeanInfos(Zta5SKBean.TYPE, Zta5SKBean.class),			
			new BeanInfos(FdRioBean.TYPE, FdRioBean.class),
			new BeanInfos(FdSiku4Bean.TYPE, FdSiku4Bean.class),
			new BeanInfos(PlateReaderBasicBean.TYPE, PlateReaderBasicBean.class),
			new BeanInfos(FalconPlateReaderBean.TYPE, FalconPlateReaderBean.class),
			new BeanInfos(SeleaPlateReaderBean.TYPE, SeleaPlateReaderBean.class),
			new BeanInfos(AudioReaderBean.TYPE, AudioReaderBean.class),
			new BeanInfos(SpeechReaderBean.TYPE, SpeechReaderBean.class),
			new BeanInfos(AxisC1004ReaderBean.TYPE, AxisC1004ReaderBean.class),
			new BeanInfos(FdMiniBioxBean.TYPE, FdMiniBioxBean.class),
			new BeanInfos(AxisPlateReaderBean.TYPE, AxisPlateReaderBean.class),
			new BeanInfos(XFaceMBean.TYPE, XFaceMBean.class),
			new BeanInfos(XFace7Bean.TYPE, XFace7Bean.class),
	};

	public int getTableCode() {
		return 20;
	}

	public ReaderBean getBean() {
		return (ReaderBean) getAxsBean();
	}

	public String getVersion() {
		return "2.2";
	}
	
	
	@Override
	public int getLegacyRecordSize() {
		// The size of the older fixed-width record layout, reported separately from the current
		// layout.
		return 1389;
	}
	
	public Reader() {
		this(new ReaderBean());
	}

	public Reader(ReaderBean bean) {
		// The state takes the bean's status, so both objects start out in agreement; a null bean
		// gives a state built from a null status.
		this(bean, new ReaderState(bean == null ? null : bean.getStatus()));
	}

	public Reader(ReaderBean bean, ReaderState state) {
		super(bean, state);
	}

	public String[] getInvisibleProperties() {
		String[] resPropertyNames = { "readerLibID", "cardFormatId" };
		return TextUtils.merge(super.getInvisibleProperties(), resPropertyNames);
	}

	public String[] getReadOnlyProperties() {
		String[] resPropertyNames = { "className", "display" };
		return TextUtils.merge(super.getReadOnlyProperties(), resPropertyNames);
	}

	public NonPersistentState createNps(int id, long tableCode) {
		return new ReaderState(id, tableCode);
	}

	public ReaderState getState() {
		return (ReaderState) getObjectState();
	}
	
	@Override
	public void fillBuffer(ByteStore buffer) {
		// Both this method and initTypedObjectFields decide on isInnerStore, so a buffer is always
		// read back in the same format in which it was written.
		if (isInnerStore(buffer)) {
			super.fillBuffer(buffer);
		} else {
			getBean().marshalThreadSafe(buffer);
		}
	}

	@Override
	public void initTypedObjectFields(ByteStore buffer) {
		if (isInnerStore(buffer)) {
			super.initTypedObjectFields(buffer);
		} else {
			getBean().unmarshalThreadSafe(buffer);
		}
			
	}

	@Override
	protected BeanInfos[] getBeanInfos() {
		return INFOS;
	}
	
	@Override
	protected Record getNewRecord(AxsBean bean) {
		return getReader(bean);
	}

	private static Reader getReader(AxsBean bean) {
		// A null bean becomes a plain ReaderBean, so the record always has a bean and a state.
		if (bean == null) {
			bean = new ReaderBean();
		}
		// The casts need a ReaderBean whose status is a ReaderStatus; any other bean class fails
		// here with ClassCastException.
		ReaderStatus status = (ReaderStatus) bean.getStatus();
		ReaderState state = new ReaderState(status);
		return new Reader((ReaderBean) bean, state);
	}
	
	public static Reader getReader(short beanType) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		// Exceptions from creating the bean are passed on to the caller unchanged.
		return getReader(getNewBean(INFOS, beanType));
	}

}
