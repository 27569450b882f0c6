package axs.wsm.beans;

/**
 * How a field of a form filled at a totem is shown to the visitor.
 */
public enum FormFieldOption {
	/** the visitor must fill the field */
	REQUIRED,
	/** the visitor may fill the field */
	OPTIONAL,
	/** the field is shown but cannot be changed */
	READONLY,
	/** the field is not shown */
	HIDDEN
}
