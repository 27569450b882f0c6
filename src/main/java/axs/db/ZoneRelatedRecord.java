package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.ObjectState;
import axs.interfaces.db.IZoneRelated;
import axs.object.beans.AxsBean;
import axs.util.TextUtils;

/**
 * Suggested methods for higher level operations on zone-related objects.
 * 
 * See other considerations at:
 * 
 * @see axs.interfaces.db.IZoneRelated
 * 
 */
public abstract class ZoneRelatedRecord 
	extends AxsObject implements IZoneRelated {

	private static final long serialVersionUID = 4514192021295023031L;

	/**
	 * Shortcut helper for AxsObject subclasses.
	 * 
	 * @param bean
	 * 		the live object bean.
	 * @param os
	 * 		the live object state.
	 */
	public ZoneRelatedRecord(AxsBean bean, ObjectState os){
		super(bean,os);
	}
	
	/**
	 * @see axs.interfaces.db.IZoneRelated#isInZone(int)
	 */
	public boolean isInZone(int zoneId) {
		// Every zone query casts the bean, so the bean given to the constructor must implement
		// IZoneRelated or each call throws ClassCastException.
		return ((IZoneRelated)getAxsBean()).isInZone(zoneId);
	}

	/**
	 * @see axs.interfaces.db.IZoneRelated#getZoneIds()
	 */
	public int[] getZoneIds() {
		return ((IZoneRelated)getAxsBean()).getZoneIds();
	}

	/**
	 * @see axs.interfaces.db.IZoneRelated#isValidZoneId()
	 */
	public boolean isValidZoneId() {
		return ((IZoneRelated)getAxsBean()).isValidZoneId();
	}

	public String[] getInvisibleProperties(){
        // The zone ids are hidden from property listings and added to the parent's invisible list.
        String[] additional = { "zoneIds" };
		return  TextUtils.merge(super.getInvisibleProperties(), additional); 
	}
}
