/*
 * Describes a tree of child descriptors that can be flattened, searched by id, tested for
 * membership and asked for a node's depth and children. It also defines markers that flag sets of
 * nodes: each Marker belongs to one tree and records marks on its nodes, and a TableMarkFactory
 * supplies a marker for a given Swing table cell.
 */
package axs.util;

import axs.wsm.descriptor.ChildDescriptor;

import java.util.List;
import java.util.Set;

import javax.swing.JTable;

public interface IDescriptorTree<C extends ChildDescriptor> {
	public abstract List<C> asFlatList();
	
	public abstract int depthOf(C descriptor);
	
	public abstract List<C> childrenOf(C descriptor);
	
	public abstract C getById(int id);
	
	public abstract boolean contains(C descriptor);
	
	public abstract Marker<C> newMarker();
	
	interface Marker<C extends ChildDescriptor> {
		IDescriptorTree<C> getTree();
		boolean isMarked(C descriptor);
		void markRoot();
		void markSubtree(C descriptor);
		void markCommonAncestors(Set<C> descriptors);
		void markAll();
		void clearMarks();
	}
	
	interface TableMarkFactory<C extends ChildDescriptor> {
		Marker<C> getMarker(JTable table, int column, int row);
	}
}
