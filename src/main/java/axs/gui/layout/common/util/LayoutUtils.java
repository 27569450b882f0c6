/*
 * Converts layout elements to and from byte arrays, with a type code choosing a text, image or
 * barcode layout, and renders barcode and QR code images. marshal and unmarshal dispatch on the
 * code; each private marshal method computes the exact buffer size and writes fields into a
 * ByteStore in a fixed order that its unmarshal counterpart reads back in the same order. The
 * readers check for remaining bytes before trailing fields, so shorter arrays still load with
 * those fields left unchanged. Unmarshalling writes straight into the element passed in and
 * returns it as a JLabel, and barcode unmarshalling also rebuilds the displayed icon.
 */
package axs.gui.layout.common.util;

import axs.gui.layout.common.node.BarcodeElementLabel;
import axs.gui.layout.common.node.BaseTextElementLabel;
import axs.gui.layout.common.node.IconElementLabel;
import axs.gui.layout.common.node.LayoutElement;
import axs.gui.util.graphics.FontUtil;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.image.ImageUtils;
import axs.wsm.beans.BeanUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.client.j2se.MatrixToImageConfig;
import com.google.zxing.client.j2se.MatrixToImageWriter;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.border.LineBorder;

import net.sourceforge.barbecue.Barcode;

public class LayoutUtils
{

    /**
     * Codes 4, 6, 9, 10 and 11 share the text layout, 5 and 7 the image layout, and 8 the barcode
     * layout; any other code returns null.
     */
    public static byte[] marshal(LayoutElement layoutElement, byte type)
    {
        byte[] bytes = null;
        switch (type)
        {
            case 4:
                bytes = marshalText(layoutElement);
                break;

            case 5:
                bytes = marshalImage(layoutElement);
                break;

            case 6:
                bytes = marshalText(layoutElement);
                break;

            case 7:
                bytes = marshalImage(layoutElement);
                break;

            case 8:
                bytes = marshalBarcode(layoutElement);
                break;

            case 9:
                bytes = marshalText(layoutElement);
                break;

            case 10:
                bytes = marshalText(layoutElement);
                break;

            case 11:
                bytes = marshalText(layoutElement);
                break;

            default:
                break;
        }
        return bytes;
    }

    /**
     * Uses the same code groups as marshal and returns null for other codes, leaving the element
     * unchanged. Codes 4 and 9 always reset the shown text to the stored reference and set a
     * tooltip naming it; codes 6, 10 and 11 reset the text only when the element is not marked for
     * translation; code 5 sets a tooltip only.
     */
    public static JLabel unmarshal(LayoutElement layoutElement, byte[] bytes, byte type) throws Exception
    {
        JLabel label = null;
        switch (type)
        {
            case 4:
                label = unmarshalText(layoutElement, bytes);
                label.setToolTipText(" [STATIC: " + layoutElement.getTextReference() + " ]");
                ((LayoutElement) label).setText(layoutElement.getTextReference());
                break;

            case 5:
                label = unmarshalImage(layoutElement, bytes);
                label.setToolTipText(" [STATIC: " + layoutElement.getTextReference() + " ]");
                break;

            case 6:
                label = unmarshalText(layoutElement, bytes);
                if (!layoutElement.isToTranslate())
                {
                    ((LayoutElement) label).setText(layoutElement.getTextReference());
                }
                break;

            case 7:
                label = unmarshalImage(layoutElement, bytes);
                break;

            case 8:
                label = unmarshalBarcode(layoutElement, bytes);
                break;

            case 9:
                label = unmarshalText(layoutElement, bytes);
                label.setToolTipText(" [DYNAMIC_EMISSION_DATE: " + layoutElement.getTextReference() + " ]");
                ((LayoutElement) label).setText(layoutElement.getTextReference());
                break;

            case 10:
                label = unmarshalText(layoutElement, bytes);
                if (!layoutElement.isToTranslate())
                {
                    ((LayoutElement) label).setText(layoutElement.getTextReference());
                }
                break;

            case 11:
                label = unmarshalText(layoutElement, bytes);
                if (!layoutElement.isToTranslate())
                {
                    ((LayoutElement) label).setText(layoutElement.getTextReference());
                }
                break;

            default:
                break;
        }
        return label;
    }

