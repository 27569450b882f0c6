package axs.xatlas.criterion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query on the entities of one class, sent to the WSM to be run: the conditions the entities must
 * meet, the aliases of the associations it joins, the columns it returns (its projection), the
 * orders and the page of results wanted. Settings pass extra hints to the server.
 */
public class Criteria implements Serializable {

	private static final long serialVersionUID = -5091735608211479652L;

	private final Class<?> entity;
	private String alias;
	private final List<Criterion> criterions = new ArrayList<>();
	private final List<Order> orders = new ArrayList<>();
	/**
	 * LinkedHashMap keeps creation order. Calling createAlias on a path already present replaces
	 * its alias but keeps its first position.
	 */
	private final Map<String, String> aliases = new LinkedHashMap<>();
	private final List<Subcriteria> subcriteria = new ArrayList<>();
	/**
	 * Every value put in must be serializable too, or sending the query fails.
	 */
	private final HashMap<String, Object> settings = new HashMap<>();
	private Projection projection;
	/**
	 * Integer.MAX_VALUE means no page limit. Unlike the offset, it is not clamped, so 0 or a
	 * negative size is kept as given.
	 */
	private int pageSize = Integer.MAX_VALUE;
	private int pageOffset;

	protected Criteria(Class<?> entity) {
		this.entity = entity;
	}

	/** class of the entities queried; null for a subcriteria, which queries an association */
	public Class<?> getEntity() {
		return entity;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	/** adds a condition; null is ignored */
	public Criteria add(Criterion criterion) {
		if (criterion != null)
			criterions.add(criterion);
		return this;
	}

	/** removes a condition added before; null or an unknown one changes nothing */
	public boolean remove(Criterion criterion) {
		// Matches by the Criterion's equals and removes only the first matching condition.
		return criterion != null && criterions.remove(criterion);
	}

	/** the conditions, live: changes to the list change the query */
	public List<Criterion> getCriterions() {
		return criterions;
	}

	public Criteria addOrder(Order order) {
		if (order != null)
			orders.add(order);
		return this;
	}

	/** the orders, live: changes to the list change the query */
	public List<Order> getOrders() {
		return orders;
	}

	public Projection getProjection() {
		return projection;
	}

	public void setProjection(Projection projection) {
		this.projection = projection;
	}

	/** joins the association path under the same name */
	public Criteria createAlias(String associationPath) {
		return createAlias(associationPath, associationPath);
	}

	/** joins the association path under the alias, which later property paths may start with */
	public Criteria createAlias(String associationPath, String alias) {
		aliases.put(associationPath, alias);
		return this;
	}

	/** association path to alias, in the order they were created */
	public Map<String, String> getAliases() {
		return aliases;
	}

	/** a query on an association, joined to this one; its conditions apply to the joined rows */
	public Criteria createSubcriteria(String associationPath, String alias) {
		// Returns the new subcriteria, not this, so chained calls apply to the sub.
		Subcriteria sub = new Subcriteria(this, associationPath, alias);
		subcriteria.add(sub);
		return sub;
	}

	public List<Subcriteria> getSubcriteria() {
		return subcriteria;
	}

	/** extra hints for the server, by name */
	public Map<String, Object> getSettings() {
		return settings;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageOffset() {
		return pageOffset;
	}

	public void setPageOffset(int pageOffset) {
		// Negative offsets become 0: for example, -5 is stored as 0.
		this.pageOffset = Math.max(0, pageOffset);
	}

	@Override
	public String toString() {
		return "Criteria[" + (entity == null ? "" : entity.getSimpleName()) + (alias == null ? "" : " as " + alias) +
				",where=" + criterions + ",aliases=" + aliases + ",subcriteria=" + subcriteria + ",projection=" + projection +
				",orders=" + orders + ",offset=" + pageOffset + ",size=" + pageSize + "]";
	}
}
