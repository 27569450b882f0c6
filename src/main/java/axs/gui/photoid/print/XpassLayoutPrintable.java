package axs.gui.photoid.print;

import axs.gui.layoutviewer.LightLayoutContainer;
import axs.gui.photoid.mapping.ErrorItem;
import axs.gui.photoid.mapping.PhotoIdElementFiller;
import axs.gui.photoid.mapping.PhotoIdRowMapContainer;
import axs.gui.photoid.mapping.PhotoIdXpassBeanSource;
import axs.gui.util.BeanAccess;
import axs.wsm.beans.LayoutBean;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.RepaintManager;

import org.apache.log4j.Logger;

/**
 * A printable interface for photoid layout. <br/>
 * It is initialized by an xpass bean source and a given photo id layout bean;
 * when the method {@code print} is called, it will retrieve from the source the
 * values of the dynamic fields of the layout and will fill them into the layout
 * nodes once cloned it, then it draws the final layout on the given graphics
 * context.
 */
public class XpassLayoutPrintable implements Printable {

    private final PhotoIdXpassBeanSource source;


    private final LayoutBean layout;

    /**
     * Refilled on every render: fillAndPrint clears it before mapping, so it holds only the errors
     * from the latest render.
     */
    private final ArrayList<ErrorItem> errors = Lists.newArrayList();

    private final BeanAccess beanAccess;

    private final Logger logger = getLogger();

    /**
     * Initializes an instance of {@link XpassLayoutPrintable} with the given
     * source and the input photoid layout bean
     *
     * @param source {@link PhotoIdXpassBeanSource} the xpass bean source to
     * be used to get the values of the dynamic fields of the layout
     *
     * @param layout {@link LayoutBean} the layout bean that will be printed,
     * its dynamic fields will be filled with the values taken from the source
     *
     * @param beanAccess {@link BeanAccess} the bean access used while
     * filling and rendering the layout
     *
     * @throws NullPointerException in case any of the input parameters are
     * <b>null</b>
     */
    public XpassLayoutPrintable(PhotoIdXpassBeanSource source, LayoutBean layout, BeanAccess beanAccess) {
        this.source = Preconditions.checkNotNull(source);
        this.layout = Preconditions.checkNotNull(layout);
        this.beanAccess = Preconditions.checkNotNull(beanAccess);
    }

    /**
     * Builds a log4j logger
     *
     * @return {@link org.apache.log4j.Logger} the log4j logger instance
     */
    public static Logger getLogger() {
        return Logger.getLogger("XpassLayoutPrintable");
    }

