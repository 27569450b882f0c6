/*
 * Table record for a camera-controllable object, with table code 52 and version "2.0", backed by a
 * CameraControllableBean.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.object.beans.CameraControllableBean;

public class CameraControllable extends AxsObject {

	private static final long serialVersionUID = 9166694917427551869L;
	
	public CameraControllable() {
		this(null);
	}
	
	/**
	 * A null bean becomes a fresh default bean, and no object state is passed to the superclass.
	 */
	public CameraControllable(CameraControllableBean b){
		super((b==null?new CameraControllableBean():b),null);
	}
	
	public CameraControllable(AxsBean bean, ObjectState state) { super(bean,state); }

	//////////////////////////////////////////////////////////////////////////////
	//
	//  Metadata
	//
	//////////////////////////////////////////////////////////////////////////////
	@Override
	public int    getTableCode() { return 52; }
	@Override
	public String getVersion  () { return "2.0"; }

}
