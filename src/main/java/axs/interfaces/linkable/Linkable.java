/*
 * Contract for a component that is managed as a service and can be bound into a container with
 * link and released with unlink. It also exposes its type, a text report, its disabled status and
 * a status notifier, which are used for device and gate state handling.
 */
package axs.interfaces.linkable;

import axs.interfaces.Parentable;
import axs.interfaces.visible.IDisable;
import axs.object.StatusNotifier;
import axs.object.beans.IClassBean;
import axs.util.thread.Service;

public interface Linkable extends Service,
                                  Initable,
                                  IDisable,
                                  Parentable {
    
    public static final boolean LINKABLE_DEBUG = true;
    
    boolean isLinked();                              // check link
    
    boolean link(LinkableContainer container); // bond link
    
    void unlink();
    
    void setClassBean(IClassBean classBean);
    
    boolean equals(Object object);
    
    /*
     * DEVICE and GATE STATE MANAGEMENT
     */

    short getType();

    String getReport();
    
    void setDisabledStatus(boolean disabled); 

    StatusNotifier getStatusNotifier();
}
