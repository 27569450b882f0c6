package axs.xatlas;

import java.io.Serializable;

/**
 * Base of the entities of the WSM data model, the classes the Criteria queries run on: every
 * entity has an id and belongs to a company, a site and a layer. Entities are equal when they
 * are of the same class and have the same id (0 for an entity not yet stored).
 */
public abstract class XatlasEntity implements Serializable {

	private static final long serialVersionUID = -2473914150263097806L;

	private Integer id;
	private Company company;
	private Site site;
	private Layer layer;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public Site getSite() {
		return site;
	}

	public void setSite(Site site) {
		this.site = site;
	}

	public Layer getLayer() {
		return layer;
	}

	public void setLayer(Layer layer) {
		this.layer = layer;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Uses getClass rather than instanceof, so a subclass with the same id is never equal. A
		// null id is equal only to this same instance.
		if (obj == null || obj.getClass() != getClass() || id == null)
			return false;
		return id.equals(((XatlasEntity) obj).id);
	}

	@Override
	public int hashCode() {
		// Matches equals: with no id, the identity hash is used. Setting the id after adding the
		// entity to a hash set changes its hash and strands the entry. For example, class hash h
		// and id 5 give h*31+5, which wraps on overflow.
		return id == null ? System.identityHashCode(this) : getClass().hashCode() * 31 + id.intValue();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "#" + id;
	}
}
