package axs.xatlas.types;

/**
 * How the code of a user technology was obtained.
 */
public enum UserCodeOrigin {
	MANUAL,
	AUTOMATIC,
	IMPORT
}
