/*
 * Keeps a bean present whatever constructor is used: the no-argument and one-argument forms
 * replace a null bean with a new IPAxisCameraControllableBean and pass no object state, while the
 * two-argument form hands both values to the superclass unchanged.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.object.beans.IPAxisCameraControllableBean;

public class IPAxisCameraControllable extends AxsObject {

	private static final long serialVersionUID = -3763592802855085660L;
	
    public IPAxisCameraControllable(){
    	this(null);
    }

    public IPAxisCameraControllable(IPAxisCameraControllableBean bean){
    	super(bean!=null?bean:new IPAxisCameraControllableBean(),null);
    }

    public IPAxisCameraControllable(AxsBean bean, ObjectState objectState){
    	super(bean,objectState);
    }

    
	@Override
	public int getTableCode() {
		return 85;
	}

    @Override
	public String getVersion(){
		return "1.0";
	}

}
