/*
 * Tests the badge rendering of XpassLayoutPrintable and the marshalling of barcode labels. text()
 * builds a text label bound to a visitor property and marshals it into a layout node. dark()
 * counts drawn pixels in a rectangle, so the rendered image can be checked area by area. The
 * second test builds a stored barcode node by hand and checks that its barcode font survives a
 * marshal round trip after the label's own font changes.
 */
package axs.gui.photoid.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;

import org.junit.Test;

import axs.gui.layout.common.node.BarcodeElementLabel;
import axs.gui.layout.common.node.TextElementLabel;
import axs.gui.photoid.mapping.PhotoIdXpassBeanSource;
import axs.gui.report.CommonReportBuilderTest;
import axs.gui.util.BeanAccess;
import axs.util.ByteStore;
import axs.wsm.beans.LayoutBean;
import axs.wsm.beans.VisitorBean;

/**
 * A GUI application renders a badge layout to an image: each dynamic text of the layout shows the
 * value of the visitor's property it names, on a card-sized image; a property the visitor does not
 * have is left blank.
 */
public class XpassLayoutPrintableTest {

	private static LayoutBean.Node text(String reference, int x, int y) {
		TextElementLabel label = new TextElementLabel();
		label.setTextReference(reference);
		label.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
		label.setForeground(Color.BLACK);
		label.setBackground(Color.WHITE);
		label.setBorder(BorderFactory.createLineBorder(Color.WHITE, 1));
		label.setBounds(x, y, 300, 40);
		LayoutBean.Node node = new LayoutBean.Node();
		node.setType((byte) 6);
		node.setX((short) x);
		node.setY((short) y);
		label.doMarshal(node);
		return node;
	}

	/**
	 * Counts pixels in the w-by-h rectangle at x0,y0 that are not fully transparent and have red
	 * below 100; with black text on white, that is the ink of the glyphs.
	 */
	private static int dark(BufferedImage image, int x0, int y0, int w, int h) {
		int n = 0;
		for (int y = y0; y < y0 + h; y++) {
			for (int x = x0; x < x0 + w; x++) {
				Color c = new Color(image.getRGB(x, y), true);
				if (c.getAlpha() > 0 && c.getRed() < 100) {
					n++;
				}
			}
		}
		return n;
	}

	@Test
	public void badgeIsRenderedWithTheVisitorsValues() throws Exception {
		LayoutBean layout = new LayoutBean();
		layout.addNode(text("Visitor.lastname", 20, 20));
		// The visitor never gets a nickname, so this node must draw nothing dark.
		layout.addNode(text("Visitor.nickname", 20, 100));
		VisitorBean visitor = new VisitorBean();
		visitor.setLastname("Rossi");
		// A session with no translations and no operator, shared with the report builder tests.
		BeanAccess access = CommonReportBuilderTest.session(java.util.Collections.emptyMap(), null);
		XpassLayoutPrintable badge = new XpassLayoutPrintable(new PhotoIdXpassBeanSource(visitor, null, null, null, null, null, null), layout, access);
		BufferedImage image = badge.printToImage();
		assertEquals(506, image.getWidth());
		assertEquals(319, image.getHeight());
		int name = dark(image, 20, 20, 300, 40);
		assertTrue("the visitor's name is drawn: " + name, name > 200);
		// Equal counts mean every dark pixel of the whole image lies inside the lastname box, so
		// the blank nickname and the rest of the badge add none.
		assertEquals(name, dark(image, 0, 0, image.getWidth(), image.getHeight()));
	}

	@Test
	public void barcodeKeepsItsFontWhenTheLayoutIsSavedAgain() throws Exception {
		// A stored QR barcode node: reference, font, colours, bounds, font family, type 6, bars.
		String family = Font.MONOSPACED;
		ByteStore blob = new ByteStore(200);
		blob.putInt(4).putString("Code", 4).putInt(12).putBoolean(false).putBoolean(false);
		blob.putInt(Color.BLACK.getRGB()).putInt(Color.WHITE.getRGB()).putInt(100).putInt(100).putInt(0).putInt(0).putInt(0);
		blob.putInt(family.length()).putString(family, family.length()).putBoolean(false).putBoolean(false);
		blob.putShort((short) 6).putBoolean(true).putInt(100).putInt(100).putInt(100).putInt(100).putBoolean(false);
		LayoutBean.Node node = new LayoutBean.Node();
		node.setType((byte) 8);
		node.setBlob(blob.pack().array());
		BarcodeElementLabel barcode = new BarcodeElementLabel(node);
		// Changing the component's font afterwards must not replace the family stored as the
		// barcode's font.
		barcode.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 12));

		LayoutBean.Node saved = new LayoutBean.Node();
		saved.setType((byte) 8);
		barcode.doMarshal(saved);
		// Reading the marshalled node back still gives the monospaced family from the stored blob.
		assertEquals(family, new BarcodeElementLabel(saved).getBarcodeFont().getName());
	}
}
