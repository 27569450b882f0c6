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

/**
 * Reader record for table code 20, whose concrete bean class is chosen by bean type through INFOS.
 */
public class Reader extends TypedAxsObject {
	static final long serialVersionUID = -412897021028841761L;
	
	/**
	 * Maps each bean type code to the bean class created for it by getNewBean; codes must stay
	 * unique, because stored records are rebuilt through this table.
	 */
	private static BeanInfos[] INFOS = new BeanInfos[] {
			new BeanInfos((short) 32, ReaderBean.class),
			new BeanInfos((short) 36, DisplayReaderBean.class),
			new BeanInfos((short) 88, KReaderBean.class),
			new BeanInfos((short) 124, ParkingDisplayBean.class),
			new BeanInfos((short) 137, FdX1Bean.class),
			new BeanInfos((short) 138, FdNeoMaxBean.class),
			new BeanInfos((short) 155, FdX0Bean.class),
			new BeanInfos((short) 151, WiegandPrinterDisplayBean.class),
			new BeanInfos((short) 164, FdDoorBean.class),
			new BeanInfos((short) 165, LockOnlineBean.class),
			new BeanInfos((short) 172, FeGA04Bean.class),
			new BeanInfos((short) 173, FeDO04Bean.class),
			new BeanInfos((short) 174, FdAxBioBean.class),
			new BeanInfos((short) 175, FdAxRfBean.class),
			new BeanInfos((short) 176, IsoPointBean.class),
			new BeanInfos((short) 179, FdRfid4KBean.class),
			new BeanInfos((short) 184, FeDF04Bean.class),
			new BeanInfos((short) 185, FeGF04Bean.class),
			new BeanInfos((short) 186, PlateReaderBean.class),
			new BeanInfos((short) 190, FdWb02Bean.class),		
			new BeanInfos((short) 191, FdRalBean.class),
			new BeanInfos((short) 197, HidRP10ReaderBean.class),
			new BeanInfos((short) 198, HidRPK40ReaderBean.class),
			new BeanInfos((short) 199, HidRKL55ReaderBean.class),
			new BeanInfos((short) 201, FdRfid5KBean.class),
			new BeanInfos((short) 202, AR40sReaderBean.class),
			new BeanInfos((short) 203, FdRfid4Bean.class),
			new BeanInfos((short) 204, FdRfid5Bean.class),
			new BeanInfos((short) 205, Zta5SBean.class),
			new BeanInfos((short) 206, Zta5SKBean.class),			
			new BeanInfos((short) 220, FdRioBean.class),
			new BeanInfos((short) 226, FdSiku4Bean.class),
			new BeanInfos((short) 240, PlateReaderBasicBean.class),
			new BeanInfos((short) 252, FalconPlateReaderBean.class),
			new BeanInfos((short) 258, SeleaPlateReaderBean.class),
			new BeanInfos((short) 269, AudioReaderBean.class),
			new BeanInfos((short) 270, SpeechReaderBean.class),
			new BeanInfos((short) 271, AxisC1004ReaderBean.class),
			new BeanInfos((short) 285, FdMiniBioxBean.class),
			new BeanInfos((short) 288, AxisPlateReaderBean.class),
			new BeanInfos((short) 289, XFaceMBean.class),
			new BeanInfos((short) 290, XFace7Bean.class),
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
	
	
	/**
	 * Fixed size of the older record layout, 1389 bytes.
	 */
	@Override
	public int getLegacyRecordSize() {
		return 1389;
	}
	
	public Reader() {
		this(new ReaderBean());
	}

	public Reader(ReaderBean bean) {
		// A null bean is passed through to the other constructor, and the state is built with a
		// null status.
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
		// Inner stores use the inherited typed layout; any other buffer gets the bean's own
		// thread-safe marshalling.
		if (isInnerStore(buffer)) {
			super.fillBuffer(buffer);
		} else {
			getBean().marshalThreadSafe(buffer);
		}
	}

	@Override
	public void initTypedObjectFields(ByteStore buffer) {
		// Must branch the same way as fillBuffer so that data is read back in the format it was
		// written.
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
		// A null bean becomes a plain ReaderBean, so the cast below succeeds; any bean that is not
		// a ReaderBean would throw ClassCastException.
		if (bean == null) {
			bean = new ReaderBean();
		}
		ReaderStatus status = (ReaderStatus) bean.getStatus();
		ReaderState state = new ReaderState(status);
		return new Reader((ReaderBean) bean, state);
	}
	
	/**
	 * Builds a reader from a bean type code; a type not found in INFOS makes getNewBean fail with
	 * one of the declared exceptions.
	 */
	public static Reader getReader(short beanType) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		return getReader(getNewBean(INFOS, beanType));
	}

}
