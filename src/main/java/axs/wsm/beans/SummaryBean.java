/*
 * A bean that summarizes a set of other beans by id, together with a type, a depth level, an
 * image, a synoptic, a geoposition and per-status images. A depth level above 0 makes it
 * composite, meaning its summarized ids are read as other beans of this same type (126).
 * writeReferences exports the ids under named keys. The two read passes import them: the first
 * pass clears them, and the second fills them from the reader under the same keys.
 */
package axs.wsm.beans;

import axs.interfaces.import_export.BeanReferences;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.util.ArrayUtils;
import axs.xatlas.types.Geoposition;

public class SummaryBean extends ExtCoreBean {
    private static final long serialVersionUID = 5823050641046712057L;
    public static final byte MAX_DEPTH_LEVEL = 9;
    private short summarizedType = 0;
    private byte depthLevel;
    private int imageId;
    private StatusImages statusImages = new StatusImages();
    private int synopticId;
    private int[] summarizedObjects = new int[0];
    private Geoposition geo = new Geoposition();

    public short getSummarizedType() {
        return summarizedType;
    }

    public void setSummarizedType(short summarizedType) {
        this.summarizedType = summarizedType;
    }

    public byte getDepthLevel() {
        return depthLevel;
    }

    public void setDepthLevel(byte depthLevel) {
        this.depthLevel = depthLevel;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public StatusImages getStatusImages() {
        return statusImages;
    }

    /**
     * Merges the given images into the existing StatusImages instead of storing the passed object.
     * Passing null or an empty instance therefore clears the images.
     */
    public void setStatusImages(StatusImages statusImages) {
        this.statusImages.merge(statusImages);
    }

    public int getSynopticId() {
        return synopticId;
    }

    public void setSynopticId(int synopticId) {
        this.synopticId = synopticId;
    }

    public int[] getSummarizedObjects() {
	return summarizedObjects;
    }

    public void setSummarizedObjects(int[] summarizedObjects) {
	// Null is stored as an empty array, so writeReferences can read its length without a check.
	this.summarizedObjects = summarizedObjects != null ? summarizedObjects : new int[0];
    }

    @Override
    public short getType() {
	return 126;
    }
	
    public boolean isComposite() {
	return getDepthLevel() > 0;
    }
	
    public boolean isHomogeneous() {
	return getSummarizedType() != 0;
    }

	public Geoposition getGeo() {
		return geo;
	}

	public void setGeo(Geoposition geo) {
		this.geo = geo;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
	    SummaryBean out = (SummaryBean) super.cloneTemplate();
	    out.setSummarizedType(summarizedType);
	    out.setDepthLevel(depthLevel);
	    out.setImageId(imageId);
	    // Goes through setStatusImages, so the images are merged into the copy's StatusImages
	    // object rather than the reference being assigned.
	    out.setStatusImages(getStatusImages());
	    out.setSynopticId(synopticId);
	    out.setSummarizedObjects(ArrayUtils.clone(getSummarizedObjects()));
	    out.setGeo(geo != null ? geo.clone() : null);
	    return out;
	}	
	
	@Override
	public String toString() {
		return "\n\t{" + SummaryBean.class.getName() + ":"
				+ "[depthLevel=" + depthLevel
				+ ",summarizedType=" + BeanUtils.getTypeName(summarizedType)
				+ ",synopticId=" + synopticId
				+ ",imageId=" + imageId
				+ ",controllables.length=" + ArrayUtils.getLength(summarizedObjects)
				+ ",geo=" + geo
				+ "]}" + super.toString(); 
	}
	
	@Override
	public void writeReferences(ReferenceWriter writer) {
	    super.writeReferences(writer);
	    
	    writer.set2ndPassBean("synopticId", getSynopticId(), (short) 53);
	    writer.set2ndPassBean("imageId", getImageId(), (short) 48);

	    // Collections
	    int[] summarizedObjects = getSummarizedObjects();
	    writer.setLength("summarizedObjects", summarizedObjects.length);
	    
	    // Composite summaries reference other beans of type 126, matching getType. Non-composite
	    // summaries write each id as a generic bean reference.
	    if(this.isComposite()){
		for (int i = 0; i<summarizedObjects.length; i++) {
		    writer.set2ndPassBean(BeanReferences.idx("summarizedObjects", i), summarizedObjects[i], (short) 126);
		}
	    } else {
		for (int i = 0; i<summarizedObjects.length; i++) {
		    writer.set2ndPassAxsBean(BeanReferences.idx("summarizedObjects", i), summarizedObjects[i]);
		}
	    }
	}
	
	/**
	 * The first pass sets the ids to 0 and the array to empty. Real values only come in the second
	 * pass.
	 */
	@Override
	public void readReferences1stPass(ReferenceReader reader) {
		super.readReferences1stPass(reader);
		
		// 1st Pass references
		setSynopticId(0); 
		setImageId(0);

		// Collections
		int[] summarizedObjects = new int[0];
		setSummarizedObjects(summarizedObjects);
	}

	@Override
	public void readReferences2ndPass(ReferenceReader reader) {
		super.readReferences2ndPass(reader);

		setSynopticId(reader.getBeanId("synopticId"));
		setImageId(reader.getBeanId("imageId"));
		
		//Collections
		int[] summarizedObjects = new int[reader.getLength("summarizedObjects")];
		for (int i=0; i<summarizedObjects.length; i++) {
			summarizedObjects[i] = reader.getBeanId(BeanReferences.idx("summarizedObjects", i));
		}
		setSummarizedObjects(summarizedObjects);
	}
}
