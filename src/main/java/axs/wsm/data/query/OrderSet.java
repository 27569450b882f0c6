package axs.wsm.data.query;

import com.google.common.collect.ImmutableSet;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Immutable set of the column orders a filter supports. Each order given is accepted in both
 * directions, so the reversed order of a supported one is supported too.
 */
public final class OrderSet extends AbstractSet<ColumnOrder> implements Serializable {

	private static final long serialVersionUID = 3921475680211509848L;

	private final ImmutableSet<ColumnOrder> orders;

	public OrderSet(ColumnOrder... supported) {
		ImmutableSet.Builder<ColumnOrder> b = ImmutableSet.builder();
		for (ColumnOrder o : supported) {
			b.add(o);
			// Adding the reverse makes each order match in both directions. The builder drops
			// duplicates, so the size can be less than twice the number of orders given.
			b.add(o.reverse());
		}
		orders = b.build();
	}

	@Override
	public boolean contains(Object o) {
		// This uses ColumnOrder equality, so an order rebuilt from the same columns matches.
		return orders.contains(o);
	}

	@Override
	public Iterator<ColumnOrder> iterator() {
		return orders.iterator();
	}

	@Override
	public int size() {
		return orders.size();
	}
}
