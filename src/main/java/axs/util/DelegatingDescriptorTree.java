package axs.util;

import axs.wsm.descriptor.ChildDescriptor;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * {@link IDescriptorTree} forwarding every call to an optional delegate tree;
 * without a delegate it behaves like an empty tree.
 */
public class DelegatingDescriptorTree<C extends ChildDescriptor> implements IDescriptorTree<C> {

    /**
     * May stay null; every query then answers as an empty tree.
     */
    private IDescriptorTree<C> delegate;

    public DelegatingDescriptorTree() {
        this(null);
        }

    public DelegatingDescriptorTree(IDescriptorTree<C> delegate) {
        this.delegate = delegate;
        }

    public IDescriptorTree<C> getDelegate() {
        return delegate;
        }

    public void setDelegate(IDescriptorTree<C> delegate) {
        this.delegate = delegate;
        }

////

    /**
     * Returns the {@link ChildDescriptor}s contained in this hierarchy.
     */
    public List<C> asFlatList() {
        // Without a delegate, queries give an empty list, depth 0, null or false.
        return delegate != null ? delegate.asFlatList() : Collections.emptyList();
        }

    /**
     * Returns the depth of the given {@link ChildDescriptor}
     */
    public int depthOf(C node) {
        return delegate != null ? delegate.depthOf(node) : 0;
        }

    /**
     * Finds the children of a given {@link ChildDescriptor} within the overall set.
     */
    public List<C> childrenOf(C node) {
        return delegate != null ? delegate.childrenOf(node) : Collections.emptyList();
        }

    /**
     * Looks for the {@link ChildDescriptor} with the given Id
     */
    public C getById(int id) {
        return delegate != null ? delegate.getById(id) : null;
        }

    /**
     * Checks if this hierarchy contains a given {@link ChildDescriptor}
     *
     * @return <i>true</i> if the specified object is present in this hierarchy
     */
    public boolean contains(C node) {
        return delegate != null ? delegate.contains(node) : false;
        }

    /**
     * Returns a {@link axs.util.IDescriptorTree.Marker} associated to this hierarchy
     */
    public DelegatingMarker<C> newMarker() {
        // The marker keeps this tree as its owner. It gets an inner marker only if a delegate
        // exists right now; a later setDelegate on the tree leaves existing markers unchanged.
        DelegatingMarker<C> newMarker = new DelegatingMarker<C>(this);
        if (delegate != null) {
            newMarker.setDelegate(delegate.newMarker());
            }
        return newMarker;
        }

////

    /**
     * Marker implementation which is a delegating one.
     */
    public static final class DelegatingMarker<C extends ChildDescriptor> implements Marker<C> {

        private final DelegatingDescriptorTree<C> owner;
        private Marker<C> delegate;

        private DelegatingMarker(DelegatingDescriptorTree<C> owner) {
            this.owner = owner;
            }

        public Marker<C> getDelegate() {
            return delegate;
            }

        public void setDelegate(Marker<C> delegate) {
            // The inner marker must belong to the owner's current delegate tree. A null argument
            // fails with a NullPointerException, not with this message.
            Preconditions.checkArgument(delegate.getTree().equals(owner.delegate), "Inconsistent delegation");
            this.delegate = delegate;
            }

        /**
         * Returns the owning delegating tree, not the delegate's tree.
         */
        public IDescriptorTree<C> getTree() {
            return owner;
            }

        public boolean isMarked(C descr) {
            // With no inner marker, nothing counts as marked and every mark operation does
            // nothing.
            return (delegate != null) && (delegate.isMarked(descr));
            }

        public void markSubtree(C descr) {
            if (delegate != null) {
                delegate.markSubtree(descr);
                }
            }

        public void markRoot() {
            if (delegate != null) {
                delegate.markRoot();
                }
            }

        public void markCommonAncestors(Set<C> descendants) {
            if (delegate != null) {
                delegate.markCommonAncestors(descendants);
                }
            }

        public void markAll() {
            if (delegate != null) {
                delegate.markAll();
                }
            }

        public void clearMarks() {
            if (delegate != null) {
                delegate.clearMarks();
                }
            }
        }
    }
