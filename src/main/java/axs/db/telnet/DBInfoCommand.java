package axs.db.telnet;

import axs.db.CardCode;
import axs.db.JournalHandler;
import axs.db.User;
import axs.db.filter.SelectAllFilter;
import axs.db.store.Database;
import axs.db.store.EngineValues;
import axs.db.store.FactoryStore;
import axs.db.store.MapStore;
import axs.db.store.QueueRecordFilter;
import axs.db.store.QueueStore;
import axs.db.store.RecordFilter;
import axs.db.store.Store;
import axs.db.types.CardKey;
import axs.db.util.enquiry.EnquiryNoneReasonTaOk;
import axs.db.util.enquiry.EnquirySelectAllFilter;
import axs.db.util.enquiry.EnquiryTransitTaOk;
import axs.db.util.enquiry.EnquiryUtils;
import axs.db.util.enquiry.EnquiryWithReasonTaOk;
import axs.interfaces.db.EnquiryConstants;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.net.telnet.command.Command;
import axs.net.telnet.command.CommandUtils;
import axs.util.ArrayUtils;
import axs.util.BaseTextUtils;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.XatlasEditionUtils;
import axs.util.enquiry.EnquiryMessage;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.util.reflection.InterfaceIntrospector;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Lets a remote client have information about the existing data archives
 * (their number, their length, etc.).
 */
public class DBInfoCommand implements Command {
  /**
   * the block length to which the stores are shown as multiples
   */
  private long rounder;
  
  /**
   * the QUERY handler
   */
  private final QueryManager manager;

  /** Builds a DBInfoCommand.
   * @param length default block length
   */
  public DBInfoCommand( int length ) {
    // A length of zero or less leaves rounder at 0, which makes getLength report unrounded sizes.
    this.rounder = 0;
    manager      = new QueryManager();
    if( length > 0 ) this.rounder = length;
  }

  /** Gets information about itself.
   * @return information about itself
   */
  public String info() { return "I[NFO]        : shows information about tables."+TextUtils.getCRLF()+
  		                          "I[NFO] [NAME] : shows information about archive [NAME]."+
  		                          TextUtils.getCRLF()+
                                "ENQUIRY       : shows information about enquiries."+TextUtils.getCRLF()+ 
                              "DROP   [NAME] : drops the given archive [NAME]."+
                              TextUtils.getCRLF()+
                              "SHRINK [NAME] : shrinks the given archive [NAME]."+
                              TextUtils.getCRLF()+
                              "SQL NAME QUERY: executes on table NAME the requested QUERY."+
                              TextUtils.getCRLF()+
                              "Q[UERY] (...) : performs a query "+
                              "(example: 'query transaction toString contains 17:01 and getTerminalId == 555')."; }
  
  /** prints all information about a given archive.
   * @param name the archive we want the information about
   * @param out  the writer where we send the information
   */
  private boolean printInfo( String name , PrintWriter out ) {
    try {
      Store st = getStore(name);
      out.println(TextUtils.getCRLF()+st.getStatus()+TextUtils.getCRLF()+st.getStatusExtended());

      // The journal is shown only for journalized stores. A missing handler is reported in the
      // output instead of throwing.
      if( st.isJournalized() ) { /* print the journal */
        JournalHandler journal = JournalHandler.getJournalHandler(st);
               
        if( journal == null ) out.println(" JOURNAL   : NO JOURNAL HANDLER!");
        else               { out.println(" JOURNAL   : "+journal); out.println(); out.println( journal.getStatus() );
                             out.println(journal.getStringEntries());  }
      }
    } catch( Throwable e ) {out.println( "[" + FactoryStore.getNameFromKey(name)+","+FactoryStore.getPathFromKey(name) + "]" );
                            out.println( TextUtils.getCRLF() + "Invalid Archive name (" + name + "): " + e ); } 
      
    return true;
  }
  
