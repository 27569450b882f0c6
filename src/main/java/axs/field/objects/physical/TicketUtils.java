/*
 * Turns ticket data from a reader into a Swipe. The raw input, either a file message or a string,
 * becomes a ticket identifier, which is looked up as an external code through an MD5-based
 * secondary key. A match supplies the card's format and short code; otherwise the identifier
 * itself is used. getPayload chooses the payload type from the card format's technology.
 */
package axs.field.objects.physical;

import axs.db.CardFormat;
import axs.db.ExternalCode;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.types.CardKey;
import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.interfaces.db.ICardFormatConstants;
import axs.object.beans.HttpRequestReaderSettings;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ExtDbType;
import axs.util.ExternalCodeType;
import axs.util.Integer128;
import axs.util.ProxyDebugger;
import axs.util.StringType;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.TicketStringType;
import axs.util.TrainTicketStringType;
import axs.util.message.FileDataMessage;
import axs.util.message.FileDataMessageException;
import axs.util.message.Swipe;
import axs.util.message.SwipeUtils;

import java.rmi.RemoteException;

public class TicketUtils
{
	public static ExtDbType[] getPayload(CardFormat cardFormat, String id)
	{
		return TicketUtils.getPayload(cardFormat, id, true);
	}

	/**
	 * Throws on a null format. In strict mode any technology other than the two ticket kinds is
	 * rejected, while non-strict callers get a plain StringType.
	 */
	public static ExtDbType[] getPayload(CardFormat cardFormat, String id, boolean strictMode)
	{
		if(cardFormat == null)
			throw new NullPointerException("GET.PAYLOAD: NO CARD FORMAT IS PRESENT!");

		// 15: train ticket technology
		if(cardFormat.getTechnologyType() == 15)
			return new ExtDbType[] {new TrainTicketStringType(id)};

		// 14: ticket technology
		if(cardFormat.getTechnologyType() == 14)
			return new ExtDbType[] {new TicketStringType(id)};

		if(strictMode)
			throw new RuntimeException("WRONG TICKET FORMAT TECHNOLOGY: " + TextUtils.getString(ICardFormatConstants.TYPES, cardFormat.getTechnologyType()));

		return new ExtDbType[] {new StringType(id)};
	}

	public static Swipe readFileAsTicket(TicketReader ticketReader, ByteStore fileMessage, byte defaultFormatId) throws FileDataMessageException, RemoteException
	{
		String ticketIdentifier = TicketUtils.toString(ticketReader, fileMessage);

		return TicketUtils.readFileAsTicket(ticketReader, ticketIdentifier, defaultFormatId);
	}

	/**
	 * Identifiers longer than 40 characters, or not accepted by TextUtils.isDec, count as tickets;
	 * empty ones do not.
	 */
	public static boolean isTicket(String identifier)
	{
		if(TextUtils.isEmpty(identifier))
			return false;

		return identifier.length() > 40 || !TextUtils.isDec(identifier);
	}

