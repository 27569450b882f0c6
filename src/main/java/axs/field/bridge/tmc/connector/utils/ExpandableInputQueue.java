/*
 * Expandable byte queue that serves as the buffer of StringInputStream.
 */
package axs.field.bridge.tmc.connector.utils;

import axs.interfaces.Debugger;

public class ExpandableInputQueue extends ExpandableByteQueue {
    public ExpandableInputQueue(Debugger dbg, int block) {
        super(dbg, block);
    }
}