  private Store getStore( String name ) throws ClassNotFoundException {
    String tableName = FactoryStore.getNameFromKey(name);
    String tablePath = FactoryStore.getPathFromKey(name);
   
    Store result = getStoreInternal( tableName , tablePath );
    if( result != null ) return result;

    // Falls back to the working directory when no store matches the path taken from the key. Null
    // is returned only when both lookups fail.
    return getStoreInternal( tableName , XatlasEditionUtils.getWorkdir() );
  }
  
  private Store getStoreInternal( String name , String path ) throws ClassNotFoundException {
    for( Iterator<Store> iterator=FactoryStore.getIterator(); iterator.hasNext(); ) {
      Store store = iterator.next();
      if( store == null ) continue;      
      // This is a prefix match on both parts. The store's table name must start with the requested
      // name, and the store path is compared only over the first path.length() characters. The
      // first store in iterator order that matches wins.
      if( store.getTableName().length() >= name.length() &&
          TextUtils.compareTo( store.getTableName() , 0 , name , 0 , name.length() ) == 0 &&
          TextUtils.compareTo( FactoryStore.getPath( store ) , 0 , path , 0 , path.length() ) == 0 ) return store; 
    }
    return null;
  }
  
  /** commands the remote execution of a command.
   * @param arguments the parameters
   * @param out  the writer where we send the information
   */
  public boolean exec( String arguments[] , PrintWriter out ) {
    // False is returned on null or empty input, meaning the command was not handled.
    if( arguments == null || arguments.length <= 0 ) return false;
    
    // ENQUIRY is checked before the argument count, so it takes any number of parameters.
    if( CommandUtils.match( arguments[0] , "ENQUIRY" ) ) return printEnquiry( arguments , out );
    
    switch( arguments.length ) {
      case 1:
        if( CommandUtils.match( arguments[0] , "I" , "INFO" ) ) return printAll( out );
        // A lone SQL prints the usage examples.
        if( sql( arguments , out ) ) return true;
        return false;
      case 2:
        // QUERY is tried first. It returns false unless the first word is Q or QUERY, which lets
        // INFO, DROP and SHRINK be matched next.
        if( query( arguments , out ) ) return true;
        if( CommandUtils.match( arguments[0] , "I" , "INFO" ) ) return printInfo( arguments[1] , out );
        if( CommandUtils.match( arguments[0] , "DROP" ) ) return drop( arguments[1] , out );
        if( CommandUtils.match( arguments[0] , "SHRINK" ) ) return shrink( arguments[1] , out );
        return false;      
      default:
                // With three or more words SQL is tried before QUERY. Each returns false when its
                // keyword does not match.
                if( sql(   arguments , out ) ) return true;
        return( query( arguments , out ) );
    }
  }
      
  /**
  * empties a given archive.
  * @param name the name of the archive to empty.
  * @return <code>true</code> always.
  */
  private boolean drop( String name , PrintWriter out ) {
    try {
      Store st = getStore(name);
      // The store is emptied before printInfo runs, so the status printed is the one after the
      // drop.
      st.empty();   out.println("DROP COMPLETE.");
      printInfo( name , out );
    } catch( Throwable e ) {out.println( "[" + FactoryStore.getNameFromKey(name)+","+FactoryStore.getPathFromKey(name) + "]" );
                            out.println( TextUtils.getCRLF() + "Invalid Archive name (" + name + "): " + e ); } 
    return true;
  }

  /**
  * shrinks a given archive to its minimum size.
  * @param name the name of the archive to shrink.
  * @return <code>true</code> always.
  */
  private boolean shrink( String name , PrintWriter out ) {
    try {
      Store st = getStore(name);
      // The store is shrunk before printInfo runs, so the status printed is the one after the
      // shrink.
      st.shrink();  out.println("SHRINK COMPLETE.");
      printInfo( name , out );
    } catch( Throwable e ) {out.println( "[" + FactoryStore.getNameFromKey(name)+","+FactoryStore.getPathFromKey(name) + "]" );
                            out.println( TextUtils.getCRLF() + "Invalid Archive name (" + name + "): " + e ); } 
    return true;
  }

