package axs.field.bridge;

import axs.util.parsing.TransactionResult;

/**
 * How a device shows the transactions on its display.
 */
public interface TransactionFormatterSettings extends LayoutSettings {

	/**
	 * This, getDisplayLineSize and getDisplayFillSize lay out the reply text in
	 * TransactionFormatter.getText.
	 */
	int getTextMaxLines();

	int getDisplayLineSize();

	int getDisplayFillSize();

	boolean isTextExtendedFormat();

	boolean isTextDecode();

	int getTextDecodeModality();

	String getCharset();

	boolean isTextCenter();

	String longEntry();

	String longExit();

	/**
	 * shortEntry and shortExit give the direction shown when isTransactionShowVersus is on.
	 */
	String shortEntry();

	String shortExit();

	/**
	 * @return the date format of the transaction time
	 */
	String getTransactionFormat();

	int getTransactionBeepOnError();

	int getTransactionBeepOnGranted();

	boolean isTransactionShowVersus();

	boolean isTransactionShowName();

	int getMaxUserNameChars();

	boolean isTransactionShowCodeOnNameNotFound();

	/**
	 * When off, the layout gets an empty code instead of the screen code.
	 */
	boolean isTransactionShowCode();

	String getTransitMessage();

	/**
	 * @return the screen text of a result decided in real time
	 */
	String getRealTimeScreen(TransactionResult parseResult);
}
