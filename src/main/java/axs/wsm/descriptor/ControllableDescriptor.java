package axs.wsm.descriptor;

import axs.object.status.Status;
import axs.util.WrapperUtils;
import axs.wsm.beans.BeanFactory;
import axs.wsm.beans.ExtAxsBean;
import axs.wsm.beans.StatusImages;
import axs.xatlas.types.Geoposition;

/**
 * Base for controllable objects; the factory falls back to it for types that BeanUtils reports as
 * controllable.
 */
public class ControllableDescriptor extends ChildDescriptor implements Geopositionable {
    static final long serialVersionUID = -3218886486353039862L;

    /** the image id to be displayed of the object */
    private int imageId;
    /** the StatusImages with different status */
    private StatusImages statusImages = new StatusImages();
    
    /** the synoptic id related to the object */
    private int synopticId;
    /** the network device id of the object */
    private int netDeviceId;
    /** the field referent id associated with the object */
    private int fieldReferentId;
    
    /** the status of the object */
    private Status status;
    /** whether this object is enabled */
    private boolean enabled;
    private String enteringReachedZone;
    private String exitingReachedZone;
    
    /** the ip address of this object */
    private String ipAddress;
    
    private Short apbControl;
    
    private String transactionType;
    
    private String dorsale;

    private String fsVersion;
    
    private boolean disused;
    
    /** the geoposition of the object */
    private Geoposition geo;
    
    /** the serial address of the object */
    private Byte serialAddress;
    private long logInsert;
    private long logUpdate;
    
    public ControllableDescriptor(short type) {
    	super(type);
    }
    
    /**
     * Copies display, network and status data from a bean; status is cloned so the two objects
     * never share it.
     */
    public ControllableDescriptor(ExtAxsBean bean) {
    	super(bean);

    	setName(bean.getName());
		setDescription(bean.getDescription());
		setParentId(bean.getParentId());
		
    	setImageId(bean.getImageId());
    	// Copies into the existing StatusImages instance rather than replacing the reference.
    	getStatusImages().copyFrom(bean.getStatusImages());
    	setSynopticId(bean.getSynopticId());
    	setNetDeviceId(bean.getNetDeviceId());
    	// The cloned status also drives getType, so this bean's status type becomes the descriptor
    	// type.
    	setStatus(BeanFactory.cloneStatus(bean.getStatus()));
    	setFieldReferentId(bean.getFieldReferentId());
    	setEnabled(bean.isEnabled());
    }
    
    
    /** @return the status of the object */
    public Status getStatus() {
        return status;
    }
    
    /** @set the object status */
    public void setStatus(Status status) {
        this.status = status;
    }

    public String toString() {
        return super.toString() + "[status="+getStatus()
          + ",imageId=" + getImageId() 
          + ",synopticId=" + getSynopticId() 
          + ",netDeviceId=" + getNetDeviceId()
            + ",enabled=" + isEnabled()
          +"]";
    }
    
    /** @return the object status type, or the base type when no status is set */
    public short getType() {
    	// With no status set, the constructor type is used; once a status exists, its type takes
    	// over.
    	if (status == null) {
    		return super.getType();
    	}
    	
        return status.getType();
    }
    
    /**
     * Gets the id which determines the icon of the object
     */
    public int getImageId() {
        return imageId;
    }
    
    /**
     * Sets the id which determines the icon of the object
     */
    public void setImageId(int imageId) {
    	this.imageId = imageId;
    }
    
    /**
     * Gets the status images
     */
    public StatusImages getStatusImages() {
        return statusImages;
    }
    
    @Override
    public ControllableDescriptor clone() {
    	ControllableDescriptor d = (ControllableDescriptor) super.clone();
		// Null members stay null instead of being cloned.
		d.status = (status == null) ? null : (Status) status.clone();
	    d.geo = (geo == null) ? null : geo.clone();
		d.statusImages = (statusImages == null) ? null : statusImages.clone();

		return d;
	}
    
    /**
     * Gets the synoptic id related to this object
     */
    public int getSynopticId() {
		return synopticId;
	}
    
    /**
     * Sets the synoptic id related to this object
     */
	public void setSynopticId(int synopticId) {
		this.synopticId = synopticId;
	}
    
	/**
	 * Gets the network device id related to this object
	 */
	public int getNetDeviceId() {
		return netDeviceId;
	}
	
	/*
	 * Sets the network device id related to this object
	 */
	public void setNetDeviceId(int netDeviceId) {
		this.netDeviceId = netDeviceId;
	}
	
	/*
	 * Gets the FieldReferent id associated with this object
	 */
	public int getFieldReferentId() {
		return fieldReferentId;
	}
	
	/**
	 * Sets the FieldReferent id associated with this object
	 */
	public void setFieldReferentId(int fieldReferentId) {
		this.fieldReferentId = fieldReferentId;
	}
	
	/**
	 * Checks whether this object is enabled
	 */
	public boolean isEnabled() {
		return enabled;
	}
	
	/**
	 * Sets whether this object is enabled
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getEnteringReachedZone() {
		return enteringReachedZone;
	}

	public void setEnteringReachedZone(String enteringReachedZone) {
		this.enteringReachedZone = enteringReachedZone;
	}

	public String getExitingReachedZone() {
		return exitingReachedZone;
	}

	public void setExitingReachedZone(String exitingReachedZone) {
		this.exitingReachedZone = exitingReachedZone;
	}

	/** @return the ip address of this object */
	public String getIpAddress() {
		return ipAddress;
	}

	/** @set the ip address of this object */
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	

	public Short getApbControl() {
		return apbControl;
	}
	public void setApbControl(Short apbControl) {
		this.apbControl = apbControl;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getDorsale() {
		return dorsale;
	}

	public void setDorsale(String dorsale) {
		this.dorsale = dorsale;
	}

	public void setFsVersion(String fsVersion) {
		this.fsVersion = fsVersion;
	}

    public String getFsVersion() {
        return fsVersion;
    }

	
	/**
	 * @return whether the controllable item in question is disused
	 */
	public boolean isDisused() {
		return disused;
	}
	
	public void setDisused(boolean disused) {
		this.disused = disused;
	}
	
    /** @return the item geoposition */
	@Override
	public Geoposition getGeo() {
		return geo;
	}

	public void setGeo(Geoposition geo) {
		this.geo = geo;
	}
	
	/**
	 * A null serial address means none is assigned; the setter takes a primitive, so once set it
	 * cannot be cleared back to null.
	 */
	public boolean isUsingSerialAddress() {
		return serialAddress != null;
	}
	
	/** this value is meaningful ONLY if isUsingSerialAddress() == true */
	public byte getSerialAddress() {
		// When no serial address is set, this returns the WrapperUtils default, so check
		// isUsingSerialAddress first.
		return WrapperUtils.getByte(serialAddress);
	}
	
	public void setSerialAddress(byte serialAddress) {
		this.serialAddress = serialAddress;
	}

	public long getLogInsert() {
		return logInsert;
	}

	public void setLogInsert(long logInsert) {
		this.logInsert = logInsert;
	}

	public long getLogUpdate() {
		return logUpdate;
	}

	public void setLogUpdate(long logUpdate) {
		this.logUpdate = logUpdate;
	}
}