    /**
     * Byte count of marshalText's output, counting 4 per int, 1 per boolean or byte and 2 per
     * string character. Example: reference "AB" and family "Arial" give 4+4+4+1+1+40+10+8+4 = 76.
     */
    private static int getTextElementSize(int textReferenceLength, int fontLength)
    {
        int size = 4 + textReferenceLength * 2 + 4 + 1 + 1 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + fontLength * 2 + 8 + 1 + 1 + 1 + 1;
        return size;
    }

    /**
     * The field order must match unmarshalText exactly. The element must carry a LineBorder and be
     * a BaseTextElementLabel, or the casts throw ClassCastException.
     */
    private static byte[] marshalText(LayoutElement layoutElement)
    {
        String textReference = layoutElement.getTextReference();
        int fontLength = layoutElement.getFont().getFamily().length();
        int size = getTextElementSize(textReference.length(), fontLength);
        ByteStore byteStore = new ByteStore(size);
        byteStore.putInt(textReference.length());
        byteStore.putString(textReference, textReference.length());
        // The size goes through FontUtil.calcOldDim here and back through FontUtil.calcDim on
        // reading.
        byteStore.putInt(FontUtil.calcOldDim(layoutElement.getFont().getSize()));
        byteStore.putBoolean(layoutElement.getFont().isBold());
        byteStore.putBoolean(layoutElement.getFont().isItalic());
        byteStore.putInt(layoutElement.getForeground().getRGB());
        byteStore.putInt(layoutElement.getBackground().getRGB());
        byteStore.putInt(((LineBorder) layoutElement.getBorder()).getLineColor().getRGB());
        byteStore.putInt(((LineBorder) layoutElement.getBorder()).getThickness());
        // For rotations 1 and 3 the on-screen box is swapped, so height is written first and the
        // stored pair is always the upright width then height; a 20x100 label turned 90 degrees is
        // stored as 100, 20.
        if (layoutElement.getRotation() == 0 || layoutElement.getRotation() == 2)
        {
            byteStore.putInt(layoutElement.getBounds().width);
            byteStore.putInt(layoutElement.getBounds().height);
        }
        else
        {
            byteStore.putInt(layoutElement.getBounds().height);
            byteStore.putInt(layoutElement.getBounds().width);
        }
        byteStore.putInt(layoutElement.getVerticalAlignment());
        byteStore.putInt(layoutElement.getHorizontalAlignment());
        byteStore.putInt(layoutElement.getRotation());
        byteStore.putInt(fontLength);
        byteStore.putString(layoutElement.getFont().getFamily(), fontLength);
        byteStore.putInt(layoutElement.getSubstringStartPosition());
        byteStore.putInt(layoutElement.getSubstringEndPosition());
        byteStore.putBoolean(((BaseTextElementLabel) layoutElement).isTransparentBackground());
        byteStore.putBoolean(layoutElement.isGreyBackground());
        // Bit 0 is always set so the flags byte is never zero, which is how unmarshalText tells
        // that the flags and fill byte are present.
        BitField8 bitField8 = new BitField8();
        bitField8.set(0, true);
        bitField8.set(1, ((BaseTextElementLabel) layoutElement).isSubstringTrimRight());
        bitField8.set(2, ((BaseTextElementLabel) layoutElement).isSubstringTrimLeft());
        bitField8.set(3, ((BaseTextElementLabel) layoutElement).isSubstringFillLeft());
        byteStore.putByte(bitField8.get());
        byteStore.putByte(((BaseTextElementLabel) layoutElement).getSubstringFill());
        return byteStore.array();
    }

    /**
     * Byte count of marshalImage's output. Example: reference "AB" with a 300-byte PNG gives
     * 4+4+12+1+4+300+8 = 333.
     */
    private static int getImageElementSize(int textReferenceLength, int imageLength)
    {
        int size = 4 + textReferenceLength * 2 + 4 + 4 + 4 + 1 + 4 + imageLength + 4 + 4;
        return size;
    }