	public static Swipe readFileAsTicket(TicketReader ticketSupplier, String ticketIdentifier, byte defaultFormatId) throws FileDataMessageException, RemoteException
	{
		boolean isDebug = ticketSupplier.isDebug();

		if(isDebug)
			ticketSupplier.debug(ticketSupplier.getName() + ": INCOMING TICKET IS -> " + DataPrinter.toString(ticketIdentifier));

		CardKey foundCardKey = TicketUtils.getCardKeyFromTicket(ticketSupplier, ticketIdentifier);

		boolean cardKeyNotFound = foundCardKey == null;

		HttpRequestReaderSettings httpRequestReaderSettings = ticketSupplier.getReaderBean().getHttpRequestReaderSettings();

		byte readerFormatId = ticketSupplier.getFormatId(ticketIdentifier, 0, defaultFormatId);

		// When the ticket maps to a card, the card's own format and short code are used; otherwise
		// the reader's format and the raw identifier are used.
		byte cardFormatId = cardKeyNotFound ? readerFormatId : foundCardKey.getFormatId();

		String serialNumber = cardKeyNotFound ? ticketIdentifier : TicketUtils.getRawShortCode(foundCardKey);

		// The ticket payload always uses the reader format in non-strict mode, so an unknown
		// technology still yields a StringType. Camera data from the reader bean is appended.
		ExtDbType[] payload = ArrayUtils.merge(TicketUtils.getPayload(DbUtils.getCardFormat(readerFormatId), ticketIdentifier, false), SwipeUtils.getPayload(ticketSupplier, "", ticketSupplier.getReaderBean().isCamera(), ticketSupplier.getReaderBean().getCameraControllableId()));

		// A matched ticket keeps the original identifier as an ExternalCodeType, because the
		// serial number now holds the card's code.
		if(!cardKeyNotFound)
			payload = ArrayUtils.merge(payload, new ExtDbType[] {new ExternalCodeType(ticketIdentifier)});

		return new Swipe(serialNumber, ticketSupplier.isEntry(), false, cardFormatId, false, null, Swipe.isZero(ticketIdentifier), payload, cardKeyNotFound, httpRequestReaderSettings);
	}

	private static String getRawShortCode(CardKey key) throws RemoteException
	{
		CardFormat cardFormat = Database.get().cardformat().get(key.getFormatId());

		// The stored code is padded to the format and then converted to its raw form.
		return cardFormat.getRawCode(cardFormat.getPaddedCode(key.getCode()));
	}

	private static String toString(TicketReader ticketSupplier, ByteStore fileMessage) throws FileDataMessageException
	{
		FileDataMessage fileDataMessage = new FileDataMessage(fileMessage);

		if(ticketSupplier.isDebug())
			ticketSupplier.debug(ticketSupplier.getName() + ": RECEIVED \"FILE-TICKET\" -> " + fileDataMessage);

		CardFormat cardFormat = DbUtils.getCardFormat(ticketSupplier.getFormatId(0));

		if(cardFormat == null)
			throw new NullPointerException("TO.STRING: NO CARD FORMAT IS PRESENT!");

		// Ticket technologies decode the raw bytes through TicketStringType. Any other format uses
		// the byte string cut at the first CR, so ABC\r\n becomes ABC.
		if(cardFormat.getTechnologyType() == 15 || cardFormat.getTechnologyType() == 14)
			return TicketStringType.toString(fileDataMessage.getFileData().array());

		String ticketIdentifier = fileDataMessage.getFileData().toByteString();

		int indexOfCR = ticketIdentifier.indexOf('\r');

		if(indexOfCR >= 0)
			ticketIdentifier = ticketIdentifier.substring(0, indexOfCR);

		return ticketIdentifier;
	}

	public static CardKey getCardKeyFromTicket(Debugger logger, String ticket) throws RemoteException
	{
		// The MD5 digest of the ticket, read as hex, is the secondary key. Several external codes
		// may share it, so each is compared with the full ticket and the first exact match wins.
		Integer128 secondaryKey = Integer128.fromHexString(StringUtils.md5Encrypt(ticket.toCharArray()));
		ExternalCode[] externalCodes = (ExternalCode[]) Database.get().externalcode().getRecordsBySecondaryKey(secondaryKey);

		for(ExternalCode externalCode : externalCodes)
		{
			if(ticket.equals(externalCode.getExternalCode()))
			{
				ProxyDebugger.instance(logger).debug("getCardKeyFromTicket(" + secondaryKey + ") = " + externalCode);
				return externalCode.getCard();
			}
		}

		// A missing match is logged as an error and returned as null, which readFileAsTicket
		// treats as an unknown card.
		ProxyDebugger.instance(logger).error("getCardKeyFromTicket(" + secondaryKey + ") NOT FOUND!");

		return null;
	}
}
