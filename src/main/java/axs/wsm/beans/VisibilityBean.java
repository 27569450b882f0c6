/*
 * Holds visibility for each section as a list of immutable integer sets indexed by section. A set
 * containing 0 means everything in that section is visible, and an empty set means nothing is.
 * setAllVisible and setVisibles throw unless the bean is editable; reads and the and merge run
 * regardless. Sets can be exported to and imported from Trove int sets, and cloneTemplate gives an
 * editable copy sharing the immutable sets.
 */
package axs.wsm.beans;

import axs.login.VisibilityConstants;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.primitives.Ints;

import gnu.trove.TIntHashSet;
import gnu.trove.decorator.TIntHashSetDecorator;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class VisibilityBean extends ExtCoreBean 
								implements VisibilityConstants {

	static final long serialVersionUID = -3996759371151724020L;
	
	private boolean editable;
	
	/**
	 * Has a fixed length of VISIBILITY_SECTIONS, and the visibility type byte is used directly as
	 * the index. Entries are replaced, never mutated.
	 */
	private final List<ImmutableSet<Integer>> records;
	
	private int departmentId;
	private int locationId;
	
	public VisibilityBean() {
		editable = true;
		records = Lists.newArrayListWithCapacity(VISIBILITY_SECTIONS);
		// Each section starts empty, so a new bean sees nothing until sets are assigned.
		records.addAll(Collections.<ImmutableSet<Integer>>nCopies(VISIBILITY_SECTIONS, ImmutableSet.<Integer>of()));
	}
	
	public void setAllVisible(byte visibilityType) {
		if( !isEditable() )
			throw new UnsupportedOperationException("Not editable visibility");
		// Replaces the section with {0} alone, discarding any specific ids.
		records.set(visibilityType, ImmutableSet.of(Integer.valueOf(0)));
	}
	
	public Set<Integer> getVisibles(byte visibilityType) {
		return records.get(visibilityType);
	}
	
	public void setVisibles(byte visibilityType, Collection<Integer> ids) {
		if( !isEditable() )
			throw new UnsupportedOperationException("Not editable visibility");
		// The copy is sorted, so asList later yields ids in ascending order; a null collection
		// clears the section.
		if( ids != null )
			records.set(visibilityType, ImmutableSortedSet.copyOf(ids));
		else
			records.set(visibilityType, ImmutableSet.<Integer>of());
	}
	
	public List<Integer> getVisiblesAsList(byte visibilityType) {
		// Returns null for an all-visible section instead of a list containing 0; a section {3, 7}
		// gives [3, 7].
		return isAllVisible(visibilityType) ? null : records.get(visibilityType).asList();
	}
	
	public TIntHashSet[] getVisibles() {
		TIntHashSet[] ret = new TIntHashSet[records.size()];
		for(int i=0; i<ret.length; i++)
			ret[i] = new TIntHashSet(Ints.toArray(records.get(i)));
		return ret;
	}
	
	public void setVisibles(TIntHashSet[] t) {
		// Slot i of the array becomes section i, wrapped as a Collection and copied into a sorted
		// set, with the editable check applied on each call.
		for(int i=0; i<t.length; i++)
			setVisibles((byte)i, new TIntHashSetDecorator(t[i]));
	}
	
	public boolean isAllVisible(byte visibilityType) {
		return getVisibles(visibilityType).contains(Integer.valueOf(0));
	}
	
	public boolean isNoneVisible(byte visibilityType) {
		return getVisibles(visibilityType).isEmpty();
	}
	
	public boolean isVisible(byte visibilityType, int id) {
		// #0 is all of course
		if( id == 0 )
			return true;
		// Otherwise the id is visible only when the section is all visible or lists it.
		return isAllVisible(visibilityType) || records.get(visibilityType).contains(new Integer(id));
	}
	
	/**
	 * A null array counts as visible, and so does any id of 0, any id found in the section, or any
	 * id when the section is all visible.
	 */
	public boolean isVisible(byte visibilityType, int[] ids) {
		if( ids == null )
			return true;
		ImmutableSet<Integer> m = records.get(visibilityType);
		for( int i=0; i<ids.length; i++ ) {
			if( ids[i] == 0 || isAllVisible(visibilityType) || m.contains(new Integer(ids[i])) )
				return true;
		}
		return false;
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for( Set<Integer> s : records )
			sb.append(s);
		return "\n\t{" + VisibilityBean.class.getName() +
		":[editable=" + isEditable() + ",records=" + sb + "]}" + super.toString();
	}

	public short getType() {
		return 16;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public Object cloneTemplate() throws CloneNotSupportedException {
		VisibilityBean clone = (VisibilityBean)super.cloneTemplate();
		// A template copy is always editable, whatever this bean's flag.
		clone.setEditable(true);
		clone.records.clear();
		clone.records.addAll(records);	// cloning ImmutableSets is useless
		return clone;
	}
	
	/**
	 * Intersects visibility section by section in place, ignoring the editable flag. If this side
	 * is all visible it takes the other side's set, and if only the other side is all visible this
	 * side is kept. Otherwise only the common ids remain: {2,5,9} and {5,9,11} leave {5,9}, and
	 * {0} and {4} leave {4}.
	 */
	public void and(VisibilityBean other) {
		for(byte b : VISIBILITY_TYPES)
			if( isAllVisible(b) )
				records.set(b, other.records.get(b));
			else if( other.isAllVisible(b) )
				continue;
			else {
				ImmutableSet<Integer> toSource = Sets.intersection(records.get(b), other.records.get(b)).immutableCopy();
				records.set(b, toSource);
			}
	}

	public int getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}

	public int getLocationId() {
		return locationId;
	}

	public void setLocationId(int locationId) {
		this.locationId = locationId;
	}
}
