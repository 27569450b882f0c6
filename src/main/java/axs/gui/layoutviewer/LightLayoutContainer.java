package axs.gui.layoutviewer;

import axs.gui.layout.common.node.LayoutElement;
import axs.gui.util.BeanAccess;
import axs.wsm.beans.LayoutBean;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.LinkedList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.apache.log4j.Logger;

/**
 * The base container for layout elements.
 */
public class LightLayoutContainer extends LightPaintedPanel {
	private static final long serialVersionUID = -8463181353242662427L;

	/** The layout nodes. */
	private LinkedList<LayoutElement> nodes;

	/** The layout bean rappresentation. */
	private LayoutBean layoutBean;
	private final Logger logger = Logger.getLogger(getClass());
	private final BeanAccess beanAcc;



	/**
	 * Instantiates a new layout container.
	 *
	 * @param lb the layout bean rappresentation
	 * @param beanAcc the bean access
	 * @throws Exception 
	 */
	public LightLayoutContainer(LayoutBean lb, BeanAccess beanAcc) throws Exception {
		logger.debug("start LightLayoutContainer constructor lb="+(lb==null ? null : lb.toString()));
		layoutBean = lb;

		setOpaque(true);
		// With a null layout manager, children keep the bounds set in createGraphics; any layout
		// manager would override the node coordinates.
		setLayout(null);

		nodes = new LinkedList<LayoutElement>();

		this.beanAcc = beanAcc;
		// Runs after beanAcc is assigned because the factory receives it; lb must not be null here
		// or rebuildLayout fails on getBackground.
		rebuildLayout(layoutBean);

		// Pins the preferred size to the bean's format size so scroll panes and parents do not
		// query the default panel size.
		setPreferredSize(getPreferredSize());
	}


	/**
	 * Adds the layout node to this container.
	 *
	 * @param nl the layout node
	 */
	private void addNode(LayoutElement nl) {	   
		logger.debug("start addNode node="+(nl==null ? null : nl.toString()));
		nodes.add(nl);
		createGraphics(nl);
	}

	/**
	 * Creates the swing interface for the label.
	 *
	 * @param nl the layout node
	 */
	private void createGraphics(LayoutElement nl) {
		logger.debug("start createGraphics node="+(nl==null ? null : nl.toString()));
		if(nl == null) return;
		LayoutBean.Node beanNode = nl.getBeanNode();
		JComponent label = nl.getComponent();
		// The component is added before setBounds, keeping its own width and height and taking
		// only x and y from the bean node.
		add(label);
		label.setBounds(beanNode.getX(), beanNode.getY(), label.getBounds().width, label.getBounds().height);
		logger.debug(String.format("node bound=%s",label.getBounds()));
	}

	/**
	 * Removes all the nodes.
	 */
	private void removeAllNodes() {
		logger.debug("start removeAllNodes");
		nodes.clear();
		repaint();
	}	

	/*
	 * (non-Javadoc)
	 * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
	 */
	@Override
	public void paintComponent(Graphics g) {
		logger.debug("start paintComponent");
		super.paintComponent(g);
	}

	/**
	 * Rebuild layout.
	 *
	 * @param lb the layout bean rappresentation
	 * @throws Exception 
	 */
	private void rebuildLayout(LayoutBean lb) throws Exception {
		logger.debug("start rebuildLayout, Layoutbean="+lb);
		setPreferredSize(getPreferredSize());
		setBackgroundImage(new ImageIcon(lb.getBackground()));
		setBackground(lb.getBackgroundColor());

		// Clears only the node list; components already added to the panel are not removed here.
		removeAllNodes();
		// Iterates the field, not the parameter, so a different bean passed in would still rebuild
		// from the constructor's bean.
		for(LayoutBean.Node node : layoutBean.getNodes()) 
			addNode(LightLayoutElementFactory.createNode(node,beanAcc));
	}

	@Override
	public Dimension getPreferredSize() {
		// Called during super construction before layoutBean is set, so the null branch must stay.
		if (layoutBean == null)
			return super.getPreferredSize();
		else
			return layoutBean.getFormatSize();
	}

}
