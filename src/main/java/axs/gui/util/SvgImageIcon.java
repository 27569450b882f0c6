package axs.gui.util;

import com.google.common.collect.ImmutableList;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageProducer;

import javax.swing.ImageIcon;

/**
 * An icon image for generating raster images from SVG source
 */
public class SvgImageIcon extends ImageIcon implements Cloneable
{

    private static final long serialVersionUID = -8463393589207986626L;

    private final byte[] rawSvg;
    private final ImmutableList<ImageFilter> rasterFilters;

    /**
     * Creates an {@code SvgImageIcon} from an {@code SVG} image source
     * @param svg the {@code SVG} image source
     * @param width  image width
     * @param height image height
     * @param description a textual description of the image, which
     *         may be useful for assistive technologies or
     *         localization.  It is also used for accessibility
     *         assistance.
     * @return a new {@code SvgImageIcon} instance
     */
    public static SvgImageIcon fromSvg(final byte[] svg, final int width, final int height, final String description) throws Exception
    {
        final Image image = SvgIconRendering.getRasterImage(svg, width, height);
        // The svg is cloned so later changes to the caller's array do not reach rescaled or
        // filtered instances.
        return new SvgImageIcon(image, svg.clone(), description, ImmutableList.<ImageFilter>of());
    }

    /**
     * Creates an {@code SvgImageIcon} from an {@code SVG} image source.
     * <p>The description of the image is initialized to {@code null}.
     * @param svg the {@code SVG} image source
     * @param width  image width
     * @param height image height
     * @return a new {@code SvgImageIcon} instance
     */
    public static SvgImageIcon fromSvg(final byte[] svg, final int width, final int height) throws Exception
    {
        return fromSvg(svg, width, height, null);
    }

    private SvgImageIcon(final Image image, final byte[] svg, final String description, final ImmutableList<ImageFilter> rasterFilters)
    {
        super(image, description);

        this.rawSvg = svg;
        this.rasterFilters = rasterFilters;
    }

    @Override
    public SvgImageIcon clone() {
        // Shares the svg array and filter list; both are never modified after construction, so
        // sharing is enough.
        return new SvgImageIcon(getImage(), rawSvg, getDescription(), rasterFilters);
    }

    /**
     * Renders the svg afresh at the new size and then reapplies every filter added so far, in the
     * order added.
     */
    public SvgImageIcon getScaledInstance(int width, int height)
    {
        Image subject;
        try {
            subject = SvgIconRendering.getRasterImage(rawSvg, width, height);
        } catch (Exception e) {
            // SVG rendering failed: fall back to scaling the current raster
            subject = getImage().getScaledInstance(width, height, Image.SCALE_SMOOTH);
        }
        subject = filtered(subject, rasterFilters);
        return new SvgImageIcon(subject, rawSvg, getDescription(), rasterFilters);
    }

    public SvgImageIcon withFilter(final ImageFilter filter)
    {
        // The filter is cloned because an ImageFilter instance holds per-image state and must not
        // be shared between producers.
        final ImageFilter clonedFilter = (ImageFilter) filter.clone();
        // Only the new filter is applied, since the current image already carries the earlier
        // ones.
        final Image image = filtered(getImage(), ImmutableList.of(clonedFilter));
        final ImmutableList<ImageFilter> filters = ImmutableList.<ImageFilter>builder()
                .addAll(rasterFilters)
                .add(clonedFilter)
                .build();
        return new SvgImageIcon(image, rawSvg, getDescription(), filters);
    }

    private static Image filtered(Image source, ImmutableList<ImageFilter> rasterFilters)
    {
        if(rasterFilters.isEmpty()) return source;

        // Filters are chained so that the first one in the list is applied first to the source
        // pixels.
        ImageProducer producer = source.getSource();
        for(final ImageFilter f : rasterFilters) {
            producer = new FilteredImageSource(producer, f);
        }
        source = Toolkit.getDefaultToolkit().createImage(producer);
        return source;
    }

}