    /**
     * Renders the layout to a ImageBuffer;
     * the final image will have the size (width and heigth) of the layout.
     *
     * @return {@link BufferedImage} the layout rendered as an image buffer
     * @throws Exception Any exception thrown while trying to draw the image
     */
    public BufferedImage printToImage() throws Exception {
        // The image is in layout units at the layout's native size, with no scaling applied.
        final BufferedImage img = new BufferedImage(
                layout.getWidth(),
                layout.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = img.createGraphics();
        try {
            fillAndPrint(g2d, this.errors);
        } finally {
            g2d.dispose();
        }
        return img;
    }

    /**
     * Same as printToImage, but sized to the print-pass dimensions, which are independent of the
     * layout's own width and height.
     */
    public BufferedImage newPrintToImage() throws Exception {
        final BufferedImage img = new BufferedImage(
                layout.getPrintPassWidth(),
                layout.getPrintPassHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = img.createGraphics();
        try {
            fillAndPrint(g2d, this.errors);
        } finally {
            g2d.dispose();
        }
        return img;
    }

    /**
     * Renders the layout to a ImageBuffer at the given DPI;
     * the final image will be scaled to a proper image size given the assigned dpi value.
     *
     * @param dpi The absolute amount of dots-per-inch that will be used to scale-up the
     *            layout size
     * @return {@link BufferedImage} the layout rendered as an image buffer
     * @throws Exception Any exception thrown while trying to draw the image
     */
    public BufferedImage printToImage(double dpi) throws Exception {
        // An exact double comparison; only an identical dpi takes the unscaled path.
        if (dpi == layout.getFormat().getDpi()) {
            return printToImage();
        }
        final Dimension size = layout.getFormat().getSize(dpi, layout.getOrientation());
        // Example: a 300 dpi target on a 150 dpi format gives scale 2, so layout coordinates are
        // drawn doubled to fill the larger image.
        final double scale = dpi / layout.getFormat().getDpi();
        final BufferedImage img = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_ARGB);
        final Graphics2D g2d = img.createGraphics();
        g2d.scale(scale, scale);
        try {
            fillAndPrint(g2d, this.errors);
        } finally {
            g2d.dispose();
        }

        return img;
    }

    /**
     * Unknown orientation values return "wrong orientation [n]" without the "orientation:" prefix.
     */
    public static String orienationToString(PageFormat pf) {
        String orientation = "wrong orientation [" + pf.getOrientation() + "]";
        switch (pf.getOrientation()) {
            case PageFormat.LANDSCAPE:
                orientation = "LANDSCAPE";
                break;
            case PageFormat.PORTRAIT:
                orientation = "PORTRAIT";
                break;
            case PageFormat.REVERSE_LANDSCAPE:
                orientation = "REVERSE_LANDSCAPE";
                break;
            default:
                return "wrong orientation [" + pf.getOrientation() + "]";
        }
        return "orientation:" + orientation;
    }

    public static String pageFormatToString(PageFormat pf) {
        // 72 is used because PageFormat measures in 1/72 inch, so mm values come out in real
        // millimetres.
        return pageFormatToString(pf, 72);
    }

    public static String pageFormatToString(PageFormat pf, int dpiFactor) {
        return "PageFormat:["
                + orienationToString(pf)
                + ",w:" + logPixelAndMM(pf.getWidth(), dpiFactor)
                + ",h:" + logPixelAndMM(pf.getHeight(), dpiFactor)
                + ",Imageable[w:" + logPixelAndMM(pf.getImageableWidth(), dpiFactor)
                + ",h:" + logPixelAndMM(pf.getImageableHeight(), dpiFactor)
                + ",x:" + logPixelAndMM(pf.getImageableX(), dpiFactor)
                + ",y:" + logPixelAndMM(pf.getImageableY(), dpiFactor) + "]"
                + ",dpi used in convertion:" + dpiFactor + "]";
    }

    /**
     * Example: 72 px at 72 dpi is 72*25.4/72 = 25.4 mm.
     */
    public static double fromPixelToMM(double pixel, int dpi) {
        return pixel * 25.4 / dpi;
    }

    public static double fromMMToPixel(double mm, int dpi) {
        return mm * dpi / 25.4;
    }

    private static String logPixelAndMM(double pixel, int dpi) {
        return String.format("%.4f(mm %.4f)", pixel, fromPixelToMM(pixel, dpi));
    }

    private void oldPrintPass(Graphics g, PageFormat pf) throws Exception {
        logger.debug("start " + layout.getPrintTypeString());

        // The factor is the largest uniform scale that fits the layout inside the imageable area.
        // Example: with a 200x100 layout and a 400x400 area, the factor is min(2,4)=2. Centring
        // then leaves marginX=0 and marginY=(400-200)/2=100.
        final Dimension size = layout.getFormat().getSize(pf.getOrientation());
        final double factor = Math.min(pf.getImageableWidth() / size.getWidth(),
                pf.getImageableHeight() / size.getHeight());
        final double marginX = (pf.getImageableWidth() - factor * size.getWidth()) / 2;
        final double marginY = (pf.getImageableHeight() - factor * size.getHeight()) / 2;

        final double printableWidth = pf.getImageableWidth() - 2 * marginX;
        final double printableHeight = pf.getImageableHeight() - 2 * marginY;
        logger.debug(String.format("marginX=%s, marginY=%s, printableWidth=%s, printableHeight=%s, size.Width=%s, size.Height=%s",
                marginX, marginY, printableWidth, printableHeight, size.getWidth(), size.getHeight()));


        // The child graphics is translated to the centred box and clipped to it, so drawing at 0,0
        // lands inside the margins.
        final Graphics2D g2 = (Graphics2D) g.create(
                (int) Math.round(pf.getImageableX() + marginX),
                (int) Math.round(pf.getImageableY() + marginY),
                (int) Math.round(printableWidth),
                (int) Math.round(printableHeight));

        // The rotation is about the box centre, so it aligns the layout orientation with the page
        // orientation without moving the box.
        final int quadrant = findQuadrantRotation(pf, this.layout);
        if (quadrant != 0) {
            g2.transform(AffineTransform.getQuadrantRotateInstance(
                    quadrant, printableWidth / 2, printableHeight / 2));
        }


        logger.debug("printing buffered image size " + "printable" + "[Width=" + printableWidth + ",Height=" + printableHeight + "]");
        // Rendered at a fixed 300 dpi and then scaled down into the box, for a sharper printout
        // than drawing at layout resolution.
        final BufferedImage bufferedImage = printToImage(300);
        g2.drawImage(bufferedImage, 0, 0,
                (int) Math.round(printableWidth),
                (int) Math.round(printableHeight), null);

    }

    private void newPrintPass(Graphics g, PageFormat pf) throws Exception {
        logger.debug("start " + layout.getPrintTypeString());
        logger.debug("printing " + pageFormatToString(pf));
        newPrintPass(g, newPrintToImage(),layout,logger);
    }

    public static void newPrintPass(Graphics g, BufferedImage bufferedImage, LayoutBean layout, Logger logger) {
        final Graphics2D g2d = (Graphics2D) g;
        logger.debug("[getTransform:" + g2d.getTransform() + "][getClipBounds():" + g2d.getClipBounds() + "]");
        // The position comes from the current clip origin plus the layout's print-pass margins,
        // and the size is the layout's fixed resize values. The PageFormat plays no part in
        // placement. getClipBounds must be non-null.
        g.drawImage(bufferedImage,
                g2d.getClipBounds().x + layout.getPrintPassMarginLeft(),
                g2d.getClipBounds().y + layout.getPrintPassMarginTop(),
                layout.getPrintPassResizeWidth(),
                layout.getPrintPassResizeHeight(),null);
    }

    public static PageFormat managePrintableArea(PrinterJob job,LayoutBean layout) {
        Logger logger = getLogger();
        PageFormat pf = job.defaultPage();
        logger.debug("default page:" + pageFormatToString(pf));

        Paper paper = pf.getPaper();
        // The imageable width and height are the paper size minus the layout's total margin width
        // and height. Only the page returned here is changed; the job's default page is not
        // altered.
        paper.setImageableArea(layout.getPrintPassMarginLeft(),
                layout.getPrintPassMarginTop(),
                paper.getWidth() - layout.getPrintPassMarginWidth(),
                paper.getHeight() - layout.getPrintPassMarginHeight());
        pf.setPaper(paper);
        return pf;
    }

    /**
     * Draws the layout using the specified Graphics context
     * and page format. Automatically a new instance of {@link LightLayoutContainer}
     * will be created in order to render the layout
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // The output is always a single page, and later indexes end the job.
        if (pageIndex != 0) {
            return Printable.NO_SUCH_PAGE;
        }
        logger.debug(pageFormatToString(pf));
        try {

            switch (layout.getPrintType()) {
                case OLD_PASS_PRINTING:
                    oldPrintPass(g, pf);
                    break;
                case NEW_PASS_PRINTING:
                    newPrintPass(g, pf);
                    break;
                default:
                    throw new Exception("PrintType is wrong !!");
            }

        } catch (Exception ex) {
            // Every failure, including an unsupported print type, is wrapped as a
            // PrinterException, with the cause kept.
            PrinterException pe = new PrinterException("Error while filling layout");
            pe.initCause(ex);
            throw pe;
        } finally {
            // The graphics passed in is disposed even on success, so callers must not reuse it
            // after print.
            g.dispose();
            logger.debug("printing buffered image done");
        }
        return Printable.PAGE_EXISTS;
    }

    /**
     * Returns quarter turns for getQuadrantRotateInstance, with positive values clockwise.
     * Example: a LANDSCAPE layout on a PORTRAIT page gives -1. Unknown combinations give 0.
     */
    private int findQuadrantRotation(PageFormat page, LayoutBean layout) {
        switch (layout.getOrientation()) {
            case PageFormat.LANDSCAPE:
                switch (page.getOrientation()) {
                    case PageFormat.LANDSCAPE:
                        return 0;
                    case PageFormat.PORTRAIT:
                        return -1;
                    case PageFormat.REVERSE_LANDSCAPE:
                        return -2;
                }
				break;
            case PageFormat.PORTRAIT:
                switch (page.getOrientation()) {
                    case PageFormat.LANDSCAPE:
                        return 1;
                    case PageFormat.PORTRAIT:
                        return 0;
                    case PageFormat.REVERSE_LANDSCAPE:
                        return -1;
                }
				break;
            case PageFormat.REVERSE_LANDSCAPE:
                switch (page.getOrientation()) {
                    case PageFormat.LANDSCAPE:
                        return 2;
                    case PageFormat.PORTRAIT:
                        return 1;
                    case PageFormat.REVERSE_LANDSCAPE:
                        return 0;
                }
				break;
            default:
                return 0;
        }
        return 0;
    }

    /**
     * Fills the dynamic fields of the layout with the values of the
     * properties of the xpass object and draw the final layout
     * to the input graphics object
     *
     * @param g2d The graphics context used to draw the layout
     * @param errorsList A list of possible errors to be shown
     *                   in case a problem occur while mapping
     *                   the properties of the xpass object
     *                   to the dynamic fields of the layout
     * @throws Exception An exception thrown in case an error occur while trying
     *                   to fill the layout or while trying to draw it on the
     *                   graphics context
     */
    private void fillAndPrint(Graphics2D g2d, ArrayList<ErrorItem> errorsList) throws Exception {
        logger.debug("starting fillAndPrint");

        errorsList.clear();
        // The layout is cloned so that filling the nodes never changes the stored layout; repeated
        // prints start from the same template.
        final LayoutBean toBeRendered = ((LayoutBean) layout.clone());

        // values may be null when the layout has no dynamic nodes, and it is passed on as is to
        // PhotoIdElementFiller.
        final HashMap<String, PhotoIdRowMapContainer> values = MappingLayoutUtils.retrieveValues(this.source, toBeRendered, errorsList, this.beanAccess);
        logger.debug("properties values array populated:\n"+MappingLayoutUtils.toHumanReadableString(values));
        PhotoIdElementFiller layoutFiller = new PhotoIdElementFiller(values, this.beanAccess);
        PhotoIdFiller photoIdFiller = new PhotoIdFiller(toBeRendered, this.beanAccess);
        photoIdFiller.fill(layoutFiller);

        final LightLayoutContainer container = new LightLayoutContainer(toBeRendered, this.beanAccess);
        // The container must be given a size before printAll, otherwise it has zero size and
        // nothing is painted.
        container.setSize(container.getPreferredSize());
        assignRenderingHints(g2d);

        /**
         * Just as the same as printing: we turn off double buffering
         */
        RepaintManager.currentManager(container).setDoubleBufferingEnabled(false);
        // Double buffering is switched off so painting goes straight to g2d instead of an
        // offscreen screen buffer. It is switched back on only if printAll does not throw.
        container.printAll(g2d);
        RepaintManager.currentManager(container).setDoubleBufferingEnabled(true);

        logger.debug("fillAndPrint done");
    }

    private static void assignRenderingHints(Graphics2D g2d) {
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
                RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g2d.setRenderingHint(RenderingHints.KEY_RENDERING,
                RenderingHints.VALUE_RENDER_QUALITY);
        g2d.setRenderingHint(RenderingHints.KEY_DITHERING,
                RenderingHints.VALUE_DITHER_ENABLE);
        g2d.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
                RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION,
                RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
    }
}
