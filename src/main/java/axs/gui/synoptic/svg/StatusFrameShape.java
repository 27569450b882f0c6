/*
 * Sizes and colours the status frame drawn around a synoptic node, with one constant per supported
 * SVG tag. Each shape writes its size from a content width, height and frame margin and can read
 * those three values back from the element's attributes. updateFrameSize keeps the current margin
 * for a new size, setMargin keeps the size for a new margin, and setStatus sets the fill colour
 * and visibility from a brief status and vendor flags.
 */
package axs.gui.synoptic.svg;

import axs.gui.image.StatusDecorator;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.primitives.Floats;

import java.util.EnumSet;

import org.w3c.dom.Element;

public enum StatusFrameShape {

	RECTANGLE("rect") {
			@Override
			public void setFrameSize(Element shape, int width, int height, float frameWidth) {
				// The content box starts at the origin and the frame grows outward, e.g. 40 by 20
				// with margin 2 gives width 44, height 24, x and y -2 and corner radii 4.
				shape.setAttributeNS(null, "width", String.valueOf(width + 2 * frameWidth));
				shape.setAttributeNS(null, "height", String.valueOf(height + 2 * frameWidth));
				shape.setAttributeNS(null, "x", String.valueOf(-frameWidth));
				shape.setAttributeNS(null, "y", String.valueOf(-frameWidth));
				shape.setAttributeNS(null, "rx", String.valueOf(2 * frameWidth));
				shape.setAttributeNS(null, "ry", String.valueOf(2 * frameWidth));
			}
			@Override
			public float getMargin(Element shape) {
				return Math.round(-getFloat(shape, "x"));
			}
			@Override
			public int getWidth(Element shape) {
				return Math.round(getFloat(shape, "width") - (2 * getMargin(shape)));
			}
			@Override
			public int getHeight(Element shape) {
					return Math.round(getFloat(shape, "height") - (2 * getMargin(shape)));
			}
		},

	CIRCLE("circle") {
			@Override
			public void setFrameSize(Element shape, int width, int height, float frameWidth) {
				float cx = width / 2f;
				float cy = height / 2f;
				shape.setAttributeNS(null, "cx", String.valueOf(cx));
				shape.setAttributeNS(null, "cy", String.valueOf(cy));
				// The radius is half the content diagonal plus the margin, e.g. 60 by 80 with
				// margin 2 gives cx 30, cy 40 and r 52.
				shape.setAttributeNS(null, "r", String.valueOf(frameWidth + (float) Math.sqrt(cx * cx + cy * cy)));
			}
			@Override
			public float getMargin(Element shape) {
				float cx = getFloat(shape, "cx");
				float cy = getFloat(shape, "cy");
				// The margin is rounded, so a fractional frame width read back and rewritten loses
				// its fraction.
				return Math.round(getFloat(shape, "r") - Math.sqrt(cx * cx + cy * cy));
			}
			@Override
			public int getWidth(Element shape) {
				return Math.round(2 * getFloat(shape, "cx"));
			}
			@Override
			public int getHeight(Element shape) {
				return Math.round(2 * getFloat(shape, "cy"));
			}
    	};

	private final String svgTagName;

	private static final ImmutableMap<String, StatusFrameShape> shapesByTag = Maps.uniqueIndex(EnumSet.allOf(StatusFrameShape.class), e -> e.svgTagName);

	StatusFrameShape(String svgTagName) {
		this.svgTagName = svgTagName;
	}

	public static StatusFrameShape of(Element shape) {
	    // Returns null for any tag other than rect or circle.
	    return shapesByTag.get(shape.getTagName());
	}

	public String getSvgTagName() {
		return svgTagName;
	}

	public void updateFrameSize(Element shape, int width, int height) {
		setFrameSize(shape, width, height, getMargin(shape));
	}

	public abstract void setFrameSize(Element shape, int width, int height, float frameWidth);

	public abstract float getMargin(Element shape);

	public abstract int getWidth(Element shape);

	public abstract int getHeight(Element shape);

	public void setMargin(Element shape, float frameWidth) {
		setFrameSize(shape, getWidth(shape), getHeight(shape), frameWidth);
	}

	public void setStatus(Element shape, StatusDecorator.BriefStatus status) {
		shape.setAttributeNS(null, "fill", status.getLed().getRgbCss2());
		// A shape is hidden when the hideStatus flag is "y", or when the status is normal and the
		// hideNormal flag is "y"; && binds first.
		boolean hide = "y".equals(shape.getAttributeNS("http://www.vendor.example/namespace", "hideStatus"))
				|| status == StatusDecorator.BriefStatus.STATUS_NORMAL && "y".equals(shape.getAttributeNS("http://www.vendor.example/namespace", "hideNormal"));
		if (hide) {
			shape.setAttributeNS(null, "visibility", "hidden");
		}
		else {
			shape.removeAttributeNS(null, "visibility");
		}
	}

	private static float getFloat(Element shape, String attr) {
		String expr = shape.getAttributeNS(null, attr);
		// A missing or unparsable attribute reads as 0, which sizes the frame as zero content with
		// zero margin.
		if (expr == null) {
			return 0f;
		}
		Float result = Floats.tryParse(expr);
		return result != null ? result : 0f;
	}

}
