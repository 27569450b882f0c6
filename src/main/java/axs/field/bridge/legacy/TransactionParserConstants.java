package axs.field.bridge.legacy;

/**
 * Marks the parsers of the transaction text the devices send (fields after a separator,
 * properties after '|').
 */
public interface TransactionParserConstants
{
}
