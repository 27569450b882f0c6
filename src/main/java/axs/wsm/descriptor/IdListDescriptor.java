/*
 * Carries an array of ids and a bean type rather than a single object. It implements the
 * BaseDescriptor and Identifiable setters as no-ops and their getters as 0 or false, so only
 * idList and the bean type hold data.
 */
package axs.wsm.descriptor;

import axs.interfaces.Identifiable;
import axs.util.ArrayUtils;

public class IdListDescriptor implements BaseDescriptor, Identifiable {
	private static final long serialVersionUID = 8340771549456508706L;

	private int[] idList;
	
	private short beanType;
	
	/**
	 * Prints only the id list; the bean type is left out.
	 */
	public String toString() {
		return "[idList="+ArrayUtils.toString(idList)+"]";
	}
	
	/**
	 * The no-arg form delegates with bean type 0.
	 */
	public IdListDescriptor () {
		this((short) 0);
	}
	
	public IdListDescriptor (short beanType) {
		this.beanType = beanType;
	}
	
	public int[] getIdList() {
		return idList;
	}

	/**
	 * Stores the caller's array reference as given, so later changes to that array show through
	 * getIdList.
	 */
	public void setIdList(int[] idList) {
		this.idList = idList;
	}

	@Override
	public void setCompany(int company) {
	}

	@Override
	public void setId(int id) {
	}

	@Override
	public void setLayer(int layer) {
	}

	@Override
	public void setSite(int site) {
	}

	@Override
	public void setArea(int area) {
	}

	@Override
	public int getCompany() {
		return 0;
	}

	@Override
	public int getLayer() {
		return 0;
	}

	@Override
	public int getSite() {
		return 0;
	}

	@Override
	public int getArea() {
		return 0;
	}

	@Override
	public int getId() {
		return 0;
	}

	@Override
	public short getType() {
		return beanType;
	}

	@Override
	public boolean isObjectDeletable() {
		return false;
	}

	@Override
	public void setObjectDeletable(boolean objectDeletable) {
	}
}
