package axs.interfaces.linkable;

import axs.object.beans.BaseBeanPublisher;

/**
 * Object that supervises other objects bound to it, such as the inputs and outputs of a device.
 */
public interface Bindable {

    /**
     * unbindObject reverses bindObject for the same object.
     */
    void bindObject(BaseBeanPublisher inputOutput);

    void unbindObject(BaseBeanPublisher inputOutput);
}
