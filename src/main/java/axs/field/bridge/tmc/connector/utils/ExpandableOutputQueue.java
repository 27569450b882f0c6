/*
 * Expandable byte queue that serves as the buffer of StringOutputStream.
 */
package axs.field.bridge.tmc.connector.utils;

import axs.interfaces.Debugger;

public class ExpandableOutputQueue extends ExpandableByteQueue {
    public ExpandableOutputQueue(Debugger dbg, int block) {
        super(dbg, block);
    }
}
