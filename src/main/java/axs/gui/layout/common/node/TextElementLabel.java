/*
 * Draws a text layout element so it can appear turned by 0, 90, 180 or 270 degrees, and saves or
 * loads it through LayoutUtils. For 90 and 270 degrees, refresh builds a hidden clone with width
 * and height swapped, and paintComponent paints that clone into an offscreen image and maps it
 * onto this component with an affine transform. For the other rotations the label paints itself
 * into an image, turned by half a turn for 180. The label field is the shared state between
 * refresh and painting, so rotated output reflects the style as of the last refresh. Clones skip
 * all of this and paint as a plain label.
 */
package axs.gui.layout.common.node;

import axs.gui.layout.common.util.LayoutUtils;
import axs.wsm.beans.LayoutBean;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.swing.Icon;

public class TextElementLabel extends BaseTextElementLabel
{
    private static final long serialVersionUID = 1L;

    /**
     * Rotation codes as returned by getRotation; LayoutUtils tests the same values 0 and 2
     * directly when choosing whether to swap width and height.
     */
    protected static final int ROT_0_DEG = 0;
    protected static final int ROT_90_DEG = 1;
    protected static final int ROT_180_DEG = 2;
    protected static final int ROT_270_DEG = 3;

    /**
     * Hidden copy used only for 90 and 270 degree drawing; it is null for the other rotations and
     * stays null until refresh has run.
     */
    private TextElementLabel label;
    /**
     * Marks the copy made by saveFullGraphics; a clone paints as a plain label and does nothing on
     * refresh.
     */
    private boolean clone = false;

    public TextElementLabel()
    {

    }

    /**
     * Used only to build the rotation copy; beanNode is left unset, so the copy cannot marshal
     * itself.
     */
    private TextElementLabel(boolean clone)
    {
        this.clone = clone;
        setOpaque(true);
    }

    /**
     * refresh runs here, so rotation state and the copy are ready before the first paint; any
     * exception from refresh reaches the caller.
     */
    public TextElementLabel(LayoutBean.Node beanNode, boolean toTranslate) throws Exception
    {
        this.beanNode = beanNode;
        setOpaque(true);
        setToTranslate(toTranslate);
        refresh();
    }

    public TextElementLabel(LayoutBean.Node beanNode) throws Exception
    {
        this(beanNode, true);
    }

    // Text labels never show an icon.
    @Override
    public void setIcon(Icon icon)
    {
    }

    /**
     * A non-null copy means 90 or 270 degrees, as set by saveFullGraphics; otherwise 180 is turned
     * and every other value draws upright. The selection mark is drawn last so it sits over the
     * content.
     */
    @Override
    protected void paintComponent(Graphics g)
    {
        if (isClone())
        {
            super.paintComponent(g);
        }
        else
        {
            Graphics2D g2d = (Graphics2D) g;
            if (label == null)
            {
                if (getRotation() == ROT_180_DEG)
                {
                    createImageRotate180(g2d);
                }
                else
                {
                    createImage(g2d);
                }
            }
            else
            {
                createImageRotate90(g2d);
            }
            if (isSelected())
            {
                doGraphicSelection(g);
            }
        }
    }

    /**
     * Paints through the superclass into an ARGB image of this component's size, then draws that
     * image at the origin.
     */
    private void createImage(Graphics2D g2d)
    {
        int w = getWidth();
        int h = getHeight();
        BufferedImage bufferedImage = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2dBuffered = bufferedImage.createGraphics();
        super.paintComponent(g2dBuffered);
        g2d.drawImage(bufferedImage, 0, 0, w, h, null);
    }

    /**
     * The copy has swapped bounds, so its image is h wide and w tall. The matrix (0,1,-1,0,w,0)
     * maps (x,y) to (w-y,x): for a 20x100 component the image point (0,0) lands at (20,0), turning
     * the text clockwise. The 270 matrix maps (x,y) to (y,h-x). The saved transform is restored so
     * the turn does not carry into the selection mark.
     */
    private void createImageRotate90(Graphics2D g2d)
    {
        int w = getWidth();
        int h = getHeight();
        BufferedImage bufferedImage = new BufferedImage(h, w, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2dBuffered = bufferedImage.createGraphics();
        label.paint(g2dBuffered);
        AffineTransform tx = g2d.getTransform();
        if (getRotation() == ROT_90_DEG)
        {
            AffineTransform tx2 = new AffineTransform(0, 1, -1, 0, w, 0);
            g2d.transform(tx2);
        }
        else
            if (getRotation() == ROT_270_DEG)
            {
                AffineTransform tx2 = new AffineTransform(0, -1, 1, 0, 0, h);
                g2d.transform(tx2);
            }
        g2d.drawImage(bufferedImage, 0, 0, h, w, null);
        g2d.setTransform(tx);
    }

    /**
     * Rotates the graphics by pi around the component centre, computed with integer division, then
     * draws the upright image so it appears upside down.
     */
    private void createImageRotate180(Graphics2D g2d)
    {
        int w = getWidth();
        int h = getHeight();
        BufferedImage bufferedImage = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2dBuffered = bufferedImage.createGraphics();
        super.paintComponent(g2dBuffered);
        g2d.rotate(Math.PI, w / 2, h / 2);
        g2d.drawImage(bufferedImage, 0, 0, w, h, null);
    }

    /**
     * Writes the serialized form into the node's blob, with the byte layout picked by the node's
     * type code.
     */
    @Override
    public void doMarshal(LayoutBean.Node node)
    {
        node.setBlob(LayoutUtils.marshal(this, node.getType()));
    }

    /**
     * Needs beanNode set, as the bean-node constructors do.
     */
    @Override
    public void doUnmarshal() throws Exception
    {
        LayoutUtils.unmarshal(this, beanNode.getBlob(), beanNode.getType());
    }

    /**
     * The copy is rebuilt after the superclass refresh so it picks up the style that refresh has
     * just applied.
     */
    @Override
    public void refresh() throws Exception
    {
        if (!isClone())
        {
            super.refresh();
            saveFullGraphics();
        }
    }

    /**
     * Copies font, text, colours, border, alignment, rotation and opacity into a fresh copy whose
     * bounds keep x and y but swap width and height, so its text lays out horizontally and
     * createImageRotate90 then turns it.
     */
    private void saveFullGraphics()
    {
        if (getRotation() != ROT_0_DEG && getRotation() != ROT_180_DEG)
        {
            label = new TextElementLabel(true);
            label.setFont(getFont());
            label.setText(getText());
            label.setFont(getFont());
            label.setForeground(getForeground());
            label.setBackground(getBackground());
            label.setBorder(getBorder());
            label.setVerticalAlignment(getVerticalAlignment());
            label.setHorizontalAlignment(getHorizontalAlignment());
            label.setRotation(getRotation());
            label.setOpaque(isOpaque());
            label.setBounds(getBounds().x, getBounds().y, getBounds().height, getBounds().width);
            label.repaint();
        }
        else
        {
            label = null;
        }
    }

    private boolean isClone()
    {
        return clone;
    }

    /**
     * Returns the copy for 90 and 270 degrees, otherwise this label; the copy can be null if
     * refresh has not run since the rotation changed.
     */
    protected TextElementLabel getLabelReferenced()
    {
        TextElementLabel l = this;
        switch (getRotation())
        {
            case ROT_90_DEG:
            case ROT_270_DEG:
                l = label;
                break;

            default:
                break;
        }
        return l;
    }
}
