package axs.wsm.descriptor;

/**
 * Fields and behaviour shared by the descriptors: the id and scope of the object and its
 * deletable flag. Subclasses give the type. Descriptors order by id.
 */
public abstract class AbstractBaseDescriptor implements BaseDescriptor {

	private static final long serialVersionUID = -4124503590402217016L;

	private int id;
	private int company;
	private int site;
	private int layer;
	private int area;
	/**
	 * New descriptors are deletable until told otherwise.
	 */
	private boolean objectDeletable = true;

	@Override
	public abstract short getType();

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public int getCompany() {
		return company;
	}

	@Override
	public void setCompany(int company) {
		this.company = company;
	}

	@Override
	public int getSite() {
		return site;
	}

	@Override
	public void setSite(int site) {
		this.site = site;
	}

	@Override
	public int getLayer() {
		return layer;
	}

	@Override
	public void setLayer(int layer) {
		this.layer = layer;
	}

	@Override
	public int getArea() {
		return area;
	}

	@Override
	public void setArea(int area) {
		this.area = area;
	}

	@Override
	public boolean isObjectDeletable() {
		return objectDeletable;
	}

	@Override
	public void setObjectDeletable(boolean objectDeletable) {
		this.objectDeletable = objectDeletable;
	}

	/**
	 * Orders by id; anything that is not a descriptor comes after.
	 */
	public int compareTo(Object o) {
		if (!(o instanceof BaseDescriptor))
			return -1;
		// Integer.compare avoids the overflow of a subtraction: ids Integer.MIN_VALUE and 1 would
		// give a positive difference.
		return Integer.compare(getId(), ((BaseDescriptor) o).getId());
	}

	@Override
	public String toString() {
		return getClass().getName() + "[id=" + id + ",type=" + getType() + ",company=" + company + ",site=" + site +
				",layer=" + layer + ",area=" + area + "]";
	}
}
