/*
 * Holds the settings of one barcode element of a layout: colours, font, kind, bar sizes, and how
 * the referenced value is trimmed and filled. This state is written into the blob of a layout
 * node, and read back from it, through LayoutUtils using the node's type. The constructor calls
 * refresh() once the node is stored.
 */
package axs.gui.layout.common.node;

import axs.gui.layout.common.util.LayoutUtils;
import axs.wsm.beans.LayoutBean;

import java.awt.Color;
import java.awt.Font;

/**
 * Barcode element of a layout: the barcode (or QR code) drawn for the value it refers to, or for
 * a sample value unless renderRealTextReference is set.
 */
public class BarcodeElementLabel extends LayoutElement implements IReferenceSubstringElement {

	private static final long serialVersionUID = 2907351640723913155L;

	private Font barcodeFont;
	/**
	 * Defaults give black bars on a white background until a setter or an unmarshal changes them.
	 */
	private Color barcodeForeground = Color.BLACK;
	private Color barcodeBackground = Color.WHITE;
	private short barcodeType;
	private boolean textVisible = true;
	/**
	 * Bar height and width start at 0 until a setter or an unmarshal gives them a value.
	 */
	private int barHeight;
	private int barWidth;
	private boolean trasparentBackground;
	/**
	 * When false, the element is drawn for a sample value instead of the value it refers to.
	 */
	private boolean renderRealTextReference;
	private boolean substringTrimLeft;
	private boolean substringTrimRight;
	private boolean substringFillLeft;
	/**
	 * Length the value is filled to, 0 meaning no filling; as a byte it cannot exceed 127.
	 */
	private byte substringFill;

	/**
	 * beanNode is stored before refresh() is called, because doUnmarshal reads the blob and the
	 * type from that field.
	 */
	public BarcodeElementLabel(LayoutBean.Node beanNode) throws Exception {
		this.beanNode = beanNode;
		refresh();
	}

	@Override
	public void doMarshal(LayoutBean.Node node) {
		// Writes into the node passed in, not into the stored beanNode, and uses that node's type
		// for the layout of the blob.
		node.setBlob(LayoutUtils.marshal(this, node.getType()));
	}

	@Override
	public void doUnmarshal() throws Exception {
		// Reads the stored beanNode, so it must be set first. Any failure to decode the blob goes
		// up to the caller as an exception.
		LayoutUtils.unmarshal(this, beanNode.getBlob(), beanNode.getType());
	}

	public Font getBarcodeFont() {
		return barcodeFont;
	}

	public void setBarcodeFont(Font barcodeFont) {
		this.barcodeFont = barcodeFont;
	}

	public Color getBarcodeForeground() {
		return barcodeForeground;
	}

	public void setBarcodeForeground(Color barcodeForeground) {
		this.barcodeForeground = barcodeForeground;
	}

	public Color getBarcodeBackground() {
		return barcodeBackground;
	}

	public void setBarcodeBackground(Color barcodeBackground) {
		this.barcodeBackground = barcodeBackground;
	}

	/** kind of barcode, see LayoutBarcodeFactory; 6 is a QR code */
	public short getBarcodeType() {
		return barcodeType;
	}

	public void setBarcodeType(short barcodeType) {
		this.barcodeType = barcodeType;
	}

	/** whether the value is written under the bars */
	public boolean isTextVisible() {
		return textVisible;
	}

	public void setTextVisible(boolean textVisible) {
		this.textVisible = textVisible;
	}

	public int getBarHeight() {
		return barHeight;
	}

	public void setBarHeight(int barHeight) {
		this.barHeight = barHeight;
	}

	public int getBarWidth() {
		return barWidth;
	}

	public void setBarWidth(int barWidth) {
		this.barWidth = barWidth;
	}

	public boolean isTrasparentBackground() {
		return trasparentBackground;
	}

	public void setTrasparentBackground(boolean trasparentBackground) {
		this.trasparentBackground = trasparentBackground;
	}

	public boolean isRenderRealTextReference() {
		return renderRealTextReference;
	}

	public void setRenderRealTextReference(boolean renderRealTextReference) {
		this.renderRealTextReference = renderRealTextReference;
	}

	@Override
	public boolean isSubstringTrimLeft() {
		return substringTrimLeft;
	}

	public void setSubstringTrimLeft(boolean substringTrimLeft) {
		this.substringTrimLeft = substringTrimLeft;
	}

	@Override
	public boolean isSubstringTrimRight() {
		return substringTrimRight;
	}

	public void setSubstringTrimRight(boolean substringTrimRight) {
		this.substringTrimRight = substringTrimRight;
	}

	@Override
	public boolean isSubstringFillLeft() {
		return substringFillLeft;
	}

	public void setSubstringFillLeft(boolean substringFillLeft) {
		this.substringFillLeft = substringFillLeft;
	}

	@Override
	public byte getSubstringFill() {
		return substringFill;
	}

	public void setSubstringFill(byte substringFill) {
		this.substringFill = substringFill;
	}
}
