/*
 * Table record for a camera preset, with table code 53 and version "2.0", backed by a
 * CameraPresetBean.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.object.beans.CameraPresetBean;

public class CameraPreset extends AxsObject {

	private static final long serialVersionUID = -1338987279239999695L;
	
	public CameraPreset() {
		this(null);
	}
	
	/**
	 * A null bean is replaced by a new default bean, and the state is left null.
	 */
	public CameraPreset(CameraPresetBean b){
		super((b==null?new CameraPresetBean():b),null);
	}
	
	public CameraPreset(AxsBean bean, ObjectState state) { super(bean,state); }

	//////////////////////////////////////////////////////////////////////////////
	//
	//  Metadata
	//
	//////////////////////////////////////////////////////////////////////////////
	@Override
	public int    getTableCode() { return 53; }
	@Override
	public String getVersion  () { return "2.0"; }

}
