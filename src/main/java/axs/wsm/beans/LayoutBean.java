/*
 * Holds a printable layout: background bytes, id and colour, a page format with orientation, a
 * purpose and print type, pass-printing size, margins and divisor, and an ordered list of placed
 * Node elements. Size queries ask the format for its size at the current orientation. The
 * exception is getFormatSize: when purpose is pass printing and print type is the new pass type,
 * it returns the stored pass width and height instead. cloneTemplate copies each field into the
 * bean returned by the superclass, giving the copy its own background array and node list but the
 * same Node objects. Node stores one element's position, kind code, linked bean id and type, image
 * id and optional blob.
 */
package axs.wsm.beans;

import axs.gui.photoid.print.PrintType;
import axs.object.beans.LayoutBeanConstants;
import axs.xatlas.types.LayoutFormatType;
import axs.xatlas.types.LayoutPurposeType;

import java.awt.Color;
import java.awt.Dimension;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class LayoutBean extends ExtCoreBean implements LayoutBeanConstants
{
    static final long serialVersionUID = 8192002066442613036L;
    /** layout type */
    public final static int SUBTYPE_PHOTO_ID = 0;

    /** sub type */
    private int subType;

    /** background */
    private byte[] background;
    
    /** background id */
    private int backgroundId;

    /** orientation */
    private int orientation = 0;

    /** elements */
    private Collection<Node> layoutElements = new LinkedList<>();
    /** background color */
    private java.awt.Color backgroundColor = Color.WHITE;

    /**
     * A fresh bean uses card printing, so both isPrintPassNewer and checkUpdatePrintPass return
     * false until purpose is set to pass printing.
     */
    private LayoutPurposeType.LayoutPurpose purpose = LayoutPurposeType.LayoutPurpose.CARD_PRINTING;
    /**
     * getWidth, getHeight and, outside new pass printing, getFormatSize all call getSize on this
     * format, so it must stay non-null.
     */
    private LayoutFormatType.LayoutFormat format = LayoutFormatType.LayoutFormat.BADGE;
    
    /**
     * The four pass margins are only stored here, copied by cloneTemplate and printed by toString;
     * no method in this class reads them for sizing.
     */
    private int printPassMarginLeft = 0;
    private int printPassMarginTop = 0;
    private int printPassMarginWidth = 0;
    private int printPassMarginHeight = 0;
    /**
     * Together with purpose, this picks which of isPrintPassNewer and checkUpdatePrintPass is
     * true; GENERIC makes both false.
     */
    private PrintType printType = PrintType.GENERIC;
    
    /**
     * Returned by getFormatSize only when isPrintPassNewer is true, and divided by
     * multiplierForPrintPass in getPrintPassResizeWidth and getPrintPassResizeHeight.
     */
    private int printPassWidth;
    private int printPassHeight;
    
    /**
     * Starts at 0, so it must be set to a non-zero value before either resize getter is called, or
     * the int division throws ArithmeticException.
     */
    private int multiplierForPrintPass;
    
    public int getBackgroundId()
    {
        return backgroundId;
    }

    
    public void setBackgroundId( int backgroundId )
    {
        this.backgroundId = backgroundId;
    }

    
    /**
     * Appends to the end of the list, so node order is insertion order; the same Node can be added
     * twice.
     */
    public boolean addNode( Node node )
    {
        return layoutElements.add( node );
    }


    /**
     * Node does not override equals, so this removes the first entry that is the very same object,
     * not one with equal fields.
     */
    public boolean removeNode( Node node )
    {
        return layoutElements.remove( node );
    }


    public void removeAllNodes()
    {
        layoutElements.clear();
    }

    
    /**
     * Returns the live list, not a copy, as getLayoutElements also does; adding to or removing
     * from it changes this layout directly.
     */
    public Collection<Node> getNodes()
    {
        return layoutElements;
    }


    /**
     * Builds a new list on each call, keeping list order and taking only nodes whose type code is
     * 6 through 11; static codes 4 and 5 and any other code are skipped.
     */
    public ArrayList<Node> getDynamicFields()
    {
        ArrayList<Node> dynamicList = new ArrayList<>();
        
        Node currentNode;
        for( Iterator<Node> i = getNodes().iterator(); i.hasNext(); )
        {
            currentNode = i.next();
            
            // dynamic node types: text, image, barcode, photo, multi-line text, resize-font text
            switch( currentNode.getType() )
            {
                case 6:
                case 10:
                case 11:
                case 7:
                case 8:
                case 9:
                    dynamicList.add( currentNode );
                    break;
            }
        }

        return dynamicList;
    }
    
    /**
     * Always uses the format size, even for new pass printing; use getFormatSize to get the pass
     * size in that case.
     */
    public int getHeight()
    {
        return format.getSize( orientation ).height;
    }


    public int getWidth()
    {
        return format.getSize( orientation ).width;
    }


    public int getOrientation()
    {
        return orientation;
    }


    public void setOrientation( int orientation )
    {
        this.orientation = orientation;
    }


    public Color getBackgroundColor()
    {
        return backgroundColor;
    }


    public void setBackgroundColor( Color backgroundColor )
    {
        this.backgroundColor = backgroundColor;
    }


    /**
     * A null background is replaced by an empty array that is stored in the field, so callers
     * never receive null and a later setBackground(null) is undone on the next read.
     */
    public byte[] getBackground()
    {
        if( background == null )
            background = new byte[ 0 ];
        
        return background;
    }


    public void setBackground( byte[] background )
    {
        this.background = background;
    }

    
    public Collection<Node> getLayoutElements()
    {
        return layoutElements;
    }

    
    /**
     * Copies the references into a new LinkedList, so later changes to the passed collection do
     * not reach this bean, though the Node objects stay shared; a null argument throws
     * NullPointerException.
     */
    public void setLayoutElements( Collection<Node> layoutElements )
    {
        this.layoutElements = new LinkedList<>( layoutElements );
    }

    
    @Override
    public short getType()
    {
        return 81;
    }


    public int getSubType()
    {
        return subType;
    }


    public void setSubType( int subType )
    {
        this.subType = subType;
    }

    
    public LayoutPurposeType.LayoutPurpose getPurpose()
    {
        return purpose;
    }


    public void setPurpose( LayoutPurposeType.LayoutPurpose purpose )
    {
        this.purpose = purpose;
    }


    public LayoutFormatType.LayoutFormat getFormat()
    {
        return format;
    }


    public void setFormat( LayoutFormatType.LayoutFormat format )
    {
        this.format = format;
    }
    
    
    public boolean isPrintPassNewer()
    {
        return purpose == LayoutPurposeType.LayoutPurpose.PASS_PRINTING &&
               printType == PrintType.NEW_PASS_PRINTING;
    }
    
    
    /**
     * Example: purpose PASS_PRINTING, print type NEW_PASS_PRINTING, printPassWidth 600 and
     * printPassHeight 400 give a new Dimension(600, 400) whatever the format or orientation; any
     * other combination gives format.getSize(orientation).
     */
    public Dimension getFormatSize()
    {
        if( isPrintPassNewer() )
            return new Dimension( printPassWidth,
                    printPassHeight );
        else
            return format.getSize( orientation );
    }
    
    
    /**
     * Only subtype 0 has a name; every other value gives UNKNOWN.
     */
    public String getSubTypeString()
    {
        String ret;
        
        switch( getSubType() )
        {
            case SUBTYPE_PHOTO_ID:
                ret = "PHOTO_ID";
                break;

            default:
                ret = "UNKNOWN";
                break;
        }
        
        return ret;
    }
    
    
    /**
     * Calls name() on purpose and format, so both must be non-null here; reading the background
     * through getBackground may also store an empty array in place of null.
     */
    @Override
    public String toString()
    {
        return "\n\t{" +
               LayoutBean.class.getName() +
               ":[subType=" + getSubTypeString() +
               ",purpose=" + getPurpose().name() +
               ",format=" + getFormat().name() +
               ",background=[" + getBackground().length + " bytes]" +
               ",backgroundId=" + getBackgroundId() +
               ",backgroundColor=" + getBackgroundColor() +
               ",width=" + getWidth() +
               ",height=" + getHeight() +
               ",orientation=" + getOrientation() +
               ",nodes[size=" + getNodes().size() + "]=" + getNodes() +
               ",printPassMarginLeft=" + printPassMarginLeft +
               ",printPassMarginTop=" + printPassMarginTop +
               ",printPassMarginWidth=" + printPassMarginWidth +
               ",printPassMarginHeight=" + printPassMarginHeight +
               ",printPassType=" + printType +
               ",printPassWidth=" + printPassWidth +
               ",printPassHeight=" + printPassHeight +
               ",multiplierForPrintPass=" + multiplierForPrintPass +
               "]}" +
               super.toString();
    }
    
    
    /**
     * The superclass creates the bean, then each field of this class is copied through its setter;
     * a new field must be added here too or templates will drop it.
     */
    @Override
    public Object cloneTemplate() throws CloneNotSupportedException
    {
        LayoutBean bean = (LayoutBean)super.cloneTemplate();
        
        bean.setSubType( getSubType() );
        // The array is cloned so that editing one bean's background bytes does not change the
        // other; getBackground ensures there is never a null to clone.
        bean.setBackground( getBackground().clone() );
        bean.setBackgroundId( getBackgroundId() );
        bean.setBackgroundColor( getBackgroundColor() );
        // setLayoutElements gives the copy its own list, but both beans hold the same Node
        // objects, so moving a node in one moves it in the other.
        bean.setLayoutElements( getLayoutElements() );
        bean.setPurpose( getPurpose() );
        bean.setFormat( getFormat() );
        bean.setOrientation( getOrientation() );
        
        bean.setPrintPassMarginLeft( getPrintPassMarginLeft() );
        bean.setPrintPassMarginTop( getPrintPassMarginTop() );
        bean.setPrintPassMarginWidth( getPrintPassMarginWidth() );
        bean.setPrintPassMarginHeight( getPrintPassMarginHeight() );
        bean.setPrintType( getPrintType() );
        bean.setPrintPassWidth( getPrintPassWidth() );
        bean.setPrintPassHeight( getPrintPassHeight() );
        
        bean.setMultiplierForPrintPass( getMultiplierForPrintPass() );
        
        return bean;
    }


    public int getPrintPassMarginLeft()
    {
        return printPassMarginLeft;
    }


    public void setPrintPassMarginLeft( int printPassMarginLeft )
    {
        this.printPassMarginLeft = printPassMarginLeft;
    }


    public int getPrintPassMarginTop()
    {
        return printPassMarginTop;
    }


    public void setPrintPassMarginTop( int printPassMarginTop )
    {
        this.printPassMarginTop = printPassMarginTop;
    }


    public int getPrintPassMarginWidth()
    {
        return printPassMarginWidth;
    }


    public void setPrintPassMarginWidth( int printPassMarginWidth )
    {
        this.printPassMarginWidth = printPassMarginWidth;
    }


    public int getPrintPassMarginHeight()
    {
        return printPassMarginHeight;
    }


    public void setPrintPassMarginHeight( int printPassMarginHeight )
    {
        this.printPassMarginHeight = printPassMarginHeight;
    }


    public PrintType getPrintType()
    {
        return printType;
    }


    public void setPrintType( PrintType printType )
    {
        this.printType = printType;
    }
    
    
    /**
     * Resolves the type through PrintType.byInteger using the purpose passed in, not this bean's
     * purpose field, which is left unchanged.
     */
    public void setPrintType( Integer printTypeValue, LayoutPurposeType.LayoutPurpose purpose )
    {
        printType = PrintType.byInteger( printTypeValue, purpose );
    }


    public int getPrintPassWidth()
    {
        return printPassWidth;
    }


    public void setPrintPassWidth( int printPassWidth )
    {
        this.printPassWidth = printPassWidth;
    }


    public int getPrintPassHeight()
    {
        return printPassHeight;
    }


    public void setPrintPassHeight( int printPassHeight )
    {
        this.printPassHeight = printPassHeight;
    }


    /**
     * Throws NullPointerException if printType was set to null.
     */
    public String getPrintTypeString()
    {
        return printType.name();
    }
    
    
    /**
     * True only for pass printing with the old print type, the counterpart of isPrintPassNewer; at
     * most one of the two is true at a time.
     */
    public boolean checkUpdatePrintPass()
    {
        return purpose == LayoutPurposeType.LayoutPurpose.PASS_PRINTING &&
               printType == PrintType.OLD_PASS_PRINTING;
    }
    
    
    /**
     * x / multiplierForPrintPass is int division, so the quotient is already truncated before
     * Math.round sees it: 850 / 3 gives 283, and Math.round keeps 283.
     */
    private int resizeForNewPassPrinting( int x )
    {
        return Math.round( x / multiplierForPrintPass );
    }
    
    
    public int getPrintPassResizeWidth()
    {
        return resizeForNewPassPrinting( printPassWidth );
    }
    
    
    public int getPrintPassResizeHeight()
    {
        return resizeForNewPassPrinting( printPassHeight );
    }


    public int getMultiplierForPrintPass()
    {
        return multiplierForPrintPass;
    }


    public void setMultiplierForPrintPass( int multiplierForPrintPass )
    {
        this.multiplierForPrintPass = multiplierForPrintPass;
    }


    /**
     * Classe che definisce un elemento statico o dinamico
     * di un layout
     */
    public static class Node implements  Serializable
    {
        public static final long serialVersionUID = 1978502173538576913L;
        
        /** bean id */
        private int beanId;
        /** bean type */
        private short beanType;
 
        /** x position top-left */
        private short x;
        /** y position top-left */
        private short y;

        /** icon expand */
        private byte iconExpand = 1;
        /** image id if static image */
        private int imageId = 0;
        /** node type, static text by default */
        private byte type = 4;

        /** static node blob */
        private byte[] blob;

        
        public int getBeanId()
        {
            return beanId;
        }


        public byte getIconExpand()
        {
            return iconExpand;
        }


        public short getX()
        {
            return x;
        }


        public short getY()
        {
            return y;
        }


        public void setBeanId( int beanId )
        {
            this.beanId = beanId;
        }


        public void setIconExpand( byte iconExpand )
        {
            this.iconExpand = iconExpand;
        }


        public void setX( short x )
        {
            this.x = x;
        }


        public void setY( short y )
        {
            this.y = y;
        }
        
        
        /**
         * A missing blob is shown as size -1, which keeps it apart from an empty blob of size 0.
         */
        @Override
        public String toString()
        {
            return Node.class.getName()+":[beanId=" + getBeanId() +
                   ",beanType=" + getBeanType() +
                   ",type=" + typeToString() +
                   ",x=" + getX() +
                   ",y=" + getY() +
                   ",imageId=" + getImageId() +
                   ",iconExpand=" + getIconExpand() +
                   ",blobSize=" + (getBlob() == null ? -1 : getBlob().length) + "]";
        }


        public int getImageId()
        {
            return imageId;
        }


        /**
         * Raw kind code: 4 by default, 5 through 11 used elsewhere; getDynamicFields and
         * typeToString both switch on it.
         */
        public byte getType()
        {
            return type;
        }


        public void setImageId( int imageId )
        {
            this.imageId = imageId;
        }


        public void setType( byte type )
        {
            this.type = type;
        }
        
        
        /**
         * Gives the name used by toString; any code without a case here returns UNKNOWN!.
         */
        public String typeToString()
        {
            switch( getType() )
            {
                case 4:
                    return "STATIC_TEXT";

                case 5:
                    return "STATIC_IMAGE";

                case 6:
                    return "DYNAMIC_TEXT";

                case 7:
                    return "DYNAMIC_IMAGE";

                case 8:
                    return "DYNAMIC_BARCODE";

                case 10:
                    return "DYNAMIC_TEXT_MULTI_LINE";

                case 11:
                    return "DYNAMIC_TEXT_RESIZE_FONT";

                default:
                    return "UNKNOWN!";
            }
        }


        /**
         * No default is set, so this returns null until setBlob is called.
         */
        public byte[] getBlob()
        {
            return blob;
        }


        public void setBlob( byte[] blob )
        {
            this.blob = blob;
        }
        
        
        public short getBeanType()
        {
            return beanType;
        }
        
        
        /**
         * Kept apart from the byte type code; the two fields are set and read independently.
         */
        public void setBeanType( short beanType )
        {
            this.beanType = beanType;
        }
    }
}
