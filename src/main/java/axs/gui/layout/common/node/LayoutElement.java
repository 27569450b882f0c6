/*
 * Serves as the base Swing label for elements placed on a layout, each backed by a LayoutBean.Node
 * that subclasses marshal their fields into and unmarshal from. It holds the shared display state
 * these elements use: selection, rotation in quarter turns, text reference, translation flag,
 * stretch and grey-background options. A subclass constructor stores the node and then calls
 * refresh, which unmarshals and then repaints. updateUI fixes the look to the shared PrintLabelUI.
 */
package axs.gui.layout.common.node;

import axs.gui.swing.AXSJLabel;
import axs.wsm.beans.LayoutBean;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

public abstract class LayoutElement extends AXSJLabel {

	private static final long serialVersionUID = 6354686430911529290L;

	/**
	 * Protected so that subclass constructors can assign it before calling refresh. doUnmarshal
	 * implementations read it, so it must be set first.
	 */
	protected LayoutBean.Node beanNode;
	private boolean selected = false;
	private boolean toTranslate = true;
	private boolean toRemarshall = false;
	private int rotation = 0;
	private int delta = 0;
	private String TextReference = "";
    private boolean iconStretchToFit = true;
    private int substringStartPosition = 0;
    private int substringEndPosition = 0;
    /**
     * Passed to Rotation by IconElementLabel when it builds the rotated image.
     */
    protected boolean greyBackground = true;
    
	public LayoutElement() {
		super();
	}
	
	public LayoutBean.Node getBeanNode() {
		return beanNode;
	}
	
	public JComponent getComponent() {
		return (JComponent)this;
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#updateUI()
	 */
	@Override
	public void updateUI() {
		// JLabel calls updateUI during construction and on look-and-feel changes, so every element
		// always uses this single shared delegate regardless of the installed look and feel.
		this.setUI(PrintLabelUI.INSTANCE);
	}
	
	/**
	 * Get the tooltip text associated with the element
	 */
	public String getTooltip() {
		return getToolTipText();
	}
    
    /**
     * Fields are unmarshalled before revalidate and repaint, so layout and painting see the loaded
     * values. If doUnmarshal throws, neither revalidate nor repaint runs.
     */
    public void refresh() throws Exception {
        doUnmarshal();
        revalidate();
        repaint();
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
    
    protected void doGraphicSelection(Graphics g) {
        g.setColor(Color.RED);
        // One pixel is subtracted because drawRect covers width+1 by height+1 pixels, and the
        // frame must stay inside the component's bounds.
        g.drawRect(0, 0, getBounds().width - 1, getBounds().height - 1);
    }

    /**
     * Marshall the object fields on the Node in a specific format (XML)
     * @param beanNode ({@link axs.wsm.beans.LayoutBean.Node}) this is the node used to store the fields
     */
    public abstract void doMarshal(LayoutBean.Node beanNode);
    public abstract void doUnmarshal() throws Exception ;

    public boolean isToRemarshall() {
    	return this.toRemarshall;
    }

    public void setToRemarshall(boolean toRemarshall) {
    	this.toRemarshall = toRemarshall;
    }
    
    public int getRotation() {
		return rotation;
	}

	/**
	 * Only the value 4 wraps to 0, so stepping from 3 by one quarter turn gives 0. Other values
	 * outside 0 to 3, such as 5 or -1, are stored unchanged.
	 */
	public void setRotation(int rotation) {
		if(rotation == 4) {
			rotation = 0;
		}
		this.rotation = rotation;
	}

	public int getDelta() {
		return delta;
	}

	public void setDelta(int delta) {
		this.delta = delta;
	}

	public String getTextReference() {
		return TextReference;
	}

	public void setTextReference(String textReference) {
		this.TextReference = textReference;
	}

    public boolean isIconStretchToFit() {
        return iconStretchToFit;
    }

    public void setIconStretchToFit(boolean b) {
        this.iconStretchToFit = b;
    }

    public boolean isToTranslate() {
        return toTranslate;
    }
    
    public void setToTranslate(boolean translate) {
        this.toTranslate = translate;
    }

    public int getSubstringStartPosition() {
        return substringStartPosition;
    }

    public void setSubstringStartPosition(int substringStartPosition) {
        this.substringStartPosition = substringStartPosition;
    }

    public int getSubstringEndPosition() {
        return substringEndPosition;
    }

    public void setSubstringEndPosition(int substringEndPosition) {
        this.substringEndPosition = substringEndPosition;
    }    
    
    public final void setGreyBackground(boolean greyBackground) {
        this.greyBackground = greyBackground;
    }

    public final boolean isGreyBackground() {
        return greyBackground;
    }
    
    private boolean equalsReference(String text) {
    	// Matches case-insensitively against either the displayed text or the stored reference. A
    	// null getText() simply gives false for that side, because equalsIgnoreCase(null) returns
    	// false.
    	return  text.equalsIgnoreCase(getText()) || text.equalsIgnoreCase(getTextReference());
    }
    
    /**
     * Renames legacy visitor field names to their current names, setting both text and reference
     * so the two stay consistent. The branches are exclusive, so at most one rename happens per
     * call. For example, a text of "VISITOR.CITY" becomes "Visitor.residencePlace".
     */
    public void updateElement()
    {
    	// old visitor field: new visitor field
    	if (equalsReference("Visitor.surname")) {
    		setText("Visitor.lastname");
    		setTextReference("Visitor.lastname");
    	}
    	else if (equalsReference("Visitor.soc_descr")) {
    		setText("Visitor.societyDescription");
    		setTextReference("Visitor.societyDescription");
    	}
    	else if (equalsReference("Visitor.address")) {
    		setText("Visitor.residenceStreet");
    		setTextReference("Visitor.residenceStreet");
    	}
    	else if (equalsReference("Visitor.city")) {
    		setText("Visitor.residencePlace");
    		setTextReference("Visitor.residencePlace");
    	}
    	else if (equalsReference("Visitor.cap")) {
    		setText("Visitor.residenceZipCode");
    		setTextReference("Visitor.residenceZipCode");
    	}
    	else if (equalsReference("Visitor.province")) {
    		setText("Visitor.residenceProvince");
    		setTextReference("Visitor.residenceProvince");
    	}
    	else if (equalsReference("Visitor.nation")) {
    		setText("Visitor.residenceCountry");
    		setTextReference("Visitor.residenceCountry");
    	}
    	else if (equalsReference("Visitor.model")) {
    		setText("Visitor.vehicleModel");
    		setTextReference("Visitor.vehicleModel");
    	}
    }
}
