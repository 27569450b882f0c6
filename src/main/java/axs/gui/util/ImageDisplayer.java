package axs.gui.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JScrollPane;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

/**
 * An <code>ImageDisplayer</code> displays an <code>Image</code> inside a
 * scrollable panel. Images can be zoomed in and zoomed out, in percentage
 * factors.
 */
public class ImageDisplayer extends JScrollPane {
	
	private static final long serialVersionUID = -227484309998120906L;

	/** fattore di moltiplicazione applicato allo zoom ad ogni ZoomIn */
	private static final double ZOOM_IN_RATE = 1.50;

	/** fattore di moltiplicazione applicato allo zoom ad ogni ZoomOut */
	private static final double ZOOM_OUT_RATE = 1 / 1.5;

	private ImageDisplayerPanel displayer;

	/**
	 * Delegates with a null image, so the inner panel exists from the start and shows a blank
	 * 400x300 area until setImage is called.
	 */
	public ImageDisplayer() {
		this(null);
	}
	public ImageDisplayer(Image image) {
		displayer = new ImageDisplayerPanel(image);
		setViewportView(displayer);
	}

	/**
	 * Drops the inner panel for good; setImage builds a new one if it is called afterwards.
	 * Calling this twice is harmless because of the null check.
	 */
	public void destroy() {
		if (displayer != null)
		{
			displayer.destroy();
			displayer = null;
		}
	}
	
	/**
	 * Releases only the image and keeps the panel, so the displayer can be reused; it fails if
	 * destroy has already cleared the panel.
	 */
	public void lightDestroy() {
		displayer.destroy();
	}

	/**
	 * Sets the displayed <code>image</code>.
	 * 
	 * @param image The image to be displayed.
	 */
	public void setImage(Image image) {
		// After destroy the panel is gone, so it is rebuilt here before use.
		if (displayer == null) {
			displayer = new ImageDisplayerPanel(image);
			setViewportView(displayer);
		}
		displayer.setImage(image);		
		this.revalidate();
		// Scrolls back to the top-left corner so a new image never opens at the old scroll offset.
		getHorizontalScrollBar().setValue(0);
		getVerticalScrollBar().setValue(0);
		revalidateLayout(); 
	}

	/**
	 * Returns the displayed image.
	 * 
	 * @return The image being displayed, or <code>null</code> is if no image is
	 * 			displayed.
	 */
	public Image getImage() {
		return displayer.getImage();
	}

	/**
	 * Zooms in. When you invoke this method the image is increased by the 
	 * ZOOM_IN_RATE
	 */
	public void zoomIn() {
		// Each step multiplies the current factor, so steps compound: two zoom-ins give 1.0 * 1.5
		// * 1.5 = 2.25, and a zoom-out after a zoom-in returns to 1.0.
		displayer.setZoomFactor(displayer.getZoomFactor() * ZOOM_IN_RATE);
		revalidateLayout();
	}
	

	/**
	 * Zooms out. When you invoke this method the image is decreased by the 
	 * ZOOM_OUT_RATE
	 */
	public void zoomOut() {
		displayer.setZoomFactor(displayer.getZoomFactor() * ZOOM_OUT_RATE);
		revalidateLayout();
	}

	/**
	 * Sets zoom back to 100% so that the image is at full size. 
	 *
	 */
	public void zoomFull() {
		displayer.setZoomFactor(1.00);
		revalidateLayout();
	}
	
	/**
	 * The inner panel's preferred size follows the zoom factor, so the viewport must be
	 * revalidated for the scroll bars to match the new size.
	 */
	private void revalidateLayout() {
		setPreferredSize(displayer.getPreferredSize());
		getViewport().revalidate();
		repaint();
	}
	
	/**
	 * Paints the image scaled by zoomFactor and reports the scaled size to the enclosing scroll
	 * pane.
	 */
	private class ImageDisplayerPanel extends Component implements Scrollable {

		private static final long serialVersionUID = -6325195253884129555L;

		private Image image;		
		
		private double zoomFactor = 1.00;

		private final static int PREFERRED_WIDTH = 400;

