/*
 * Builds an immutable, sorted tree of descriptors that are linked by parent id. It groups the
 * inputs by parentId, then sorts each child group with the comparator, walking recursively from id
 * 0 and collecting the reachable ids. It drops the groups that were not reached and flattens the
 * tree depth-first in pre-order into a list, with id→index and index→depth maps. Because of
 * pre-order, a node's subtree is the run of entries after it with greater depth. Markers use this
 * with a BitSet indexed by flat position. build places an explicit root with id 0 first, and
 * buildForest lists the children of id 0 as top-level nodes.
 */
package axs.util;

import axs.wsm.descriptor.ChildDescriptor;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;

import gnu.trove.TIntHashSet;
import gnu.trove.TIntIntHashMap;
import gnu.trove.TIntObjectHashMap;
import gnu.trove.TIntObjectProcedure;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SortedChildDescriptorTree<C extends ChildDescriptor> implements IDescriptorTree<C> {
    private final Ordering<? super C> ordering;
    private final TIntObjectHashMap<List<C>> children;
    private final TIntIntHashMap depthsByIndex;
    private final TIntIntHashMap indexesById;
    private final ImmutableList<C> flatList;
    private final int size;

    private SortedChildDescriptorTree(Iterable<? extends C> in, C root, Comparator<? super C> cmp) {
        Preconditions.checkNotNull(cmp, "comparator is null!");
        // The root must have id 0 and parentId 0, so it heads the group keyed 0 and toParent stops
        // at it, because its parent equals its own id.
        Preconditions.checkArgument(root == null || (root.getId() == 0 && root.getParentId() == 0),
                "if present, root must have id 0 and parentId 0.");
        ordering = Ordering.from(cmp);
        children = new TIntObjectHashMap<List<C>>();
        for(C i : in) {
            int p = i.getParentId();
            List<C> c = children.get(i.getParentId());
            if(c == null) {
                c = new ArrayList<C>();
                children.put(p, c);
            }
            c.add(i);
        }

        final TIntHashSet reachable = new TIntHashSet();
        // The walk starts at id 0, so 0 is in the reachable set even when no root descriptor is
        // given.
        sort(0, reachable);
        // Removes the groups whose parent was never reached. For example, descriptors with
        // parentId 99 are removed when no reachable node has id 99.
        children.retainEntries(new TIntObjectProcedure<List<C>>() {
            @Override
            public boolean execute(int id, List<C> childDescriptor) {
                return reachable.contains(id);
            }
        });

        // For example, ids 1 and 2 under parent 0 and id 3 under 1 give the reachable set
        // {0,1,2,3}. That is size 3 for a forest, because id 0 has no descriptor, and size 4 with
        // a root.
        size = root == null ? reachable.size() - 1 : reachable.size();
        ArrayList<C> flatList = Lists.newArrayListWithCapacity(size);
        depthsByIndex = new TIntIntHashMap(size);
        indexesById = new TIntIntHashMap(size);
        if(root != null) {
            flatten(root, 0, flatList);
        } else {
            if(children.containsKey(0)) {
                for(ChildDescriptor i : children.get(0))
                    flatten((C) i, 0, flatList);
            }
        }
        this.flatList = ImmutableList.copyOf(flatList);
    }

    private void sort(int id, TIntHashSet reachable) {
        reachable.add(id);
        List<C> c = children.get(id);
        if(c != null) {
            // The sorted immutable copy replaces the stored group, while the recursion walks the
            // original list. Order does not matter for reachability.
            children.put(id, ordering.immutableSortedCopy(c));
            for(ChildDescriptor i : c)
                sort(i.getId(), reachable);
        }
    }

    private void flatten(C root, int depth, List<C> flatList) {
        int id = root.getId();
        int index = flatList.size();
        // The index is taken before the add, so it is this node's position in the flat list.
        indexesById.put(id, index);
        depthsByIndex.put(index, depth);
        flatList.add(root);
        List<C> c = children.get(id);
        if(c != null) {
            for(ChildDescriptor i : c)
                flatten((C) i, depth + 1, flatList);
        }
    }

    public static <C extends ChildDescriptor> SortedChildDescriptorTree<C> build(
            Iterable<? extends C> in, C root, Comparator<? super C> cmp) {
        return new SortedChildDescriptorTree<C>(in, root, cmp);
    }

    public static <C extends ChildDescriptor> SortedChildDescriptorTree<C> buildForest(
            Iterable<? extends C> in, Comparator<? super C> cmp) {
        return new SortedChildDescriptorTree<C>(in, null, cmp);
    }

    @Override public List<C> asFlatList() { return flatList; }

    @Override public int depthOf(C input) {
        int id = input.getId();
        // Ids that are not in the tree give depth -1.
        return indexesById.containsKey(id) ?
                depthsByIndex.get(indexesById.get(id)) : -1;
    }

    @Override public List<C> childrenOf(C input) {
        // The stored groups are the sorted immutable copies, so callers get children in comparator
        // order and cannot change them.
        List<C> c = children.get(input.getId());
        return c != null ? c : Collections.<C>emptyList();
    }

    @Override public C getById(int id) {
        return indexesById.containsKey(id) ? flatList.get(indexesById.get(id)) : null;
    }

    @Override public boolean contains(C input) {
        return indexesById.containsKey(input.getId());
    }

    @Override public IDescriptorTree.Marker<C> newMarker() {
        return new SortedChildMarker<C>(this);
    }

    private static final class SortedChildMarker<C extends ChildDescriptor> implements IDescriptorTree.Marker<C> {
        private final SortedChildDescriptorTree<C> owner;
        private final BitSet marked;

        SortedChildMarker(SortedChildDescriptorTree<C> owner) {
            this.owner = owner;
            // Bit i stands for the node at flat-list index i.
            this.marked = new BitSet(owner.size);
        }

        @Override public IDescriptorTree<C> getTree() { return owner; }

        @Override public boolean isMarked(C input) {
            int id = input.getId();
            return owner.indexesById.containsKey(id) ?
                    marked.get(owner.indexesById.get(id)) : false;
        }

        @Override public void markRoot() {
            // Only a tree built with a root has id 0 indexed, and flatten puts that root at index
            // 0. In a forest this does nothing.
            if(owner.indexesById.containsKey(0))
                marked.set(0);
        }

        @Override public void markSubtree(C input) {
            int id = input.getId();
            if(owner.indexesById.containsKey(id)) {
                int index = owner.indexesById.get(id), depth = owner.depthsByIndex.get(index);
                int last = index + 1;
                // For example, with the flat list [A d0, B d1, C d2, D d1], marking B (index 1,
                // depth 1) advances past C and stops at D, setting bits 1 to 2.
                while(last < owner.size && owner.depthsByIndex.get(last) > depth)
                    last++;
                marked.set(index, last);
            }
        }

        @Override public void markCommonAncestors(Set<C> ancestors) {
            BitSet marks = new BitSet(owner.size);
            Iterator<C> i = ancestors.iterator();
            // First phase: take the first element that is in the tree and mark it and every
            // ancestor up to the top.
            while(i.hasNext() && marks.isEmpty()) {
                ChildDescriptor id = i.next();
                if(!owner.indexesById.containsKey(id.getId())) continue;
                do {
                    marks.set(owner.indexesById.get(id.getId()));
                    // toParent returns null at the top: at the root, whose parent is itself, or at
                    // a forest node whose parent 0 is not indexed.
                    id = toParent((C)id);
                } while(id != null);
            }

            // Second phase: each further element climbs until it meets a marked index. Marks after
            // that index are then cleared, and because the marked path's indexes grow with depth
            // in pre-order, this cuts the path back to the deepest shared ancestor. For example,
            // marks {0 root, 1 B, 2 C} and an element D at index 3 under the root leave only the
            // root marked.
            while(i.hasNext()) {
                ChildDescriptor id = i.next();
                if(!owner.indexesById.containsKey(id.getId())) continue;
                do {
                    final int index = owner.indexesById.get(id.getId());
                    if(marks.get(index)) {
                        marks.clear(index + 1, owner.size);
                        break;
                    } else {
                        id = toParent((C)id);
                    }
                } while(id != null);
                // An element that climbs off the top without meeting a mark shares no ancestor, so
                // nothing is marked at all.
                if(id == null) return; /* we have no common ancestors */
            }

            // The result is OR-ed in, so earlier marks are kept.
            marked.or(marks);
        }

        private C toParent(C input) {
            int parent = input.getParentId();
            return parent != input.getId() && owner.indexesById.containsKey(parent) ?
                    owner.flatList.get(owner.indexesById.get(parent)) : null;
        }

        @Override public void clearMarks() { marked.clear(); }
        /**
         * Sets bits 0 to size-1, one for each node in the flat list.
         */
        @Override public void markAll() { marked.set(0, owner.size); }
    }
}
