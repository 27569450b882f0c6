package axs.wsm.beans.import_export;

import axs.object.beans.BeanKey;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Multimap;

import gnu.trove.TObjectByteHashMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Key of a node of the tree under a LON field device (gates, their terminals and the identifiers
 * of these) that does not depend on bean ids: the type of the node and the serial addresses of
 * the identifiers under it. The same structure in two systems gives equal keys, which lets an
 * import match the recorded nodes to the existing ones.
 */
final class FdLnTreeKey {

	private final short type;
	private final SortedSet<Byte> serials;

	private FdLnTreeKey(short type, SortedSet<Byte> serials) {
		this.type = type;
		// An immutable copy, so a key cannot change while it sits in a set or map.
		this.serials = ImmutableSortedSet.copyOfSorted(serials);
	}

	/**
	 * Keys of the nodes of a tree given as child to parent, with the serial address of each
	 * identifier. Nodes whose keys collide (such as two gates without identifiers) cannot be told
	 * apart and are left out.
	 */
	static ImmutableBiMap<BeanKey, FdLnTreeKey> generateKeyMap(Map<BeanKey, BeanKey> tree, TObjectByteHashMap<BeanKey> serialMap) {
		Multimap<BeanKey, BeanKey> children = HashMultimap.create();
		// Inverts child to parent into parent to children. A root is only a value in the tree, so
		// it gets no key of its own.
		for (Map.Entry<BeanKey, BeanKey> e : tree.entrySet())
			children.put(e.getValue(), e.getKey());
		Map<BeanKey, FdLnTreeKey> keys = new HashMap<>();
		for (BeanKey node : tree.keySet()) {
			SortedSet<Byte> s = new TreeSet<>();
			// Gathers the serials of the node and of every node below it; a node with no
			// identifiers under it gets an empty set.
			collect(node, children, serialMap, s);
			keys.put(node, new FdLnTreeKey(node.type, s));
		}
		Set<FdLnTreeKey> seen = new HashSet<>();
		Set<FdLnTreeKey> duplicated = new HashSet<>();
		// First finds every key shared by two or more nodes.
		for (FdLnTreeKey k : keys.values())
			if (!seen.add(k))
				duplicated.add(k);
		// All nodes with a shared key are dropped, not only the later ones, so the values are
		// unique and build cannot fail.
		ImmutableBiMap.Builder<BeanKey, FdLnTreeKey> b = ImmutableBiMap.builder();
		for (Map.Entry<BeanKey, FdLnTreeKey> e : keys.entrySet())
			if (!duplicated.contains(e.getValue()))
				b.put(e.getKey(), e.getValue());
		return b.build();
	}

	private static void collect(BeanKey node, Multimap<BeanKey, BeanKey> children, TObjectByteHashMap<BeanKey> serialMap, Set<Byte> out) {
		// Trove's get cannot tell a missing key from a stored 0, hence the containsKey check.
		if (serialMap.containsKey(node))
			out.add(serialMap.get(node));
		// Recursion assumes the tree has no cycles; a cycle would overflow the stack.
		for (BeanKey child : children.get(node))
			collect(child, children, serialMap, out);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof FdLnTreeKey && ((FdLnTreeKey) obj).type == type && ((FdLnTreeKey) obj).serials.equals(serials);
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals.
		return type * 31 + serials.hashCode();
	}

	@Override
	public String toString() {
		return "FdLnTreeKey[type=" + type + ",serials=" + serials + "]";
	}
}
