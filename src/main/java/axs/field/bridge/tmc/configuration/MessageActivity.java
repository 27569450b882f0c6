package axs.field.bridge.tmc.configuration;

/**
 * A job of several commands a Trax terminal runs, a message at a time, once its configuration is
 * complete; the terminal keeps a queue of them.
 */
public interface MessageActivity extends Configurator {
}
