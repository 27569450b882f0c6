/*
 * Command-line harness for enquiry lookups. main runs libraryTest: the arguments become a
 * Parameters holder, EnquiryUtils is pointed at the given RMI server, and two predefined enquiries
 * run through EnquiryUtils.getRecords with timing and printed results. classicTest instead opens a
 * RemoteDatabase directly and selects with an EnquirySelectAllFilter. The class is its own
 * progress indicator: each notification is printed and the thread is suspended before returning.
 */
package axs.db.util.enquiry;

import axs.db.store.remote.RemoteDatabase;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.ArrayUtils;
import axs.util.OutDebugger;
import axs.util.TextUtils;
import axs.util.enquiry.EnquiryMessage;
import axs.util.message.Swipe;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;

public class EnquiryTest implements RemoteProgressIndicator, Serializable
{

	private static final long serialVersionUID = -2297230613571280203L;

	public static void testEnquiry(Swipe swipe, int id)
	{
		System.out.println("Testing enquiry: [" + id + "]");
		long start = System.nanoTime();

		EnquiryTest test = new EnquiryTest();
		EnquiryMessage msg = new EnquiryMessage(id);
		// getRecords logs any error and returns an empty list in its place, so a failed enquiry
		// prints a total of 0.
		ArrayList al = EnquiryUtils.getRecords(new OutDebugger(), msg, test, swipe);

		long end = System.nanoTime();

		// The nanoTime difference is converted to milliseconds only for display.
		System.out.println("*** Total of " + al.size() + " gotten records in "
												+ TimeUtils.nanosToMillis(end - start) + " ms.");

		if (al.size() > 0)
		{
			System.out.println("Result:" + ArrayUtils.toString(al.toArray()));
		}
	}

	public static void testEnquiry(Swipe swipe)
	{
		// In the EnquiryUtils dispatch, -100 leads to getFirstTransit.
		testEnquiry(swipe, -100);
	}

	public static void test2(Swipe swipe)
	{
		// -97 leads to getAll, which selects with EnquirySelectAllFilter.
		testEnquiry(swipe, -97);
	}

	public static void test3(Swipe swipe)
	{
		// -89 leads to getSqlTransits, which filters with the configured default SQL query.
		testEnquiry(swipe, -89);
	}

	@Override
	public void ping()
	{

	}

	@Override
	public boolean progressNotify(int prog, int value)
	{
		System.out.println("Gotten: " + value + " - " + prog + "%");
		// Each progress callback blocks through ThreadUtils.suspend, then returns true every time.
		ThreadUtils.suspend();
		return true;
	}

	@Override
	public int notifyEvery()
	{
		return 10;
	}

	public static void main(String[] args) throws RemoteException
	{
		libraryTest(args);
	}

	public static Parameters getParameters(String[] args) throws RemoteException
	{
		final String remoteAddr = TextUtils.getString(args, "-ip:", "127.0.0.1");
		final String database = TextUtils.getString(args, "-database:", "FM");
		final int port = (int) TextUtils.getLong(args, "-port:", 1099);
		final int socketType = (int) TextUtils.getLong(args, "-socket.type:", 0);
		final String code = TextUtils.getString(args, "-code:", "123456");
		final boolean entry = TextUtils.getBoolean(args, "-entry:", false);
		// The long is narrowed to a byte, so "-formatId:300" becomes 44.
		final byte formatId = (byte) TextUtils.getLong(args, "-formatId:", 1);
		final Swipe swipe = new Swipe(code, entry, formatId);
		System.out.println("address  : " + remoteAddr);
		System.out.println("database : " + database);
		System.out.println("port     : " + port);
		System.out.println("code     : " + code);
		System.out.println("entry    : " + entry);
		System.out.println("formatId : " + formatId);
		System.out.println("swipe    : " + swipe);

		EnquiryTest et = new EnquiryTest();
		// Parameters is an inner, non-static class, so an enclosing EnquiryTest instance is needed
		// to create it.
		Parameters p = et.new Parameters(remoteAddr,
																			database,
																			port,
																			socketType,
																			code,
																			entry,
																			formatId,
																			swipe);
		return p;
	}

	public static void classicTest(String[] args) throws RemoteException
	{
		Parameters p = getParameters(args);
		RemoteDatabase rd = new RemoteDatabase(p.address, p.database, 0, p.port, p.socketType);
		EnquirySelectAllFilter ff = new EnquirySelectAllFilter(p.swipe);
		// A null progress indicator is passed to select on purpose.
		RemoteProgressIndicator ri = null;

		// The select runs only if open reports success.
		if (rd.open())
		{
			long start = System.nanoTime();
			ArrayList result = rd.transaction().select(ff, ri);
			long end = System.nanoTime();

			System.out.println("Result: " + result + " in "
													+ TimeUtils.nanosToMillis(end - start) + " ms.");
		}
		else
		{
			System.out.println("Remote database is not open.");
		}
	}

	public static void libraryTest(String[] args) throws RemoteException
	{
		Parameters p = getParameters(args);
		// This sets the RMI base address that EnquiryUtils uses for remote stores when no pool has
		// been set.
		EnquiryUtils.setServerReference(p.address, p.database, p.port);

		test2(p.swipe);
		test3(p.swipe);
	}

	/**
	 * Immutable holder for the parsed arguments; code, entry and formatId are also carried inside
	 * swipe.
	 */
	class Parameters
	{

		final String address;
		final String database;
		final int port;
		final int socketType;
		final String code;
		final boolean entry;
		final byte formatId;
		final Swipe swipe;

		Parameters(String ip,
								String db,
								int pt,
								int ty,
								String co,
								boolean en,
								byte fo,
								Swipe sw)
		{
			this.address = ip;
			this.database = db;
			this.port = pt;
			this.socketType = ty;
			this.code = co;
			this.entry = en;
			this.formatId = fo;
			this.swipe = sw;
		}
	}
}
