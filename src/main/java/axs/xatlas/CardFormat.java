package axs.xatlas;

/**
 * A card format: how the code read from a card is decoded.
 */
public class CardFormat extends XatlasObject {

	/**
	 * Kept fixed; changing it makes earlier serialized card formats fail to deserialize.
	 */
	private static final long serialVersionUID = -1351949157500954632L;

	private String plantCode;

	public String getPlantCode() {
		return plantCode;
	}

	public void setPlantCode(String plantCode) {
		this.plantCode = plantCode;
	}
}
