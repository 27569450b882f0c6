/*
 * Maps a terminal record to its bean and its live state. getBeanInfos hands the superclass the
 * INFOS table, which ties each bean type code to the bean class to build, and getNewRecord wraps
 * such a bean in a new Terminal. The state holds a file index, a time and a status: the
 * constructor takes the status from the bean, createNps takes it from StatusUtils by inner type.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.store.Record;
import axs.db.store.TypedAxsObject;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.object.beans.TerminalBean;
import axs.object.beans.XpointBean;
import axs.object.status.StatusUtils;

/**
 * Record of the terminals table (table 22), whose bean class is chosen by bean type through INFOS.
 */
public class Terminal extends TypedAxsObject {

	static final long serialVersionUID = 1297069015038909239L;

	/** Bean type code -> bean class of the terminals. */
	private static final BeanInfos[] INFOS = new BeanInfos[] {
			new BeanInfos(TerminalBean.TYPE, TerminalBean.class),
			new BeanInfos(XpointBean.TYPE, XpointBean.class),
	};

	public Terminal() {
		this(new TerminalBean());
	}

	public Terminal(TerminalBean bean) {
		super(bean, new ObjectState(0, System.currentTimeMillis(), bean.getStatus()));
	}

	public int getTableCode() {
		return 22;
	}

	public String getVersion() {
		return "2.0";
	}

	public TerminalBean getBean() {
		return (TerminalBean) getAxsBean();
	}

	public NonPersistentState createNps(int fileIndex, long modifyTime) {
		return new ObjectState(fileIndex, modifyTime, StatusUtils.getStatus(getInnerType()));
	}

	protected BeanInfos[] getBeanInfos() {
		return INFOS;
	}

	protected Record getNewRecord(AxsBean bean) {
		// Casts to TerminalBean, so any bean passed in must be one.
		return new Terminal((TerminalBean) bean);
	}
}