    /**
     * With no icon, imageLength stays 0 and no image bytes are written; an icon must be an
     * ImageIcon and the element an IconElementLabel. The grey flag is stored as a 4-byte 1 or 0,
     * not as a boolean.
     */
    private static byte[] marshalImage(LayoutElement layoutElement)
    {
        byte[] b = null;
        int imageLength = 0;
        if (layoutElement.getIcon() != null)
        {
            b = ImageUtils.pngEncode(((ImageIcon) layoutElement.getIcon()).getImage());
            imageLength = b.length;
        }
        String textReference = layoutElement.getTextReference();
        int size = getImageElementSize(textReference.length(), imageLength);
        ByteStore byteStore = new ByteStore(size);
        byteStore.putInt(textReference.length());
        byteStore.putString(textReference, textReference.length());
        byteStore.putInt(layoutElement.getWidth());
        byteStore.putInt(layoutElement.getHeight());
        byteStore.putInt(layoutElement.getRotation());
        byteStore.putBoolean(layoutElement.isIconStretchToFit());
        byteStore.putInt(imageLength);
        for (int i = 0; i < imageLength; i++)
        {
            byteStore.putByte(b[i]);
        }
        byteStore.putInt(((IconElementLabel) layoutElement).getShape());
        byteStore.putInt(((IconElementLabel) layoutElement).isGreyBackground() ? 1 : 0);
        return byteStore.array();
    }

    /**
     * Byte count of marshalBarcode's output. Example: reference "AB" and family "Arial" give
     * 4+4+4+1+1+32+10+1+1+2+1+16+1+8+1+1 = 88.
     */
    private static int getBarcodeElementSize(int textReferenceLength, int fontLength)
    {
        int size = 4 + textReferenceLength * 2 + 4 + 1 + 1 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + fontLength * 2 + 1 + 1 + 2 + 1 + 4 + 4 + 4 + 4 + 1 + 8
                + 1 + 1;
        return size;
    }

    /**
     * The font length comes from the barcode font, or from the label font when none is set; that
     * fallback is then stored on the element through setBarcodeFont, so marshalling can change the
     * element. No border is written, unlike the text layout.
     */
    private static byte[] marshalBarcode(LayoutElement layoutElement)
    {
        BarcodeElementLabel barcode = (BarcodeElementLabel) layoutElement;
        String textReference = layoutElement.getTextReference();
        int fontLength = (barcode.getBarcodeFont() != null ? barcode.getBarcodeFont() : layoutElement.getFont()).getFamily().length();
        int size = getBarcodeElementSize(textReference.length(), fontLength);
        ByteStore byteStore = new ByteStore(size);
        byteStore.putInt(textReference.length());
        byteStore.putString(textReference, textReference.length());
        if (barcode.getBarcodeFont() == null)
        {
            barcode.setBarcodeFont(((LayoutElement) barcode).getFont());
        }
        byteStore.putInt(FontUtil.calcOldDim(barcode.getBarcodeFont().getSize()));
        byteStore.putBoolean(barcode.getBarcodeFont().isBold());
        byteStore.putBoolean(barcode.getBarcodeFont().isItalic());
        byteStore.putInt(barcode.getBarcodeForeground().getRGB());
        byteStore.putInt(barcode.getBarcodeBackground().getRGB());
        // Same swap as in marshalText, so width and height are stored as if upright.
        if (barcode.getRotation() == 0 || barcode.getRotation() == 2)
        {
            byteStore.putInt(barcode.getBounds().width);
            byteStore.putInt(barcode.getBounds().height);
        }
        else
        {
            byteStore.putInt(barcode.getBounds().height);
            byteStore.putInt(barcode.getBounds().width);
        }
        byteStore.putInt(barcode.getVerticalAlignment());
        byteStore.putInt(barcode.getHorizontalAlignment());
        byteStore.putInt(barcode.getRotation());
        byteStore.putInt(fontLength);
        byteStore.putString(barcode.getBarcodeFont().getFamily(), fontLength);
        byteStore.putBoolean(barcode.isGreyBackground());
        byteStore.putBoolean(barcode.isTrasparentBackground());
        byteStore.putShort(barcode.getBarcodeType());
        byteStore.putBoolean(barcode.isTextVisible());
        byteStore.putInt(barcode.getBarHeight());
        byteStore.putInt(barcode.getBarWidth());
        byteStore.putInt(barcode.getWidth());
        byteStore.putInt(barcode.getHeight());
        byteStore.putBoolean(barcode.isRenderRealTextReference());
        byteStore.putInt(barcode.getSubstringStartPosition());
        byteStore.putInt(barcode.getSubstringEndPosition());
        BitField8 bitField8 = new BitField8();
        bitField8.set(0, true);
        bitField8.set(1, barcode.isSubstringTrimRight());
        bitField8.set(2, barcode.isSubstringTrimLeft());
        bitField8.set(3, barcode.isSubstringFillLeft());
        byteStore.putByte(bitField8.get());
        byteStore.putByte(barcode.getSubstringFill());
        return byteStore.array();
    }

