/*
 * Holds a synoptic picture: background image bytes with their size and MIME type, an optional SVG
 * document, and an ordered collection of Node entries, each placing a referenced bean and image at
 * x/y coordinates. cloneTemplate, getContent and setContent move nodes only as per-node clones, so
 * a copy never shares Node objects with this bean. Export writes each node as serialized data plus
 * two bean references that are resolved in a second pass. Import must run readReferences1stPass,
 * which empties the node collection, before readReferences2ndPass rebuilds it.
 */
package axs.wsm.beans;

import axs.interfaces.import_export.BeanReferences;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.BeanConstants;
import axs.object.beans.BeanKey;
import axs.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class SynopticBean extends ExtCoreBean {
	
	static final long serialVersionUID = 8192002066442613036L;
	
	@Override
	public short getType() {
		// Type code of this bean; Content passes the same value 53 to BaseBeanMetaData.getTag when
		// it builds its tag.
		return 53;
	}	
	
    /**
     * Raw background image data; getBackground replaces null with an empty array.
     */
    private byte[]   background;
    private int      backgroundWidth;
    private int      backgroundHeight;
    private String   backgroundMimeType = ""; // contains mimeType of background
    /**
     * Keeps insertion order and allows duplicates; getNodes hands out this live collection, so
     * edits made by callers change the bean directly.
     */
    private Collection<Node> nodes = new LinkedList<Node>();
    private int      backgroundId;
    /**
     * Defaults to true; toString reports the SVG length only while this is set.
     */
    private boolean  nativeSvg = true;
    private String   svgXml;

    public SynopticBean() {
        super();
    }
    
    public byte[] getBackground() {
    	// Swapping null for a zero-length array lets toString read .length and cloneTemplate call
    	// clone() without a null check; the empty array then stays in the field.
    	if(background==null)
    		background = new byte[0];
        return background;
    }

    public void setBackground(byte[] background) {
        this.background = background;
    }

    public int getBackgroundWidth() {
        return backgroundWidth;
    }

    public void setBackgroundWidth(int backgroundWidth) {
        this.backgroundWidth = backgroundWidth;
    }

    public int getBackgroundHeight() {
        return backgroundHeight;
    }

    public void setBackgroundHeight(int backgroundHeight) {
        this.backgroundHeight = backgroundHeight;
    }

    public String getBackgroundMimeType()
    {
    	return backgroundMimeType;
    }

    public void setBackgroundMimeType(String mimeType)
    {
    	backgroundMimeType = StringUtils.check(mimeType);
    }
 
    public int getBackgroundId() {
        return backgroundId;
    }

    public void setBackgroundId(int bgId) {
        backgroundId = bgId;
    }

    public boolean isNativeSvg() {
        return nativeSvg;
    }

    public void setNativeSvg(boolean nativeSvg) {
        this.nativeSvg = nativeSvg;
    }

    public String getSvgXml() {
        return svgXml;
    }

    public void setSvgXml(String svgXml)
    {
		this.svgXml = svgXml;
	}
    
    public boolean addNode(Node node) {
		return nodes.add(node);
	}

    public boolean removeNode(Node node) {
		// Removes the first element equal to node; Node does not override equals, so this matches
		// by identity.
		return nodes.remove(node);
	}

    public void removeAllNodes() {
		nodes.clear();
	}

    public Collection<Node> getNodes() {
        return nodes;
    }
    
    public String toString() {
		return "\n\t{" + SynopticBean.class.getName() + ":" +
		"[background=["+getBackgroundMimeType()+","+getBackground().length+" bytes,"+getBackgroundWidth()+"x"+getBackgroundHeight()+"]" +
		",backgroundId="+getBackgroundId()+
		(isNativeSvg()? ",svgXml="+StringUtils.check(getSvgXml()).length()+" characters" : "")+
		",nodes[size="+getNodes().size()+"]="+getNodes()+
		"]}"+super.toString();
    }

    @Override
	public Object cloneTemplate() throws CloneNotSupportedException {
    	SynopticBean bean = (SynopticBean) super.cloneTemplate();
        // The byte array is cloned so the copy's background can change independently;
        // getBackground guarantees it is non-null here.
        bean.setBackground(getBackground().clone());
        bean.setBackgroundWidth(getBackgroundWidth());
        bean.setBackgroundHeight(getBackgroundHeight());
        bean.setBackgroundMimeType(getBackgroundMimeType());
        bean.setBackgroundId(getBackgroundId());
        // Each node is added as a Node.clone copy, so the two beans hold separate Node objects.
        for (Node node : this.nodes) {
        	bean.nodes.add(node.clone());
		}
        bean.setNativeSvg(isNativeSvg());
        // Strings are immutable, so sharing svgXml is enough.
        bean.setSvgXml(getSvgXml());
        return bean;
    }
    
	@Override
	public void writeReferences(ReferenceWriter referenceWriter)
	{
		super.writeReferences(referenceWriter);

		// Snapshot into an array so each node can be addressed by its position i.
		Node [] nodes = getNodes().toArray(new Node[getNodes().size()]);
		// The length is the full node count, including nodes skipped below, so each written node
		// keeps its collection position as its index and skipped indices get no entries.
		referenceWriter.setLength("nodes",nodes.length);
		for (int i = 0 ; i < nodes.length ; i++)
		{
			// nodes whose bean or image is missing are not exported
			if (referenceWriter.isMissingBean(nodes[i].getBeanId(), nodes[i].getBeanType()) ||
					referenceWriter.isMissingBean(nodes[i].getImageId(), (short) 48))
				continue;
			String idx = BeanReferences.idx("nodes",i);
			// The whole node is stored as serialized content; its bean and image ids are also
			// registered as second-pass references so readReferences2ndPass can overwrite them
			// with the ids the reader resolves.
			referenceWriter.setSerializableData(idx + ".content",nodes[i]);
			referenceWriter.set2ndPassBean(idx+ ".beanId", nodes[i].getBeanId(), nodes[i].getBeanType());
			referenceWriter.set2ndPassBean(idx + ".imageId", nodes[i].getImageId(), (short) 48);
		}

	}

	@Override
	public void readReferences1stPass(ReferenceReader referenceReader)
	{
		super.readReferences1stPass(referenceReader);
		// Clearing here, before the second pass appends, stops an import from adding to nodes the
		// bean already held.
		removeAllNodes();
	}

	@Override
	public void readReferences2ndPass(ReferenceReader referenceReader)
	{
		super.readReferences2ndPass(referenceReader);
		// Slots are sized by the exported length, which can include indices that were skipped on
		// export.
		Node[] nodes = new Node[referenceReader.getLength("nodes")];
		for(int i=0;i<nodes.length;i++)
		{
			String idx = BeanReferences.idx("nodes",i);
			nodes[i] = (Node) referenceReader.getSerializableData(idx + ".content");

			// When no content comes back for this index, the slot stays null and the final loop
			// drops it.
			if (nodes[i] != null)
			{
				// check if tag present
				BeanKey beanKey = referenceReader.getBeanKey(idx+".beanId");
				if (beanKey != null)
				{
					nodes[i].setBeanId(beanKey.id);
					nodes[i].setBeanType(beanKey.type);
				}
				else
				{
					// When the referenced bean does not resolve, the node is kept but detached,
					// with id 0 and type 0.
					nodes[i].setBeanId(0);
					nodes[i].setBeanType((short) 0);
				}

				// The image id is always overwritten with the id the reader resolves for this
				// index.
				nodes[i].setImageId(referenceReader.getBeanId(idx + ".imageId"));
			}
		}
		// Nodes are appended in index order, so the exported order is kept, minus any dropped
		// slots.
		for (Node node : nodes) {
			if (node != null)
				addNode(node);
		}

	}

	/**
	 * Builds a detached snapshot: nodes go in as clones, and the background bytes, size and MIME
	 * type are not part of Content.
	 */
	public Content getContent() {
		Content content = new Content(getId());
		content.setNodeClones(nodes);
		content.setBackgroundId(backgroundId);
		content.setNativeSvg(nativeSvg);
		content.setSvgXml(svgXml);
		return content;
	}
	
	public void setContent(Content content) {	
		// Replaces the node collection in place with fresh clones, so later edits to content do
		// not reach this bean.
		nodes.clear();
		nodes.addAll(content.getNodeClones());
		backgroundId = content.getBackgroundId();
		nativeSvg = content.isNativeSvg();
		svgXml = content.getSvgXml();
	}
	
    /**
     * Cloneable transfer object carrying the node list and SVG settings of one synoptic, labelled
     * with a tag derived from the bean id.
     */
    public static final class Content implements Cloneable {	
    	private List<Node> nodes;
    	private int backgroundId;
    	private boolean nativeSvg;
    	private String svgXml;
    	private final String tag;
    	
    	public Content(int id) {
    		// The tag is fixed at construction from type code 53 and the given id, and clones keep
    		// it.
    		tag = BaseBeanMetaData.getTag((short) 53, id);
    	}
    	
    	@Override
    	public Content clone() {
    		try {
    			// super.clone copies the fields shallowly; the node list is then rebuilt from
    			// clones so the original and the clone share neither the list nor any Node.
    			// CloneNotSupportedException cannot occur because Content implements Cloneable, so
    			// it is turned into UnknownError.
    			Content clone = (Content) super.clone();
    			clone.setNodeClones(nodes);
    			return clone;
    		} catch (CloneNotSupportedException ex) {
    			throw new UnknownError();
    		}
    	}  	
    	
		public List<Node> getNodes() {
			// Returns the live list; getNodeClones gives independent copies.
			return nodes;
		}
		
		public void setNodes(List<Node> nodes) {
			this.nodes = nodes;
		}

		public List<Node> getNodeClones() {
			// Example: a stored list of three nodes yields a new ArrayList of three fresh clones
			// and leaves the stored nodes untouched.
			List<Node> list = new ArrayList<>(nodes.size());
			for (Node node : nodes) {
				list.add(node.clone());
			}
			return list;
		}	
		
		public void setNodeClones(Collection<Node> nodes) {
			List<Node> list = new ArrayList<>(nodes.size());
			for (Node node : nodes) {
				list.add(node.clone());
			} 
			setNodes(list);
		}
    	
		public int getBackgroundId() {
			return backgroundId;
		}
		
		public void setBackgroundId(int backgroundId) {
			this.backgroundId = backgroundId;
		}

		public boolean isNativeSvg() {
			return nativeSvg;
		}
		
		public void setNativeSvg(boolean nativeSvg) {
			this.nativeSvg = nativeSvg;
		}

		public String getSvgXml() {
			return svgXml;
		}
		
		public void setSvgXml(String synopticXml) {
			this.svgXml = synopticXml;
		}
		
		public String getTag() {
			return tag;
		}
    }
    
    
    /**
     * One placed element of the synoptic: a referenced bean (id and type), an image id, a
     * position, a kind taken from the TYPE_ constants, plus an optional blob and index.
     */
    public static class Node implements Serializable, Cloneable {
        public static final long serialVersionUID = 1978502173538576913L;

        public static final byte TYPE_NODE = 0;
        public static final byte TYPE_LINK = 1;
        public static final byte TYPE_COMMAND = 2;
        public static final byte TYPE_LABEL = 3;
        public static final byte TYPE_ACTION = 4;
        public static final byte TYPE_SUMMARY = 5;
        public static final byte TYPE_COMMAND_SEQUENCE = 6;
        public static final byte TYPE_LABEL_PLUS = 7;
        public static final byte TYPE_WSM_ZONE_COUNTER = 8;
        public static final byte TYPE_COMMAND_ARGS = 9;
        public static final byte TYPE_IMAGE = 10;
        public static final byte TYPE_RECTANGLE = 11;
        public static final byte TYPE_LINE = 12;

        private int beanId;
        private short beanType;
        private short x;
        private short y;    
        /**
         * Defaults are iconExpand 1, no image (0) and the plain TYPE_NODE kind.
         */
        private byte iconExpand = 1;
        private int imageId = 0;
        private byte type = TYPE_NODE;
        /**
         * Boxed so it can be null when unset; toString then prints it as null.
         */
        private Integer nodeIndex;
        
        private byte[] blob;
        
        public Node() {
            super();
        }
        
        public int getBeanId() {
            return beanId;
        }

        public byte getIconExpand() { return iconExpand; }

        public short getX() {
            return x;
        }

        public short getY() {
            return y;
        }

        public void setBeanId(int beanId) {
        	this.beanId = beanId;
        }

        public void setIconExpand(byte expand) { iconExpand = expand; }

        public void setX(short x) {
            this.x = x;
        }

        public void setY(short y) {
            this.y = y;
        }

        public int getImageId() {
            return imageId;
        }

        public byte getType() {
            return type;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public void setType(byte type) {
            this.type = type;
        }
        
        public byte[] getBlob() {
            return blob;
        }
        
        public void setBlob(byte[] blob) {
            this.blob = blob;
        }

		public short getBeanType() {
			return beanType;
		}

		public void setBeanType(short beanType) {
			this.beanType = beanType;
		}
		
		public Integer getNodeIndex() {
			return nodeIndex;
		}
		
		public void setNodeIndex(Integer nodeIndex) {
			this.nodeIndex = nodeIndex;
		}
				
		public String typeToString()
		{
			return getTypeString(getType());
		}
		
		public static String getTypeString(byte type)
		{
			// Values 0 to 12 map to the constant names; anything else, such as 13 or -1, gives
			// UNKNOWN.
			switch (type)
			{
			case Node.TYPE_NODE: return "NODE";
			case Node.TYPE_LINK: return "LINK";
			case Node.TYPE_COMMAND: return "COMMAND";
			case Node.TYPE_LABEL: return "LABEL";
			case Node.TYPE_ACTION: return "ACTION";
			case Node.TYPE_SUMMARY: return "SUMMARY";
			case Node.TYPE_COMMAND_SEQUENCE: return "COMMAND_SEQUENCE";
			case Node.TYPE_LABEL_PLUS: return "LABEL_PLUS";
			case Node.TYPE_WSM_ZONE_COUNTER: return "WSM_ZONE_COUNTER";
			case Node.TYPE_COMMAND_ARGS: return "COMMAND_ARGS";
			case Node.TYPE_IMAGE: return "IMAGE";
			case Node.TYPE_RECTANGLE: return "RECTANGLE";
			case Node.TYPE_LINE: return "LINE";
			default: return "UNKNOWN";
			}
		}
		
		@Override
		public String toString() {
			// blobSize is reported as -1 when no blob is set, which tells it apart from an empty
			// blob of length 0.
			return Node.class.getName()+":["+
			"beanId="+getBeanId()+
			",beanType="+BeanConstants.info[getBeanType()]+
			",type="+typeToString()+
			",x="+getX()+
			",y="+getY()+
			",imageId="+getImageId()+
			",iconExpand="+getIconExpand()+
			",blobSize="+(getBlob()==null ? -1 : getBlob().length)+
			",nodeIndex="+nodeIndex+
			"]";
		}

		@Override
		public Node clone() {
			try {
				Node clone = (Node) super.clone();
				// The blob array is cloned so clones do not share its bytes; the other fields are
				// primitives or an immutable Integer, already copied by super.clone.
				if (clone.blob != null) clone.blob = clone.blob.clone();
				return clone;
			} catch (CloneNotSupportedException ex) {
				throw new UnknownError();
			}
		}
    }


}
