package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.ObjectState;
import axs.object.beans.GraphicConfigurationBean;
import axs.object.status.Status;

/**
 * Record of the graphic configurations table (table 38) of the terminals.
 */
public class GraphicConfiguration extends AxsObject {

	static final long serialVersionUID = 3635869484149780630L;

	public GraphicConfiguration() {
		super(new GraphicConfigurationBean(), new ObjectState(0, System.currentTimeMillis(), new Status()));
	}

	public int getTableCode() {
		return 38;
	}

	public String getVersion() {
		return "2.0";
	}

	public GraphicConfigurationBean getBean() {
		return (GraphicConfigurationBean) getAxsBean();
	}

	public NonPersistentState createNps(int fileIndex, long modifyTime) {
		return new ObjectState(fileIndex, modifyTime, new Status());
	}
}