  /** prints basic help about ENQUIRY command.
   * @param out  the writer where we send the information
   * @return true always.
   */
  private boolean printEnquiry( PrintWriter out ) {
    out.println();
    out.println( "USAGE: " );
    out.println( "- ENQUIRY ALL" );
    out.println( "- ENQUIRY USER-ID" );
    out.println( "- ENQUIRY TYPE CODE FORMAT-ID [ENTRY] [USER-ID]" );
    out.println( "TYPES:" );
    for( int i=0; i < EnquiryConstants.params.length; i++ ) {
      out.println( TextUtils.addSpaces( Integer.toString( i ) , 2 , true ) + ". " + EnquiryConstants.params[i].getName() );
    }
    return true;
  }

  /** handles the ENQUIRY command.
   * @param input the input parameters from the user.
   * @param out   the writer where we send the information
   * @return true always (to avoid breaking the connection in case of errors).
   */
  private boolean printEnquiry( String[] input , PrintWriter out ) {
    try {
      int userId;
      boolean entry = false;

      // check number of inputs
      if( input.length == 1 ) return printEnquiry( out );
      else if( input.length == 2 ) {
        if( CommandUtils.match( input[1] , "ALL" ) ) return printEnquiryAll( out );
        else enquiry( -98 , null , Integer.parseInt( input[1] ) , true , null , out ); 
        return true;
      }

      int[] enqType = EnquiryUtils.getCodes();

      out.println();
      // This form needs at least TYPE, CODE and FORMAT-ID, so input[3] must exist. Fewer
      // arguments, or values that do not parse, throw and are reported by the catch below.
      int type  = Integer.parseInt( input[1] );
      String cc = input[2];
      byte cf   = Byte.parseByte( input[3] );
      // The card is treated as an entry only when a fifth argument equals ENTRY, in any letter
      // case.
      if( input.length >= 5 ) entry = input[4].toUpperCase().equals( "ENTRY" );
      Swipe swipe = new Swipe( cc , entry , cf );
      CardKey cardKey = getCardKey( swipe );

      // When no card key can be derived from the swipe, one is built directly from the raw code
      // and format.
      if( cardKey==null ) cardKey = new CardKey( cc , cf );

      boolean userWasGiven = ( input.length >= 6 );

      // When no user id is given it is looked up from the card. A failed lookup yields 0.
      userId  = ( userWasGiven? Integer.parseInt( input[5] ) : getUserId( cardKey ) );

      out.println( "Swipe  : " + swipe );
      out.println( "CardKey: " + cardKey );
      out.println( "UserId : " + userId );
      out.println();
      out.println( "Card: " + getCardCode( cardKey ) );
      out.println();
      out.println( "User: " + getUser( userId ) );

      // type indexes straight into the array from EnquiryUtils.getCodes(). An index out of range
      // throws, and the catch below reports it.
      out.println(); enquiry( enqType[ type ] , cardKey , userId , userWasGiven , swipe , out );

    } catch ( Throwable e ) { CommandUtils.error( out , e ); }
    return true;
  }

  /** Inner class for progress notification.
   */
  class Indicator implements RemoteProgressIndicator {
    final PrintWriter out;

    Indicator( PrintWriter out ) {
      this.out = out;
    }

    /**
     * Asks to be notified on every progress step.
     */
    public int  notifyEvery ()                             { return 1;               }
    public void ping() { }
    public boolean progressNotify( int percent, int total ) {
      // The carriage return with no newline makes each progress update overwrite the same console
      // line.
      out.print("\r completed: " + percent + "% - records: " + total);
      return true;
    }
  }

