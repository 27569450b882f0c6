package axs.xpoint.j.comps;

import java.awt.CardLayout;
import java.awt.Component;

import javax.swing.JPanel;

/**
 * Area of the Xpoint window that shows either its base (the main panel) or one content that was
 * attracted over it.
 */
public class Magnet extends JPanel {

    private static final long serialVersionUID = 1L;
    private static final String BASE = "base";
    private static final String CONTENT = "content";

    private final CardLayout cards = new CardLayout();
    private Component base = null;
    private Component content = null;

    public Magnet() {
        setLayout(cards);
        setOpaque(false);
    }

    /** Sets the component shown when no content is attracted. */
    public void setBase(Component base) {
        // Only one base card is kept: the old base is removed before the new one is added under
        // the same name.
        if (null != this.base) {
            remove(this.base);
        }
        this.base = base;
        add(base, BASE);
        // While content is shown, the base is replaced behind it and becomes visible on release.
        if (null == content) {
            cards.show(this, BASE);
        }
    }

    /** Shows the content over the base, in place of the previous content. */
    public void attract(Component component) {
        if (null != content) {
            remove(content);
        }
        content = component;
        // The previous content was removed first, so the layout holds at most the base and one
        // content.
        add(component, CONTENT);
        cards.show(this, CONTENT);
        // Needed after adding and removing children, so the layout and the screen are updated.
        revalidate();
        repaint();
    }

    /** Drops the content and shows the base again. */
    public void release() {
        if (null != content) {
            remove(content);
            content = null;
        }
        // With no base the panel is left without a visible card.
        if (null != base) {
            cards.show(this, BASE);
        }
        revalidate();
        repaint();
    }
}
