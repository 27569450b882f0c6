package axs.xatlas.types;

/**
 * What of a biometric template is written on the card.
 */
public enum WrittenOnCardType {
	/**
	 * Nothing of the template is put on the card.
	 */
	NO_WRITING,
	TEMPLATE,
	TEMPLATE_AND_PHOTO
}