  /** allow a user to perform an enquiry to the {@link Database}.
   * @param filter the filter to adopt in the enquiry.
   * @param userId  the user being queried.
   * @param out     destination of the results of the enquiry.
   */
  private void enquiry( int filter , CardKey cardKey , int userId , boolean userWasGiven  , Swipe swipe , PrintWriter out ) throws RemoteException {
    EnquiryMessage msg = new EnquiryMessage( filter );
    Indicator      ind = new Indicator( out );
    ArrayList      res = null;

    // calling the remote methods
    long time1 = System.nanoTime();
    // The EnquiryUtils route is used only when the database is complete and no user id was given.
    // Every other case filters the transaction store locally, using the filter chosen by code in
    // getFilter.
    if( Database.get().isComplete() && !userWasGiven ) res = EnquiryUtils.getRecords( msg , ind , swipe );
    else res = ( ArrayList<?> ) Database.get().transaction().select( getFilter( filter , userWasGiven , cardKey , userId ) , ind );
    long time2 = System.nanoTime();
    // Two line breaks end the progress line, which was written without a newline.
    out.println();
    out.println();

    // printing the results
    for( int i=0; i < res.size(); i++ ) {
      out.println( Integer.toString( i ) + ". " + TransactionList.toString( res.get( i ) ) );
    }
    out.println(); out.println( "Total of " + res.size() + " results in " + TimeUtils.nanosToMillis(time2 - time1) + " ms.");
  }

  /** gets a QueueRecordFilter.
   * @param filter the filter type.
   * @return a valid QueueRecordFilter for enquiries.
   */
  private QueueRecordFilter getFilter( int filter , boolean userWasGiven , CardKey cardKey , int userId ) {
    // Only these four codes are accepted. Any other code throws, and the exception passes through
    // enquiry to the catch in printEnquiry.
    switch( filter ) {
      case -98: return new EnquirySelectAllFilter( userWasGiven , cardKey , userId );
      case -96: return new EnquiryTransitTaOk    ( userWasGiven , cardKey , userId );
      case -94: return new EnquiryWithReasonTaOk ( userWasGiven , cardKey , userId );
      case -92: return new EnquiryNoneReasonTaOk ( userWasGiven , cardKey , userId );
      default : throw new RuntimeException( "Enquiry not available in this system." );
    }
  }

  /** retrieves the {@link CardKey} from the given params.
   * @param swipe the given {@link Swipe} from the user.
   * @return the (eventual) {@link CardKey} corresponding to the given {@link Swipe}.
   */
  private CardKey getCardKey( Swipe swipe ) {
    // Every failure is turned into null, so the caller falls back to building the key itself.
    try               { return EnquiryUtils.getCardKey( swipe ); }
    catch( Throwable t ) {} return null;
  }

  /** retrieves the userId related to a {@link CardKey}.
   * @param cardKey the given {@link CardKey} from the user.
   * @return the userId corresponding to the given {@link CardKey}.
   */
  private int getUserId( CardKey cardKey ) {
    // Only RemoteException is swallowed here, giving 0. Any other exception reaches the caller.
    try               { return EnquiryUtils.getUserId( cardKey ); }
    catch( RemoteException t ) {}

    return 0;
  }

  /** retrieves the {@link CardCode} identifying a set of {@link CardKey} params.
   * @param cardKey the given {@link CardKey} from the user.
   * @return the {@link CardCode} related to the given {@link CardKey}.
   */
  private CardCode getCardCode( CardKey cardKey ) {
    // Every failure gives null, which is then printed as the card value.
    try               { return (CardCode) Database.get().cardcode().get( cardKey ); }
    catch( Throwable t ) {} return null;
  }

  /** retrieves the {@link User} identified by a given userId.
   * @param userId the given userId from the user.
   * @return the {@link User} identified by the userId.
   */
  private User getUser( int userId ) {
    // Every failure gives null, which is then printed as the user value.
    try               { return (User) Database.get().user().get( new Integer( userId ) ); }
    catch( Throwable t ) {} return null;
  }

  /** allow an user to perform an enquiry to return all the transactions in the {@link Database}.
   * @param out     destination of the results of the enquiry.
   */
  private boolean printEnquiryAll( PrintWriter out ) {
    try {
      EngineValues values = new EngineValues();
      // The transaction store is expected to be a QueueStore. A failed cast is caught and reported
      // like any other error.
      out.println( ((QueueStore)Database.get().transaction()).applyFunctor( values ).toString() );
    } catch ( Throwable e ) { CommandUtils.error( out , e ); }
    return true;
  }

