package axs.interfaces.linkable;

import java.util.List;

/**
 * Told of the objects that a container links and unlinks.
 */
public interface LinkableListener {

    /**
     * Gives the objects already linked when the listener is added.
     */
    void setLinkables(List linkables);

    /**
     * After setLinkables has given the initial list, changes arrive here one object at a time.
     */
    void linkableAdded(Linkable linkable);

    void linkableRemoved(Linkable linkable);
}
