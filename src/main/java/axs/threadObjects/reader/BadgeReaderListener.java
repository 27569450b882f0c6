/*
 * Badge reader that forwards each badge-read event to one replaceable listener and drops events
 * while none is set.
 */
package axs.threadObjects.reader;

import axs.interfaces.local.BadgeListenerLocal;
import axs.util.message.SwipeMessage;

public abstract class BadgeReaderListener extends BadgeReader implements BadgeListenerLocal {
    private BadgeListenerLocal listener;
    public BadgeReaderListener(String name){
        super(name);
    }
    protected void setListener(BadgeListenerLocal listener){
        this.listener=listener;
    }
    @Override
    public void onBadgeRead(SwipeMessage sm) {
        // Reading the field once means a concurrent setListener(null) between the check and the
        // call cannot cause a NullPointerException.
        BadgeListenerLocal bl=listener;
        if(bl!=null){
            bl.onBadgeRead(sm);
        }
    }
}