  /** Prints all information about all archives.
   * @param out  the writer where we send the information
   * @return true always
   */
  private boolean printAll( PrintWriter out ) {
    try {
      Iterator<Store> iterator =  FactoryStore.getIterator();
      int tot = 0;
      int sum = 0 , rou = 0;

      out.println("+-------------------------------------------------------------------------------------------------------+");
      out.println("|         NAME                     DATE      TIME       PARAMS       SIZE         ROUNDED    LISTENERS  |");
      out.println("+-------------------------------------------------------------------------------------------------------+");

      while( iterator.hasNext() ) {
        Store st = iterator.next();
        if( st == null ) continue;

        // The table name is cut to 14 characters before the path and the version are added in
        // brackets.
        String lab = BaseTextUtils.setMaxLength( st.getTableName() , 14 ); lab += "("+FactoryStore.getPath(st);

        // A versioned store is cast to MapStore to read its version.
        if( st.isVersioned() ) { int version = ((MapStore)st).getStoreVersion();
                                 lab += "," + version;
        }

        lab += ")";

        String opt = ""; long size = 0;
                            // One flag letter per property (A addressable, C normally closed, E
                            // empty, F full, O open, V versioned). A dash means the property is
                            // off.
                            opt += (st.isAddressable()     ? "A"  : "-");
                            opt += (st.isNormallyClosed()  ? "C"  : "-");
                            opt += (st.isEmpty()           ? "E"  : "-");
                            opt += (st.isFull()            ? "F"  : "-");
                            opt += (st.isOpen()            ? "O"  : "-");
                            opt += (st.isVersioned()       ? "V"  : "-");
                            size = st.totalLength();
        // This is the size rounded to blocks, from getLength.
        long rounded = getLength(st);
        out.println("| " + BaseTextUtils.addSpaces( lab , 22 )                            + "\t" +
                            TextUtils.getDateTime( st.lastModified() )                       + "\t" +
                          opt                                                                + "\t" +
                            BaseTextUtils.addSpaces( TextUtils.getNumber( size),        11, true )    + "\t" +
                            BaseTextUtils.addSpaces( TextUtils.getNumber(rounded),      11, true )    + "     " +
                            BaseTextUtils.addSpaces( TextUtils.getNumber( st.getListenersNumber() ) +
                                                     "/" +
                                                     TextUtils.getNumber( st.getTriggersNumber()  ), 4 )           +
                         "    |");
        tot++;
        sum += size;
        rou += rounded;
      }

      out.println("+-------------------------------------------------------------------------------------------------------+");
      out.println("Total: " + BaseTextUtils.addSpaces( TextUtils.getNumber( tot ) , 2 , true      ) +
                               BaseTextUtils.addSpaces( TextUtils.getNumber( sum ) , 66  , true   ) +
                               BaseTextUtils.addSpaces( TextUtils.getNumber( rou ) , 16 , true    ));
    } catch( Throwable e ) { out.println("ERROR PROCESSING COMMAND: "+e);
                             Logger.printTrace(e); }
    return true;
  }

  private long getLength( Store store ) {
    long length =  store.totalLength();
    // Rounds up to the next whole block, and adds a full block even when the length is already an
    // exact multiple. With rounder 512, a length of 1000 gives 512*(1+1)=1024, a length of 1024
    // gives 512*(1+2)=1536, and a length of 0 gives 512. When rounder is 0 the raw length is
    // returned.
    return (rounder <= 0 ? length : rounder * (1 + length/rounder) );
  }

  /** Processes an SQL command.
   * @param arguments the parameters
   * @param out  the writer where we send the information
   * @return true if the treatment of the command was successful
   */
  public boolean sql( String[] arguments , PrintWriter out ) {
    // False is returned only when the keyword does not match, so exec can try other commands. Once
    // SQL is matched, failures are printed and true is returned.
    try { if(  arguments == null      ) return false;
      if( !CommandUtils.match( arguments[0] , "SQL" ) ) return false;
          return processSqlQuery( arguments , out );

    } catch( Throwable e ) {
      error( out , "ERROR PROCESSING SQL QUERY: " + e );
    }
    return true;
  }

