/*
 * Draws a layout node's icon, rotated in quarter turns, either stretched to the component or at
 * its rotated natural size. It can clip the drawing to an ellipse and adds the inherited red
 * selection frame. Its fields are saved to and loaded from the bean node's blob through
 * LayoutUtils.
 */
package axs.gui.layout.common.node;

import axs.gui.layout.common.util.LayoutUtils;
import axs.gui.layout.common.util.Rotation;
import axs.wsm.beans.LayoutBean;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class IconElementLabel extends LayoutElement {

	private static final long serialVersionUID = -2142370824997524723L;

	public static final int SHAPE_RECTANGULAR = 0;
	public static final int SHAPE_OVAL = 1;
	
    private int shape = SHAPE_RECTANGULAR;

	public IconElementLabel() {
		super();
	}

    /**
     * beanNode must be assigned before refresh, because refresh calls doUnmarshal, which reads
     * beanNode's blob and type.
     */
    public IconElementLabel(LayoutBean.Node beanNode) throws Exception {
        super();
        this.beanNode = beanNode;
        refresh();
    }

	/**
	 * Does not call super.paintComponent, so the label UI delegate does not run here and only the
	 * icon and the selection frame are painted.
	 */
	protected void paintComponent(Graphics g) {
		if (getIcon() != null) {
			Graphics2D g2 = (Graphics2D) g;
			g2.setRenderingHint(RenderingHints.KEY_RENDERING,
					RenderingHints.VALUE_RENDER_QUALITY);
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			
			// Rotate image
	        Image image = ((ImageIcon)getIcon()).getImage();
	        Rotation rotator = new Rotation(image,greyBackground);
	        // Rotation is stored in quarter turns, so a value of 1 gives 90 degrees, passed in as
	        // about 1.5708 radians.
	        BufferedImage imageRotated = rotator.getImage(Math.toRadians(getRotation()*90));
	        // This icon is only used to read the rotated image's width and height when the image
	        // is not stretched.
	        ImageIcon icon = new ImageIcon(imageRotated);

	        
	        // If stretched, the image fills the whole component. Otherwise it keeps its rotated
	        // size, so a 40x20 image rotated once is drawn at 20x40 from the top-left corner.
	        Rectangle r = isIconStretchToFit() ?
	                new Rectangle(0,0,getWidth(),getHeight()) :
	                    new Rectangle(0,0,icon.getIconWidth(),icon.getIconHeight());
	        
	        if (isOvalShape()) {
	            // The current clip is saved so it can be restored after the oval drawing, leaving
	            // later painting such as the selection frame unclipped by the ellipse.
	            Shape clip = g2.getClip();

	            Ellipse2D el = new Ellipse2D.Float();
	            el.setFrame(r);

	            Area cl = new Area(el);
	            // A null clip means painting is unrestricted, so the ellipse alone becomes the
	            // clip. Otherwise the ellipse is intersected with the clip, so the image never
	            // paints outside the area Swing allowed.
	            if (clip != null) {
	                Area area = new Area(clip);
	                cl.intersect(area);
	            }
	            g2.setClip(cl);
	            g2.drawImage(imageRotated, r.x, r.y, r.width, r.height, null);
	            g2.setClip(clip);
	        } else {
	            g2.drawImage(imageRotated, r.x, r.y, r.width, r.height, null);
	        }
		}
		// Painted after the image so the red frame appears on top of it.
		if (isSelected()) {
			doGraphicSelection(g);
		}
	}

    public void doMarshal(LayoutBean.Node beanNode) {
        beanNode.setBlob(LayoutUtils.marshal(this, beanNode.getType()));
    }

    public void doUnmarshal() throws Exception {
        LayoutUtils.unmarshal(this, beanNode.getBlob(), beanNode.getType());
    }
    
    public final int getShape() {
        return shape;
    }

    public final void setShape(int shape) {
        this.shape = shape;
    }

    public final boolean isOvalShape() {
        return shape == SHAPE_OVAL;
    }

}
