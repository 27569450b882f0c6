package axs.gui.rights;

import axs.xatlas.types.ApplicationArea;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The rights an application grants, each a right key of a bean type, with the application areas
 * it belongs to. Rights added inside plusAreas belong to the areas of every enclosing block; a
 * right added twice belongs to the union of its areas. A right outside any block has no area.
 */
public class RightSet {

	/** rights added inside plusAreas */
	public interface Block {
		/**
		 * The block gets this same set, so its add calls use the areas pushed by plusAreas.
		 */
		void ex(RightSet set);
	}

	/** a right key of a bean type */
	public static final class Right {
		private final short type;
		private final String key;

		public Right(short type, String key) {
			this.type = type;
			this.key = Objects.requireNonNull(key);
		}

		public short getType() {
			return type;
		}

		public String getKey() {
			return key;
		}

		@Override
		public boolean equals(Object obj) {
			return obj instanceof Right && ((Right) obj).type == type && ((Right) obj).key.equals(key);
		}

		@Override
		public int hashCode() {
			// This is consistent with equals: rights with equal type and key hash alike, and int
			// overflow does no harm here.
			return type * 31 + key.hashCode();
		}

		@Override
		public String toString() {
			return type + ":" + key;
		}
	}

	private final Map<Right, EnumSet<ApplicationArea>> rights = new LinkedHashMap<>();
	/**
	 * This is a stack of area sets. The top is the union of the areas of every enclosing block.
	 */
	private final Deque<EnumSet<ApplicationArea>> areas = new ArrayDeque<>();

	public RightSet() {
		// The empty base entry is never popped, so peek never returns null and a right outside any
		// block gets no area.
		areas.push(EnumSet.noneOf(ApplicationArea.class));
	}

	/** adds the right with the areas of the enclosing blocks */
	public void add(short type, String key) {
		addWithAreas(type, key, areas.peek());
	}

	/** adds the right to run the command from the controls panel */
	public void addCommand(short type, String command) {
		add(type, RightUtils.commandPrefix() + command);
	}

	/** adds the right with the given areas besides those of the enclosing blocks */
	public void addPlusAreas(Set<ApplicationArea> extra, short type, String key) {
		// The copy keeps extra areas off the stack entry, so later adds in the same block do not
		// receive them.
		EnumSet<ApplicationArea> a = EnumSet.copyOf(areas.peek());
		a.addAll(extra);
		addWithAreas(type, key, a);
	}

	/** runs the block so that the rights it adds also belong to the given areas */
	public void plusAreas(Set<ApplicationArea> extra, Block block) {
		EnumSet<ApplicationArea> a = EnumSet.copyOf(areas.peek());
		a.addAll(extra);
		// The pushed set is the union, so nesting accumulates: an outer {A} with an inner {B}
		// gives rights inside both the areas {A, B}.
		areas.push(a);
		try {
			block.ex(this);
		} finally {
			// The pop is in finally so that a block that throws does not leave its areas on the
			// adds that follow.
			areas.pop();
		}
	}

	public boolean contains(short type, String key) {
		// A null key throws NullPointerException from the Right constructor.
		return rights.containsKey(new Right(type, key));
	}

	/** areas of the right; empty when it has none or is not in the set */
	public Set<ApplicationArea> getAreas(short type, String key) {
		EnumSet<ApplicationArea> a = rights.get(new Right(type, key));
		// This is a read-only view of the stored set, so areas merged in by later adds show
		// through it.
		return a == null ? Collections.<ApplicationArea>emptySet() : Collections.unmodifiableSet(a);
	}

	/** every right, in the order first added */
	public Set<Right> getRights() {
		// This is a live, read-only view in insertion order. A right added again keeps its first
		// place.
		return Collections.unmodifiableSet(rights.keySet());
	}

	private void addWithAreas(short type, String key, EnumSet<ApplicationArea> a) {
		Right r = new Right(type, key);
		// For a right added again, the new areas are merged into the stored set; areas are never
		// removed.
		EnumSet<ApplicationArea> old = rights.get(r);
		// The areas are copied so that the stored set never shares the stack's set. Otherwise a
		// later merge through old.addAll would change the areas of the enclosing block.
		if (old == null)
			rights.put(r, EnumSet.copyOf(a));
		else
			old.addAll(a);
	}
}