  /** Processes queries sent via SQL
   * @param arguments the parameters
   * @param out  the destination for results
   * @return true if the treatment of the command was successful
   * @throws ClassNotFoundException if the store can not be looked up.
   * @throws RemoteException if the query fails remotely.
   */
  private boolean processSqlQuery( String[] arguments , PrintWriter out ) throws ClassNotFoundException , RemoteException {
    if( arguments.length == 1 ) {
      out.println("Examples:");
      out.println("sql user select id,shortName from axs.db.User where enabled = false");
      out.println("sql user select count(true) from axs.db.User where enabled=false limit 1");
      out.println("sql zone select id,enabled from axs.db.Zone where id > 0");
      out.println("sql zone select id,bean.secId from axs.db.Zone");
      out.println("sql zone select id from axs.db.Zone where bean.Typology = 0");
      out.println("sql card select cardCode,timeStamp from axs.db.CardCode where cardCode like '%1000' limit 3");
      out.println("sql card select count(true) from axs.db.CardCode where cardFormatId=3 limit 1");
      out.println("sql leg select id,bean.ipAddress from axs.db.LegacyDevice "+
      		          "order by bean.ipAddress desc");
      out.println("sql leg select id,bean.ipAddress from axs.db.LegacyDevice limit 5");
      out.println("sql leg select id,bean.ipAddress,enabled,tag from axs.db.LegacyDevice "+
                      "where bean.tag like '%TRAX%' limit 3");
      out.println("sql man select id,bean.apbGroupId,TimeStamp from axs.db.Manager");
      out.println("sql event select timeStamp,message from axs.db.Event "+
                      "where timeStamp like '%Apr 10 03:%'");
      out.println("sql event select timeStamp,message from axs.db.Event "+
                      "order by timeStamp desc limit 10");
      out.println("sql event select timeStamp,message,payloadToString from axs.db.Event "+
                      "order by timeStamp desc limit 10");
      out.println("sql alarm select timeStamp,message from axs.db.Alarm "+
                      "order by timeStamp desc limit 10");
      out.println("sql trans select count(true) from axs.db.Transaction "+
                      "where transactionPerformed=false limit 1");
      out.println("sql trans select timeStamp,toString from axs.db.Transaction "+
      		              "order by timeStamp desc limit 3");
      out.println("sql trans select timeStamp,transactionNotBlocked "+
                      "from axs.db.Transaction order by timeStamp desc limit 30");
      out.println("sql trans select timeStamp,cardCode,terminalId,result from axs.db.Transaction "+
                      "order by timeStamp desc limit 3");
      out.println("sql trans select timeStamp,userId,cardCode,formatId,entry from axs.db.Transaction "+
                      "where userId != 0 order by timeStamp desc limit 3");
      out.println("sql journal select toString from axs.db.JournalStatus "+
                      "order by fileModificationTime desc limit 10");
      out.println("sql journal select toString from axs.db.JournalStatus "+
                      "where objectTable = 25 order by fileModificationTime desc limit 30");
      out.println("sql objectsign select id,name,description from axs.db.ObjectSign where id=1549");
      out.println("sql xioreader select id,bean.terminalId,bean.readerIndex from axs.db.XioReader");
      out.println("sql xiogate select id,bean.xioId,bean.gateNumber from axs.db.XioGate");
      return true;
    }

    Store store = getStore( arguments[1] );

    // getStore returns null when neither the given path nor the working directory matches.
    if( store == null ) return error( out , "No store matching '" + arguments[1] + "'" );

    out.println( "Store  : " + store.getTableName() );

    String query = "";
    // The words from the third onward are joined with single spaces and a trailing space. Any
    // original spacing between tokens is lost.
    for( int i=2; i < arguments.length; i++ ) query += arguments[i] + " ";

    long observed = System.nanoTime();
    Collection<?> results = store.query( query , null );
         // observed holds nanoseconds first and is converted to milliseconds in place.
         observed = System.nanoTime() - observed;
         observed = TimeUtils.nanosToMillis(observed);
    
    return show( results , observed , out );
  }

