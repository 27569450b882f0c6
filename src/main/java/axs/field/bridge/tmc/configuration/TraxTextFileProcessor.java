package axs.field.bridge.tmc.configuration;

/**
 * Handed with a file name to the type commands that send a text file to a terminal
 * ({@code Trax.getTypeCommand}). No caller asks anything of it yet, so it declares no member.
 */
public interface TraxTextFileProcessor {
}