    /**
     * Reads in marshalText's order. The style is built by OR-ing BOLD and ITALIC onto PLAIN, so
     * both flags set give BOLD|ITALIC; bounds keep the current x and y and change only the size.
     */
    private static JLabel unmarshalText(LayoutElement labelElement, byte[] bytes)
    {
        ByteStore byteStore = new ByteStore(bytes);
        int referenceLength = byteStore.getInt();
        labelElement.setTextReference(byteStore.getString(referenceLength));
        int fontSize = byteStore.getInt();
        int fontStyle = Font.PLAIN;
        if (byteStore.getBoolean())
        {
            fontStyle |= Font.BOLD;
        }
        if (byteStore.getBoolean())
        {
            fontStyle |= Font.ITALIC;
        }
        labelElement.setForeground(new Color(byteStore.getInt()));
        labelElement.setBackground(new Color(byteStore.getInt()));
        // Java evaluates arguments left to right, so the border colour is read before the
        // thickness, matching the write order.
        labelElement.setBorder(BorderFactory.createLineBorder(new Color(byteStore.getInt()), byteStore.getInt()));
        int width = byteStore.getInt();
        int height = byteStore.getInt();
        int verticalAligment = byteStore.getInt();
        int horizontalAligment = byteStore.getInt();
        labelElement.setRotation(byteStore.getInt());
        // Rotation is read before sizing so the stored upright width and height can be swapped
        // back for 90 and 270 degrees.
        if (labelElement.getRotation() == 0 || labelElement.getRotation() == 2)
        {
            labelElement.setBounds(labelElement.getBounds().x, labelElement.getBounds().y, width, height);
        }
        else
        {
            labelElement.setBounds(labelElement.getBounds().x, labelElement.getBounds().y, height, width);
        }
        int fontLength = byteStore.getInt();
        String fontFamily = byteStore.getString(fontLength);
        labelElement.setFont(new Font(fontFamily, fontStyle, FontUtil.calcDim(fontSize)));
        labelElement.setVerticalAlignment(verticalAligment);
        labelElement.setHorizontalAlignment(horizontalAligment);
        // Each trailing block is read only while bytes remain, so shorter records leave these
        // fields as they were.
        if (byteStore.hasAvailable())
        {
            int subStringStart = byteStore.getInt();
            int subStringEnd = byteStore.getInt();
            labelElement.setSubstringStartPosition(subStringStart);
            labelElement.setSubstringEndPosition(subStringEnd);
        }

        if (byteStore.hasAvailable())
        {
            boolean transparentBackground = byteStore.getBoolean();
            boolean greyBackgound = byteStore.getBoolean();
            ((BaseTextElementLabel) labelElement).setTransparentBackground(transparentBackground);
            labelElement.setGreyBackground(greyBackgound);
            // A transparent background with grey set paints as opaque gray; transparent without
            // grey turns opacity off. When not transparent, opacity is left as it was.
            if (transparentBackground)
            {
                if (greyBackgound)
                {
                    labelElement.setBackground(Color.gray);
                    labelElement.setOpaque(true);
                }
                else
                {
                    labelElement.setOpaque(false);
                }
            }

            if (byteStore.hasAvailable())
            {
                byte extraByte = byteStore.getByte();
                // Zero means the flags block is absent, so the fill byte that would follow is not
                // read either.
                if (extraByte != 0)
                {
                    BaseTextElementLabel label = (BaseTextElementLabel) labelElement;
                    BitField8 bitField8 = new BitField8(extraByte);
                    label.setSubstringTrimRight(bitField8.get(1));
                    label.setSubstringTrimLeft(bitField8.get(2));
                    label.setSubstringFillLeft(bitField8.get(3));
                    label.setSubstringFill(byteStore.getByte());
                }
            }
        }
        return labelElement;
    }