  /** Processes queries sent via axs language
   * @param arguments the parameters
   * @param out  the destination for results
   * @return true if the treatment of the command was successful
   */
  public boolean query( String[] arguments , PrintWriter out ) {
    try { if( arguments == null ) return false;
      if( arguments.length < 2  ) return false;
      if( !CommandUtils.match( arguments[0] , "Q" , "QUERY" ) ) return false;

      // Exactly two words name a store and print its description. Any longer input goes to the
      // filter query.
      return processSimpleQuery( arguments , out ) ? true : processComplexQuery( arguments , out );

    } catch( Throwable e ) { error( out , "ERROR PROCESSING QUERY: " + e );
                             Logger.printTrace(e); }
    return true;
  }

  /** Processes queries sent via axs language
   * @param arguments the parameters
   * @param out  the destination for results
   * @return <code>true</code> if the treatment of the command was successful, 
   *         <code>false</code> if it was a more complex query.
   * @throws ClassNotFoundException if the store can not be looked up.
   */
  private boolean processSimpleQuery( String[] arguments , PrintWriter out ) throws ClassNotFoundException {
    if( arguments.length != 2 ) return false;

    Store store = getStore( arguments[1] );
    if( store == null ) return error( out , "No store matching '" + arguments[1] + "'" );

    out.println( "Store  : " + store.getTableName() );
    out.println( "Class  : " + store.getClassName() );
    out.println( "Records: " + store.getNumRecords() );
    out.println( "Methods: " + ArrayUtils.toString( InterfaceIntrospector.getSortedEmptyMethods( store.getClassRecord() ) ) );
    return true;
  }

  /** Processes queries sent via axs language
   * @param arguments the parameters
   * @param out  the destination for results
   * @return true if the treatment of the command was successful
   * @throws ClassNotFoundException if the store can not be looked up.
   */
  private boolean processComplexQuery( String[] arguments , PrintWriter out ) throws ClassNotFoundException {
    // Only three words, or five or more, are accepted here. Four words return false.
    if( arguments.length < 5  ) { if( arguments.length != 3 ) return false; }

    Store store = getStore( arguments[1] );
    if( store == null ) return error( out , "No store matching '" + arguments[1] + "'" );

    // q NAME * selects every record. Every other form is parsed into a filter by the QueryManager.
    RecordFilter filter = (arguments.length==3&&"*".equals(arguments[2])) ? new SelectAllFilter() : manager.getFilter( arguments );
    if( filter == null ) return error( out ,
            "No filter matching '" + arguments[4] + "': " + manager.getMatch() + ".");

    long observed = System.nanoTime();
    Collection<?> results  = store.query( filter );
         // observed holds nanoseconds first and is converted to milliseconds in place.
         observed = System.nanoTime() - observed;
         observed = TimeUtils.nanosToMillis(observed);

    return show(results, observed, out);
  }

  /** Shows results from the query.
   * @param results the results to show
   * @param millis  the number of elapsed msecs
   * @param out     the destination for results
   * @return true always (to avoid closing in case of errors)
   */
  private boolean show( Collection<?> results , long millis , PrintWriter out ) {
    TimeDelta delta = new TimeDelta( millis );

    // A null or empty result is reported as an error message, yet true is still returned to keep
    // the session open.
    if( results == null || results.size() <= 0 ) return error( out , "No record retrieved. " + delta );
    else manager.show( results , delta , out );
    return true;
  }

  /** Outputs an error message.
   * @param out the output to send the message
   * @param msg the message to send
   * @return true always
   */
  private boolean error( PrintWriter out , String msg ) {
    out.println(); out.println( msg ); out.println();
    return true;
  }
}
