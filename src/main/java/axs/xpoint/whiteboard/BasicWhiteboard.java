/*
 * Keeps at most one compound in the center of a container that the constructor sets to
 * BorderLayout, replacing it on each put; terminate empties the container and disposes the frame.
 */
package axs.xpoint.whiteboard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JFrame;

/**
 * Whiteboard on the content pane of a frame.
 */
public class BasicWhiteboard implements Whiteboard {

    private final Container container;
    private final JFrame frame;
    private Component compound = null;

    public BasicWhiteboard(Container container, JFrame frame) {
        this.container = container;
        this.frame = frame;
        container.setLayout(new BorderLayout());
    }

    public Container getContainer() {
        return container;
    }

    public void put(Component compound) {
        // Putting the shown compound again does nothing; null removes the shown one and leaves the
        // center empty.
        if (compound == this.compound) {
            return;
        }
        if (null != this.compound) {
            container.remove(this.compound);
        }
        this.compound = compound;
        if (null != compound) {
            container.add(compound, BorderLayout.CENTER);
        }
        container.validate();
        container.repaint();
    }

    public void terminate() {
        // removeAll also takes out components added by other code, not only the compound.
        container.removeAll();
        compound = null;
        frame.setVisible(false);
        frame.dispose();
    }

    @Override
    public String toString() {
        return "BasicWhiteboard[" + (null == compound ? "empty" : compound.getClass().getSimpleName()) + "]";
    }
}