    /**
     * Reads marshalBarcode's layout; colours, font, bar sizes and flags are held in locals and
     * applied to the element after the icon is built.
     */
    private static JLabel unmarshalBarcode(LayoutElement layoutElement, byte[] bytes) throws Exception
    {
        ByteStore byteStore = new ByteStore(bytes);
        int referenceLength = byteStore.getInt();
        layoutElement.setTextReference(byteStore.getString(referenceLength));
        int fontSize = byteStore.getInt();
        int fontStyle = Font.PLAIN;
        if (byteStore.getBoolean())
        {
            fontStyle |= Font.BOLD;
        }
        if (byteStore.getBoolean())
        {
            fontStyle |= Font.ITALIC;
        }
        Color foreground = new Color(byteStore.getInt());
        Color background = new Color(byteStore.getInt());
        int width = byteStore.getInt();
        int height = byteStore.getInt();
        // vertical and horizontal alignment are stored but not applied
        byteStore.getInt();
        byteStore.getInt();
        layoutElement.setRotation(byteStore.getInt());
        if (layoutElement.getRotation() == 0 || layoutElement.getRotation() == 2)
        {
            layoutElement.setBounds(layoutElement.getBounds().x, layoutElement.getBounds().y, width, height);
        }
        else
        {
            layoutElement.setBounds(layoutElement.getBounds().x, layoutElement.getBounds().y, height, width);
        }
        int fontLength = byteStore.getInt();
        String fontFamily = byteStore.getString(fontLength);
        Font font = new Font(fontFamily, fontStyle, FontUtil.calcDim(fontSize));
        // Grey comes before transparent here, the reverse of the text layout, matching
        // marshalBarcode's write order.
        boolean greyBackground = byteStore.getBoolean();
        boolean transparentBackgound = byteStore.getBoolean();
        short type = byteStore.getShort();
        boolean textVisible = byteStore.getBoolean();
        int barHeight = byteStore.getInt();
        int barWidth = byteStore.getInt();
        // component width and height are stored but not applied
        byteStore.getInt();
        byteStore.getInt();
        boolean isRenderRealTextReference = byteStore.getBoolean();
        if (byteStore.hasAvailable())
        {
            int subStringStart = byteStore.getInt();
            int subStringEnd = byteStore.getInt();
            layoutElement.setSubstringStartPosition(subStringStart);
            layoutElement.setSubstringEndPosition(subStringEnd);
        }
        // Unless the real reference is requested, the image is drawn from this fixed digit string.
        String textReference = "1234567890";
        if (isRenderRealTextReference)
        {
            textReference = layoutElement.getTextReference();
        }
        // A zero-alpha colour is used both for drawing the barcode and as the stored barcode
        // background.
        if (transparentBackgound)
        {
            background = new Color(0, 0, 0, 0);
        }
        Icon icon = getImageIcon(textReference, type, foreground, background, barHeight, barWidth, font, textVisible);
        layoutElement.setIcon(icon);
        BarcodeElementLabel barcodeElementLabel = (BarcodeElementLabel) layoutElement;
        barcodeElementLabel.setBarcodeForeground(foreground);
        barcodeElementLabel.setBarcodeBackground(background);
        barcodeElementLabel.setTextVisible(textVisible);
        barcodeElementLabel.setBarHeight(barHeight);
        barcodeElementLabel.setBarWidth(barWidth);
        barcodeElementLabel.setBarcodeFont(font);
        barcodeElementLabel.setBarcodeType(type);
        barcodeElementLabel.setRenderRealTextReference(isRenderRealTextReference);
        barcodeElementLabel.setGreyBackground(greyBackground);
        barcodeElementLabel.setTrasparentBackground(transparentBackgound);
        // The label's own background is always set to zero alpha, whatever background was stored.
        layoutElement.setBackground(new Color(0, 0, 0, 0));
        // The same optional flags byte as in the text layout, read after the icon is built; zero
        // means no fill byte follows.
        if (byteStore.hasAvailable())
        {
            byte extraByte = byteStore.getByte();
            if (extraByte != 0)
            {
                BitField8 bitField8 = new BitField8(extraByte);
                barcodeElementLabel.setSubstringTrimRight(bitField8.get(1));
                barcodeElementLabel.setSubstringTrimLeft(bitField8.get(2));
                barcodeElementLabel.setSubstringFillLeft(bitField8.get(3));
                barcodeElementLabel.setSubstringFill(byteStore.getByte());
            }
        }
        return layoutElement;
    }

