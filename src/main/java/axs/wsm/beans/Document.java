package axs.wsm.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * An identity document shown by a visitor: its type, when it expires and the image of its scan.
 */
public class Document implements Serializable {

	static final long serialVersionUID = -2201736545012379428L;

	private String type;
	/**
	 * The Date is stored and returned as the same object, so changing it outside changes this
	 * document.
	 */
	private Date expiration;
	private int imageId;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Date getExpiration() {
		return expiration;
	}

	public void setExpiration(Date expiration) {
		this.expiration = expiration;
	}

	/** id of the image of the scanned document; 0 for none */
	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}


	@Override
	public String toString() {
		return "Document[type=" + type + ",expiration=" + expiration + ",imageId=" + imageId + "]";
	}
}
