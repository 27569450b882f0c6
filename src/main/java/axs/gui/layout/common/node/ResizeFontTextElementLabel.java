/*
 * Before each paint, scales the referenced label's font so its text fills the component's inner
 * area. It measures the text with a TextLayout, swaps width and height for 90 and 270 degree
 * rotations, and applies the smaller of the two fit ratios. The change is applied only when that
 * ratio differs from 1 by more than the tolerance read from the photo ID settings, which are
 * loaded once through BeanAccess when the label is built.
 */
package axs.gui.layout.common.node;

import axs.gui.util.BeanAccess;
import axs.gui.util.PhotoIdSettings;
import axs.util.StringUtils;
import axs.wsm.beans.LayoutBean;

import com.google.common.collect.ImmutableMap;
import com.google.common.math.DoubleMath;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.TextLayout;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class ResizeFontTextElementLabel extends TextElementLabel {

	private static final long serialVersionUID = 1L;

	private Logger logger = Logger.getLogger(StringUtils.getClassName(this.getClass()));

	private PhotoIdSettings settings;
	private BeanAccess beanAcc;
	

    public ResizeFontTextElementLabel() {
		super();
	}

    /**
     * beanAcc is assigned before getSettings because getSettings loads the settings through it.
     * With the no-argument constructor, beanAcc and settings both stay null.
     */
    public ResizeFontTextElementLabel(LayoutBean.Node beanNode, BeanAccess beanAcc) throws Exception {
        super(beanNode);
		this.beanAcc = beanAcc;
        this.settings = getSettings();
	}
    
    public ResizeFontTextElementLabel(LayoutBean.Node beanNode, boolean id, BeanAccess beanAcc) throws Exception {
        super(beanNode, id);
		this.beanAcc = beanAcc;
        this.settings = getSettings();
	}

    private PhotoIdSettings getSettings() throws Exception {
		PhotoIdSettings settings = new PhotoIdSettings();
		beanAcc.loadSettings(PhotoIdSettings.PHOTO_ID_SETTINGS_NAME, settings);
		return settings;
	}
	
	protected void paintComponent(Graphics g) {
		// The font is resized first so the base class paints the text with the adjusted size.
		setResizeFont(g); // settings resize font and continue with base class
		super.paintComponent(g);
	}

	private void setResizeFont(Graphics g) {
		// A copy of the Graphics is used only to get a FontRenderContext with the hints below. The
		// caller's Graphics keeps its own state.
		Graphics2D g2d = (Graphics2D) g.create();
		// improve text quality
		g2d.addRenderingHints(ImmutableMap.of(
				RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON,
				RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON,
				RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON
				));

		Font labelFont = getLabelReferenced().getFont();
		// This measures the same string that is chosen for display: the translated text, or the
		// raw reference when translation is off.
		String text = isToTranslate() ? getText() : getTextReference();
		if (StringUtils.isEmptyString(text)) return;
		TextLayout tl = new TextLayout(text, labelFont, g2d.getFontRenderContext());
		float textWidth=0, textHeight=0;
		// When the text runs vertically, its advance fills the height and its ascent plus descent
		// fills the width.
		switch(getRotation()) {
			case ROT_90_DEG:
			case ROT_270_DEG:
				textHeight = tl.getAdvance();
				textWidth = tl.getAscent() + tl.getDescent();
				break;
			default:
				textWidth = tl.getAdvance();
				textHeight = tl.getAscent() + tl.getDescent();
				break;
		}
		Rectangle innerBounds = SwingUtilities.calculateInnerArea(this, null);
		final float rx = (float) innerBounds.getWidth() / textWidth;
		final float ry = (float) innerBounds.getHeight() / textHeight;
		logger.debug("setResizeFont[font=" + labelFont + ",text=" + text + "]");
		logger.debug(String.format("X[innerWidth=%s,textWidth=%s,ratioX=%s]", innerBounds.getWidth(), textWidth, rx));
		logger.debug(String.format("Y[innerHeight=%s,textHeight=%s,ratioY=%s]", innerBounds.getHeight(), textHeight, ry));
		// The smaller ratio keeps the text inside both dimensions. For example, with an inner area
		// of 200x40 and text measuring 250x20, rx is 0.8 and ry is 2, so a 10pt font becomes 8pt.
		float fontRatio = Math.min(rx, ry);
		// fuzzyEquals is true when the ratio lies within the tolerance of 1, so text that already
		// fits closely keeps its font.
		if (!DoubleMath.fuzzyEquals(fontRatio, 1.0d, settings.getLayoutTextElementFontResizeTollerance())) {
			float newFontSize = labelFont.getSize2D() * fontRatio;
			logger.debug("change font in new size=" + newFontSize);
			// The font is set on the referenced label, not on g2d, so the new size lasts beyond
			// this paint. When the text already fits, later paints measure a ratio near 1 and
			// leave it alone.
			getLabelReferenced().setFont(labelFont.deriveFont(newFontSize));
		}
		g2d.dispose();
	}

}