    /**
     * Every type code other than 6 goes to the barbecue path through LayoutBarcodeFactory.
     */
    private static Icon getImageIcon(String textReference, short type, Color foreground, Color background, int barHeight, int barWidth, Font font, boolean textVisible)
            throws Exception
    {
        // type 6 is a QR code
        if (type == 6)
        {
            return getImageIconFromQrCode(textReference, foreground, background, barHeight, barWidth);
        }
        else
        {
            return getImageIconFromBarCode(textReference, type, foreground, background, barHeight, barWidth, font, textVisible);
        }
    }

    /**
     * ZXing encodes the text as a QR matrix of barWidth by barHeight pixels, then draws set
     * modules in the foreground colour and unset ones in the background colour; here the two sizes
     * are the whole image size.
     */
    public static ImageIcon getImageIconFromQrCode(String textReference, Color foreground, Color background, int barHeight, int barWidth) throws Exception
    {
        BufferedImage bufferedImage = MatrixToImageWriter.toBufferedImage(new MultiFormatWriter().encode(textReference, BarcodeFormat.QR_CODE, barWidth,
                barHeight), new MatrixToImageConfig(foreground.getRGB(), background.getRGB()));
        return new ImageIcon(bufferedImage);
    }

    /**
     * The image size is read from the barcode only after bar height, bar width, font and text
     * drawing are set, since these change its dimensions.
     */
    public static ImageIcon getImageIconFromBarCode(String textReference, short type, Color foreground, Color background, int barHeight, int barWidth, Font font,
            boolean textVisible) throws Exception
    {
        Barcode barcode = LayoutBarcodeFactory.createBarcode(type, textReference);
        barcode.setForeground(foreground);
        barcode.setBackground(background);
        barcode.setBarHeight(barHeight);
        barcode.setBarWidth(barWidth);
        barcode.setFont(font);
        barcode.setDrawingText(textVisible);
        barcode.repaint();
        BufferedImage image = new BufferedImage(barcode.getWidth(), barcode.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = (Graphics2D) image.getGraphics();
        g2d.setBackground(new Color(0, 0, 0, 0));
        barcode.draw(g2d, 0, 0);
        return new ImageIcon(image);
    }

    /**
     * Reads marshalImage's layout; the stored width and height are applied as they are, without a
     * rotation swap. An image length of zero leaves the current icon in place, and other lengths
     * are decoded by ImageIcon.
     */
    private static JLabel unmarshalImage(LayoutElement layoutElement, byte[] bytes)
    {
        ByteStore byteStore = new ByteStore(bytes);
        int referenceLength = byteStore.getInt();
        layoutElement.setTextReference(byteStore.getString(referenceLength));
        layoutElement.setSize(byteStore.getInt(), byteStore.getInt());
        layoutElement.setRotation(byteStore.getInt());
        layoutElement.setIconStretchToFit(byteStore.getBoolean());
        int imageLength = byteStore.getInt();
        byte[] imageBytes = new byte[imageLength];
        for (int i = 0; i < imageLength; i++)
        {
            imageBytes[i] = byteStore.getByte();
        }
        if (imageBytes.length > 0)
        {
            layoutElement.setIcon(new ImageIcon(imageBytes));
        }

        // Shape and grey flag are optional trailing ints; grey is true only for a stored 1.
        if (byteStore.available() > 0)
        {
            ((IconElementLabel) layoutElement).setShape(byteStore.getInt());
        }
        if (byteStore.available() > 0)
        {
            ((IconElementLabel) layoutElement).setGreyBackground((byteStore.getInt() == 1));
        }
        return layoutElement;
    }

    public static String getTooltip(LayoutElement layoutElement)
    {
        return layoutElement.getTooltip();
    }

    public static String getName(LayoutElement layoutElement)
    {
        return layoutElement.getTooltip();
    }

    /**
     * Builds a tag from the bean node's type and id through BeanUtils, then appends the node type
     * as text; the element's bean node must be set.
     */
    public static String nodeToString(LayoutElement layoutElement)
    {
        return BeanUtils.getTag(layoutElement.getBeanNode().getBeanType(), layoutElement.getBeanNode().getBeanId()) + ", type="
                + layoutElement.getBeanNode().typeToString();
    }

}