		private final static int PREFERRED_HEIGHT = 300;

		private int maxUnitIncrement = 1;

		public ImageDisplayerPanel(Image img) {
			setImage(img);
		}

		public ImageDisplayerPanel() {
			image = null;
		}

		/**
		 * Any non-null image resets the zoom to 100% and blocks until it is loaded. A null image
		 * keeps the old factor, but that factor has no effect until a new image arrives.
		 */
		public void setImage(Image img) {
			this.image=img;
			if(img!=null){
				setZoomFactor(1);
				loadImage();
			}
		}
		
		public Image getImage() {
			return image;
		}

		/**
		 * Waits for the image to finish loading, so its width and height are known before
		 * getPreferredSize uses them. An interruption or error is swallowed and the layout still
		 * proceeds.
		 */
		private void loadImage() {
			MediaTracker tracker = new MediaTracker(this);
			tracker.addImage(image, 1);
			try {
				tracker.waitForID(1);
			}
			catch (Exception e) {
			}
			validate();
			repaint();
		}

		public Dimension getPreferredSize() {
			if (image == null)
				return new Dimension(PREFERRED_WIDTH, PREFERRED_HEIGHT);
			else
				return new Dimension((int)(zoomFactor * image.getWidth(null)), 
				                     (int)(zoomFactor * image.getHeight(null)));
		}

		public void paint(Graphics g) {
			g.setColor(Color.LIGHT_GRAY);
			// Drawing the image.
			if (image!=null){
				Graphics2D g1 = (Graphics2D)g;
				g1.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
				g1.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
				// Scaling the graphics makes drawImage at 0,0 cover the zoomed size; the bilinear
				// hint keeps enlarged pixels smooth.
				g1.scale(zoomFactor,zoomFactor);
				g1.drawImage(image,0,0, null);
				g1.dispose();
				
			}
		}
		// rotate logic
		public void rotateRight() {
			rotate(90);
		}
		
		public void rotateLeft() {
			rotate(-90);
		}
		/**
		 * Rotating replaces the image and so resets the zoom to 100%; a null image would fail
		 * inside rotateRadians.
		 */
		public void rotate(int rotationAngle) {
			double rotation = Math.toRadians(rotationAngle);
			setImage(ImageUtils.rotateRadians(getImage(), rotation, null));
		}
		
		public void setZoomFactor(double factor) {
			// Without an image the factor is left unchanged, so zooming an empty displayer does
			// nothing.
			if(image==null) return;
			zoomFactor = factor;
			this.validate();
		}

		public double getZoomFactor() {
			return zoomFactor;
		}
		
		public Dimension getPreferredScrollableViewportSize() {
			return getPreferredSize();
		}

		public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation,
				int direction) {
			int currentPosition = 0;
			if (orientation == SwingConstants.HORIZONTAL)
				currentPosition = visibleRect.x;
			else
				currentPosition = visibleRect.y;

			// With maxUnitIncrement at 1 this always returns 1, so arrow-key scrolling moves one
			// pixel at a time.
			if (direction < 0) {
				int newPosition = currentPosition -
				(currentPosition / maxUnitIncrement) * maxUnitIncrement;
				return (newPosition == 0) ? maxUnitIncrement : newPosition;
			} else
				return ((currentPosition / maxUnitIncrement) + 1) * maxUnitIncrement
						- currentPosition;
		}

		public int getScrollableBlockIncrement(Rectangle visibleRect,
				int orientation, int direction) {
			if (orientation == SwingConstants.HORIZONTAL)
				return visibleRect.width - maxUnitIncrement;
			else
				return visibleRect.height - maxUnitIncrement;
		}

		/**
		 * Returning false keeps the image at its own size instead of stretching it to the
		 * viewport, so scroll bars appear when it is larger.
		 */
		public boolean getScrollableTracksViewportWidth() {
			return false;
		}

		public boolean getScrollableTracksViewportHeight() {
			return false;
		}
		
		public void destroy()
		{
			if (image != null)
			{
				image.flush();
				image = null;
			}
		}
	}

}
