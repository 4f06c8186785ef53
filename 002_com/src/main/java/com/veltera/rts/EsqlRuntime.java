/*
 * Runs embedded SQL statements over JDBC and reports each outcome through a 320-byte SQLCA area
 * laid over the caller's storage. Each operation first links the SQLCA view fields to the caller's
 * area and clears them. It then does its JDBC work on the current connection and turns any
 * SQLException into SQLSTATE, SQLCODE and message fields instead of throwing. Connections live in
 * a pool keyed by upper-cased id, with one marked current; OPEN, EXECUTE, PREPARE, COMMIT,
 * ROLLBACK and procedure calls fail with an invalid-sequence error when there is none. Named
 * cursors and prepares are kept in shared tables and found by name and owner or by handle.
 * Configuration properties choose cursor type, concurrency, error sign, warning reporting and
 * substitute SQLCODE values.
 */
package com.veltera.rts;

import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.ObjectVar;
import com.veltera.types.PicX;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Utility class to perform a precompiled SQL module.
 * Initial implemetation works on ResultSet to read data and
 * PreparedStatement to update data.
 */
public class EsqlRuntime {
  public final static String rcsid = "$Id: EsqlRuntime.java 18522 2014-08-06 09:01:39Z dev_user $ (C) Example Corp";
  // SQLCODE return codes
  public final static int SQL_SUCCESS              =   0;
  /**
   * SQL_NO_DATA_FOUND is the value placed in SQLCODE when a fetch or single-row query finds no
   * row; SQL_NULL_DATA shares the value -1 with SQL_ERROR.
   */
  public final static int SQL_NO_DATA_FOUND        = 100;
  public final static int SQL_ERROR                =  -1;
  public final static int SQL_INVALID_HANDLE       =  -2;
  public final static int SQL_NULL_DATA            =  -1;

  // The SQLCA
  public PicX SQLCA = 
    Factory.getVarAlphanum((byte[])null,0,320,false,null,null,null,"SQLCA",false,false);
  /**
   * Every field below is a view at a fixed byte offset into the 320-byte SQLCA: SQLCAID 0-7,
   * SQLCABC 8-11, SQLCODE 12-15, SQLERRML 16-17, SQLERRMC 18-271, SQLERRP 272-279, six 4-byte
   * SQLERRD entries 280-303, SQLWARN 304-311, SQLSTATE 312-316 and a 3-byte packed SQLEXT 317-319,
   * adding up exactly to 320. Changing one offset or length means checking its neighbours so the
   * views neither overlap nor run past the end.
   */
  public PicX SQLCAID  = Factory.getVarAlphanum(SQLCA,0  ,  8,false,null,null,null,"SQLCAID" ,false,false);
  public NumericVar SQLCABC = 
    Factory.getVarNativeBinary(SQLCA,8,4,false,null,null,null,"SQLCABC",false,9,0,true,false,false);
  public NumericVar SQLCODE = 
    Factory.getVarNativeBinary(SQLCA,12,4,false,null,null,null,"SQLCODE",false,9,0,true,false,false);
  public NumericVar SQLERRML = 
    Factory.getVarNativeBinary(SQLCA,16,2,false,null,null,null,"SQLERRML",false,4,0,true,false,false);
  public PicX SQLERRMC = 
    Factory.getVarAlphanum(SQLCA,18,254,false,null,null,null,"SQLERRMC",false,false);
  public PicX  SQLERRP    = Factory.getVarAlphanum (SQLCA,272,  8,false,null,null,null,"SQLERRP" ,false,false);
  /**
   * SQLERRD holds 6 binary entries addressed with 1-based indices through at(); execute writes the
   * row count of a non-query into entry 3.
   */
  public NumericVar SQLERRD = 
    Factory.getVarNativeBinary(SQLCA,280,4,false,null,new int[] {4},new int[] {6},"SQLERRD",false,9,0,true,false,false);
  public PicX  SQLWARN                    = Factory.getVarAlphanum (SQLCA  ,304,  8 ,false,null,null,null,"SQLWARN",false,false);
  /**
   * SQLWARN0 to SQLWARN7 are one-byte flags inside SQLWARN; fillSqlca sets SQLWARN0 to W for any
   * warning and SQLWARN1 to W when the SQLSTATE ends in 4.
   */
  public PicX  SQLWARN0                   = Factory.getVarAlphanum (SQLWARN,304,  1 ,false,null,null,null,"SQLWARN0",false,false);
  public PicX  SQLWARN1                   = Factory.getVarAlphanum (SQLWARN,305,  1 ,false,null,null,null,"SQLWARN1",false,false);
  public PicX  SQLWARN2                   = Factory.getVarAlphanum (SQLWARN,306,  1 ,false,null,null,null,"SQLWARN2",false,false);
  public PicX  SQLWARN3                   = Factory.getVarAlphanum (SQLWARN,307,  1 ,false,null,null,null,"SQLWARN3",false,false);
  public PicX  SQLWARN4                   = Factory.getVarAlphanum (SQLWARN,308,  1 ,false,null,null,null,"SQLWARN4",false,false);
  public PicX  SQLWARN5                   = Factory.getVarAlphanum (SQLWARN,309,  1 ,false,null,null,null,"SQLWARN5",false,false);
  public PicX  SQLWARN6                   = Factory.getVarAlphanum (SQLWARN,310,  1 ,false,null,null,null,"SQLWARN6",false,false);
  public PicX  SQLWARN7                   = Factory.getVarAlphanum (SQLWARN,311,  1 ,false,null,null,null,"SQLWARN7",false,false);
  public PicX  SQLSTATE                   = Factory.getVarAlphanum (SQLCA  ,312,  5 ,false,null,null,null,"SQLSTATE" ,false,false);
  public NumericVar SQLEXT = 
    Factory.getVarPackedAcu(SQLCA,317,3,false,null,null,null,"SQLEXT",false,5,0,true,false,false);

  { // Initializer
    // The JDBC result set type for every cursor this instance creates is fixed here from the
    // cursor type property: 2 gives scroll-insensitive, 3 scroll-sensitive, and 1 (the default) or
    // any other value gives forward-only. This block runs after the SQLCA field initializers above
    // and before any constructor body, so the final cursorType is set exactly once.
    switch (Config.getProperty(".jdbc.cursor.type",1)) {
    case 2:
      cursorType = ResultSet.TYPE_SCROLL_INSENSITIVE;
      break;
    case 3:
      cursorType = ResultSet.TYPE_SCROLL_SENSITIVE;
      break;
    default:
      cursorType = ResultSet.TYPE_FORWARD_ONLY;
      break;
    }
    log = LoggerFactory.get(256);
  }

  /**
   * Zero constant against which execute compares SQLCODE to decide whether a null result without
   * indicator may still set its own code.
   */
  static final NumericLiteralAll ZERO = Factory.getAllNumLiteral(0L,1,0,false);

  // The esql errors
  public final static int ESQL_SUCCESS          =  0;
  /**
   * Each ESQL_ code doubles as a row index into allErrors, so the order of these values and of the
   * rows there must stay in step; for example ESQL_CONN_NOT_FOUND, 14, selects the row with
   * SQLSTATE 08003.
   */
  public final static int ESQL_DUPLICATE_PREPARE=  1;
  public final static int ESQL_ALREADY_CONNECTED=  2;
  public final static int ESQL_INVALID_SEQUENCE =  3;
  public final static int ESQL_INVALID_PARAMETER=  4;
  public final static int ESQL_CURSOR_NOT_DECLARED
                                                =  5;
  public final static int ESQL_INVALID_HANDLE   =  6;
  public final static int ESQL_NOT_SUPPORTED    =  7;
  public final static int ESQL_INVALID_DRIVER   =  8;
  public final static int ESQL_INVALID_DATASOURCE
                                                =  9;
  public final static int ESQL_INTERNAL_ERROR   = 10;
  public final static int ESQL_CONN_EXCEPTION   = 11;
  public final static int ESQL_CONN_UNABLE      = 12;
  public final static int ESQL_CONN_NAME_IN_USE = 13;
  public final static int ESQL_CONN_NOT_FOUND   = 14;
  public final static int ESQL_CONN_REJECTED    = 15;
  public final static int ESQL_CONN_FAILURE     = 16;
  public final static int ESQL_CONN_TRANS_UNKNOWN
                                                = 17;
  public final static int ESQL_DATA_TRUNCATION  = 18; 
  public final static int ESQL_JDBC             = 19; 

  /**
   * Pairs of SQLSTATE and message prefix used by esqlError; the 20 rows are indexed 0 to 19, and
   * the last one, reached by ESQL_JDBC or any unknown code, carries an empty message and state
   * 00000.
   */
  public final static String[][] allErrors =
    { {"00000", ""},

      // Internal error descriptions
      {"IN001", "Duplicate PREPARE name "},
      {"IN002", "Already connected "},
      {"IN003", "Invalid sequence "},
      {"IN004", "Invalid paramater "},
      {"IN005", "Cursor not declared "},
      {"IN006", "Invalid handle "},  
      {"IN007", "Not supported call "},
      {"IN008", "Invalid JDBC driver "},
      {"IN009", "Invalid data source "},
      {"IN999", "Internal error "},

      // SQLSTATES
      {"08000", "Connection exception "},
      {"08001", "Unable to establish connection "},
      {"08002", "Connection name in use "},
      {"08003", "Connection does not exist "},
      {"08004", "Server rejected the connection "},
      {"08006", "Connection failure "},
      {"08007", "Transaction resolution unknown "},

      {"01004", "String data, right truncation "},

      // default
      {"00000", ""}
    };

  // cursor constants (for this implementation)
  public final static int CURS_INCR             = 10;
  public final static int CURS_FORWARD_ONLY     =  1;
  public final static int CURS_SCROLL_INSENSITIVE
                                                =  2;
  public final static int CURS_SCROLL_SENSITIVE =  3;

  /**
   * Holdability value meaning no holdability argument is passed to JDBC, so the driver default
   * applies; getHoldability returns it for anything other than the strings 1 and 2.
   */
  public final static int DEFAULT_HOLD          =  0;
  
  /**
   * Open connections keyed by the upper-cased connection id, so ids that differ only in case name
   * the same connection.
   */
  private Hashtable connectionPool = new Hashtable();
  /**
   * The connection every statement operation uses; currName keeps the id in the case it was given,
   * and disconnect upper-cases it again to find the pool entry.
   */
  private Connection currConn = null;
  private String currName = null;
  /**
   * Prepares keyed either by their name string or by the ObjectVar handle they were prepared
   * through; free looks them up by handle.
   */
  private Hashtable allPrepares = new Hashtable();
  /**
   * Maps a prepare handle to the cursor declared on it, so closing or freeing that handle can also
   * drop the cursor from allCursors.
   */
  private Hashtable allCursHndl = new Hashtable();
  /**
   * Named cursors, searched linearly by name and owner; an unnamed cursor is never added here.
   */
  private Vector allCursors = new Vector();
  private final int cursorType;
  private final Logger log; 

  /**
   * Result set concurrency used for every statement except updatable cursors, for which
   * getStatement switches to CONCUR_UPDATABLE.
   */
  private static final int concurrency = Config.getProperty
      (".jdbc.cursor.concurrency", ResultSet.CONCUR_READ_ONLY);

  /**
   * Sign applied to SQLCODE for errors: with the negative-error property set, a vendor code of 42
   * becomes -42.
   */
  private static final int errorFact = Config.getProperty
      (".esql.error.negative",false) ? -1 : 1;

  /**
   * When true, JDBC warnings are copied into the SQLCA with their vendor code as SQLCODE; when
   * false, only the warning flags are set and SQLCODE stays 0.
   */
  private static final boolean warnings = Config.getProperty
      (".esql.warnings",false);

  /**
   * Shared warning used for truncated host variables; its state 01004 ends in 4, so fillSqlca also
   * sets SQLWARN1, and with warnings enabled SQLCODE becomes 1004.
   */
  private static final SQLWarning dataTruncation =
    new SQLWarning(allErrors[ESQL_DATA_TRUNCATION][1],
		   allErrors[ESQL_DATA_TRUNCATION][0],
		   1004);

  static {
    // Registers the class with VelteraSystem as soon as it is loaded.
    VelteraSystem.setLoaded(EsqlRuntime.class);
  }

  /**
   * Returns the instance VelteraSystem holds for this class, creating and storing one when none is
   * held yet.
   */
  public static EsqlRuntime get () {
    EsqlRuntime Return = ((EsqlRuntime)VelteraSystem.get(EsqlRuntime.class));
    if (Return == null) {
      VelteraSystem.set(EsqlRuntime.class, Return = new EsqlRuntime());
    }
    return Return;
  }

  /**
   * Ends the work of the instance VelteraSystem holds for thread t, if any. Each pooled connection
   * is committed or rolled back when the on-stop-run property says commit or rollback (case
   * ignored; any other value does neither) and is then closed. Every SQLException is swallowed, so
   * one failing connection does not stop the others from being closed.
   */
  public static void stopRun (Thread t) {
    EsqlRuntime er = ((EsqlRuntime)VelteraSystem.getIfExists(EsqlRuntime.class,t));
    if (er != null && er.connectionPool != null) {
      Connection conn;
      Logger log = er.log;
      String ds = Config.getProperty(".jdbc.on_stop_run",(String)null);
      for (Enumeration en = er.connectionPool.elements();
	   en.hasMoreElements();) {
	conn = (Connection)en.nextElement();
	if (ds != null) {
	  if (ds.equalsIgnoreCase("commit")) {
	    try {
	      conn.commit();
	      if (log != null) {
		log.info("EsqlRuntime: STOP RUN commit " +
			 " connection [" + conn + "] " +
			 "driver [" + conn.getMetaData().getDriverName() +"] " +
			 "user name [" + conn.getMetaData().getUserName() +"]");
	      }
	    } catch (SQLException ex) { }
	  } else if (ds.equalsIgnoreCase("rollback")) {
	    try {
	      conn.rollback();
	      if (log != null) {
		log.info("EsqlRuntime: STOP RUN rollback " +
			 " connection [" + conn + "] " +
			 "driver [" + conn.getMetaData().getDriverName() +"] " +
			 "user name [" + conn.getMetaData().getUserName() +"]");
	      }
	    } catch (SQLException ex) { }
	  }
	}
	try {
	  if (log != null) {
	    log.info("EsqlRuntime: STOP RUN close " +
		     " connection [" + conn + "] " +
		     "driver [" + conn.getMetaData().getDriverName() +"] " +
		     "user name [" + conn.getMetaData().getUserName() +"]");
	  }
	  conn.close();
	} catch (SQLException ex) { }
      }
    }
  }

  /**
   * Shorthand for a statement that is not updatable.
   */
  public static PreparedStatement getStatement(Connection con, String query,
					       int type,int holdability)
    throws SQLException
  {
    return getStatement(con,query,type,holdability,false);
  }

  public static PreparedStatement getStatement(Connection con, String query,
					       int type,int holdability,
					       boolean updt)
    throws SQLException
  {
    PreparedStatement Return;
    // After trimming, text beginning with a brace is JDBC call escape syntax and gets a
    // CallableStatement. The query must have at least one non-blank character, or charAt(0)
    // throws.
    if (query.trim().charAt(0)=='{') { // Questa può essere una Callable
      // Overload choice for calls: a holdability value passes type, concurrency and holdability;
      // otherwise a scrollable type passes type and concurrency, and a forward-only one passes
      // nothing extra.
      if (holdability != DEFAULT_HOLD) {
	Return = con.prepareCall(query,type,concurrency,holdability);
      } else {
	if (type != ResultSet.TYPE_FORWARD_ONLY) {
	  Return = con.prepareCall(query,type,concurrency);
	} else {
	  Return = con.prepareCall(query);
	}
      }
    } else {
      // Plain statements always pass type and concurrency; updt raises the concurrency to
      // CONCUR_UPDATABLE for this statement only and leaves the static default unchanged.
      int intConc = concurrency;
      if (updt) {
	intConc = ResultSet.CONCUR_UPDATABLE;
      }
      if (holdability != DEFAULT_HOLD) {
	Return = con.prepareStatement(query,type,intConc,holdability);
      } else {
	Return = con.prepareStatement(query,type,intConc);

      }
    }
    return Return;
  }

  public static Object remove() {
    return VelteraSystem.get(EsqlRuntime.class);
  }

  /**
   * Case-insensitive prefix test on the trimmed text; execute uses it to decide whether zero
   * affected rows may get the no-data SQLCODE.
   */
  public static boolean isDeleteUpdate (String query) {
    return (query.trim().toUpperCase().startsWith("DELETE") ||
	    query.trim().toUpperCase().startsWith("UPDATE"));
  }

  /**
   * True as soon as one question mark appears anywhere in the text; an empty string gives false.
   */
  public static boolean hasParameters (String query) {
    char[] ca = query.toCharArray();
    for (int i=0; i < ca.length; i++) {
      if (ca[i] == '?') {
	return true;
      }
    }
    return false;
  }

  /**
   * Named prepares are created once and reused, so a later call's type and holdability are ignored
   * when the name already exists; a null name always yields a fresh prepare that is not
   * registered.
   */
  public EsqlPrepare prepareFactory(String prepName, int type ,int holdability) {
    EsqlPrepare Return;
    if (prepName != null) {
      Return = (EsqlPrepare)allPrepares.get(prepName);
      if (Return == null) {
	Return = new EsqlPrepare(prepName, type, holdability);
	allPrepares.put(prepName, Return);
      }
    } else {
      Return = new EsqlPrepare (prepName, type, holdability);
    }
    return Return;
  }

  /**
   * Returns the first registered cursor for which is(curName, own) matches; otherwise creates one
   * with the instance cursor type and appends it. Unnamed cursors are created on each call and not
   * kept, so they cannot be found again by name.
   */
  public synchronized EsqlCursor cursorFactory(String curName, Object own) {
    EsqlCursor Return = null;
    if (curName != null) {
      int end = allCursors.size();
      for (int i=0; i < end; i++) {
	if ((Return = (EsqlCursor)allCursors.get(i)).is(curName,own)) {
	  return Return;
	}
      }
      allCursors.addElement(Return = new EsqlCursor (curName, cursorType, own));
    } else {
      Return = new EsqlCursor (curName, cursorType, own);
    }
    return Return;
  }

  /**
   * Always throws. The loop stops at the row equal to nativeError or at ESQL_JDBC, so codes
   * outside 0 to 18 fall to the last row. Example: esqlError(ESQL_CONN_NOT_FOUND, "X") throws with
   * message "Connection does not exist X", SQLSTATE 08003 and vendor code 14 + 32000 = 32014,
   * which fillSqlca turns into SQLCODE 32014, or -32014 with negative errors.
   */
  static void esqlError (int nativeError, String desc) throws SQLException {
    int i;
    for (i=0; i < ESQL_JDBC &&
	   i != nativeError; i++);
    throw new SQLException(allErrors[i][1]+desc,allErrors[i][0],nativeError+32000);
  }


  // Prepare the sqlca and clear all error in it
  private void clearSqlca(CobolVar sqlca) {
    // The link must come before any set, because it points every SQLCA view at the caller's area.
    // SQLCABC then gets the full length, 320, and SQLERRD entries 1 to 6 are zeroed; SQLERRP and
    // SQLEXT keep their contents.
    SQLCA.link(sqlca);
    SQLCAID.set("SQLCA   ");
    SQLWARN.set("        ");
    SQLCABC   .set(SQLCA.getLength());
    SQLCODE   .set(0);
    SQLSTATE  .set("     ");
    SQLERRML .set(0);
    SQLERRMC .set("");
    for (int i=1; i <= 6; i++) {
      SQLERRD.at(new int[] {i}).set(0);
    }
  }

  /**
   * Copies an exception into the SQLCA. A null argument writes nothing, not even the link, so
   * callers passing ec.getWarnings() when no warning is pending keep the cleared SQLCA.
   */
  void fillSqlca(SQLException sqlex, CobolVar sqlca) {
    if (sqlex == null) {
      return;
    }
    String state = sqlex.getSQLState();
    if (state == null) {
      // Substitute used when the driver gives no SQLSTATE.
      state = "XXXXX";
    }
    SQLCA.link(sqlca);
    SQLSTATE.set(state);
    SQLERRMC.set(sqlex.getMessage());
    SQLERRML.set(sqlex.getMessage().length());
    // Warnings keep SQLCODE at 0 unless warning reporting is on, and they always set SQLWARN0;
    // SQLWARN1 is set only when the fifth character of the state is 4, as in 01004.
    if (sqlex instanceof SQLWarning) {
      if (warnings) {
	SQLCODE.set(sqlex.getErrorCode());
      } else {
	SQLCODE.set(0);
      }
      SQLWARN0.set("W");
      if (state.charAt(4) == '4') {
	SQLWARN1.set("W");
      }
    } else {
      // An error with vendor code 0 gets 99999 so that it never reads as success; the sign then
      // follows errorFact, giving -99999 when negative errors are enabled.
      int errCode = sqlex.getErrorCode();
      errCode = errorFact * (errCode == 0 ? 99999 : errCode);
      SQLCODE.set(errCode);
    }
  }

  /**
   * Translates a cursor fetch result. 0 leaves SQLCODE as it is, 1 reports truncation and -1 sets
   * SQLCODE 100. Any other value is accepted only when it equals the too-many-rows property and is
   * then copied to SQLCODE; everything else throws a runtime error. Pending cursor warnings are
   * read only when warning reporting is on and a cursor is given.
   */
  void fillSqlca(int fetchRc, CobolVar sqlca,EsqlCursor ec) {
    SQLWarning warn = null;
    if (warnings && ec != null ) {
      warn = ec.getWarnings();
    }
    switch (fetchRc) {
    case 0:
      if (warn != null) {
        fillSqlca(warn,sqlca);
      }
      break;
    case 1:
      SQLCA.link(sqlca);
      if (warn != null) {
	fillSqlca(warn, sqlca);
      } else {
	// Without a pending warning the shared truncation warning is reported, so with warnings off
	// SQLCODE stays 0 while SQLWARN0 and SQLWARN1 become W.
	fillSqlca(dataTruncation, sqlca);
      }
      break;
    case -1:
      SQLCA.link(sqlca);
      SQLCODE.set(SQL_NO_DATA_FOUND);
      break;
    default:
      // The property default 0 is already caught by case 0, so this branch matches only a
      // configured nonzero value.
      if(Config.getProperty(".esql.value_too_many_rows", 0)==fetchRc) {
        SQLCA.link(sqlca);
        SQLCODE.set(fetchRc);
        break;
      }
      throw new VelteraRuntimeException(3,"fillSqlca I");
    }
  }

  /**
   * Connects under the id DEFAULT.
   */
  public boolean connect(CobolVar sqlca, String dsn,String usr,String pwd) {
    return this.connect(sqlca, dsn, usr, pwd, "DEFAULT");
  }

  // Connect to database
  public synchronized boolean connect(CobolVar sqlca, String dsn,
				      String usr,String pwd,String id)
  {
    // Opens a connection either through a data source class named by configuration or through
    // DriverManager, registers it under the upper-cased id and makes it current. Only SQLException
    // is turned into SQLCA fields and false; other runtime exceptions, such as a malformed timeout
    // number, leave the method.
    clearSqlca(sqlca);
    try {
      // An id already in the pool, compared upper-cased, fails with SQLSTATE 08002, so
      // reconnecting first needs a disconnect of that id.
      if (connectionPool.get(id.toUpperCase()) != null) { // connessione già aperta
	esqlError(ESQL_ALREADY_CONNECTED,"");
      }
      String ds = Config.getProperty(".jdbc.datasource",(String)null);
      boolean ac = Config.getProperty(".jdbc.autocommit",true);
      MyDataSource mds;
      Connection conn;
      int idx;
      // A user given as name/password with no separate password is split at the first slash:
      // "abc/xyz" becomes user abc and password xyz. A slash in first position is not split,
      // because idx must be above 0.
      if ((pwd == null || pwd.length() == 0) && 
          usr != null && 
          (idx = usr.indexOf('/')) > 0) { // La password è attaccata allo user name
        pwd = usr.substring(idx+1, usr.length());
        usr = usr.substring(0,idx);
      }
      if (ds != null) {
	try {
	  // The configured class must have an accessible no-argument constructor and be a
	  // MyDataSource; any failure to load, build or cast it is reported as INVALID_DATASOURCE with
	  // the class name.
	  mds = (MyDataSource)Class.forName(ds).newInstance();
	} catch (java.lang.ClassNotFoundException ex) {
	  esqlError(ESQL_INVALID_DATASOURCE, ds);
	  mds = null;
	} catch (InstantiationException ex) {
	  esqlError(ESQL_INVALID_DATASOURCE, ds);
	  mds = null;
	} catch (IllegalAccessException ex) {
	  esqlError(ESQL_INVALID_DATASOURCE, ds);
	  mds = null;
	} catch (ClassCastException ex) {
	  esqlError(ESQL_INVALID_DATASOURCE, ds);
	  mds = null;
	}
	conn = mds.connect(dsn,usr,pwd);
      } else {
	// Default driver and URL prefix, overridden per id by properties whose suffix is the id
	// lower-cased and trimmed; for id Sales the keys are .jdbc.driver.sales and .jdbc.url.sales.
	// The final URL is the prefix followed by dsn.
	String driver = Config.getProperty
	  (".jdbc.driver","jdbc.odbc.JdbcOdbcDriver");
	String url = Config.getProperty(".jdbc.url","jdbc:odbc:");
	if (!id.equalsIgnoreCase("DEFAULT")) {
	  driver = Config.getProperty
	    (".jdbc.driver."+id.toLowerCase().trim(),driver);
	  url = Config.getProperty(".jdbc.url."+id.toLowerCase().trim(),url);
	}
	try {
	  // Loading the class lets a JDBC driver register itself with DriverManager; an unknown class
	  // gives INVALID_DRIVER.
	  Class.forName(driver);
	} catch (ClassNotFoundException ex) {
	  esqlError(ESQL_INVALID_DRIVER, driver);
	}
	String tim = Config.getProperty(".jdbc.connection.login.timeout",(String)null);
	if (tim != null) {
	  // The login timeout is static in DriverManager, so it also applies to later connections made
	  // anywhere in the process.
	  DriverManager.setLoginTimeout(Integer.parseInt(tim));
	}
	// With neither user nor password, the connection may carry extra driver properties. The
	// options text is split on commas, and each token with an equals sign after its first
	// character becomes a property, so "a=1,b,c=2" yields a=1 and c=2 and drops b.
	if ((usr == null || usr.length() == 0) && (pwd == null || pwd.length() == 0)) {
	  String pp = Config.getProperty(".jdbc.options",(String)null);
	  if (pp == null) {
	    conn = DriverManager.getConnection(url + dsn);
	  } else {
	    StringTokenizer st = new StringTokenizer(pp,",");
	    String key;
	    String value;
	    int offs;
            Properties prop = new Properties();
	    while (st.hasMoreElements()) {
	      key = st.nextToken();
	      if ((offs = key.indexOf('=')) > 0) {
		value = key.substring(offs + 1);
		key = key.substring(0,offs);
		prop.setProperty(key,value);
	      }
	    }
            conn = DriverManager.getConnection(url + dsn, prop);
	  }
	} else {
          conn = DriverManager.getConnection(url + dsn, usr, pwd);
        }
      }
      if (conn == null) { // Non può succedere...........
	esqlError(ESQL_CONN_UNABLE,dsn);
      }
      // currConn is assigned before setAutoCommit, so the new connection is current even when the
      // driver rejects the autocommit setting and that exception is ignored.
      try {
        currConn = conn;
        currConn.setAutoCommit(ac);
      } catch (SQLException ex) {
	// Driver non supporta la commitment
      }
      // The pool key is upper-cased while currName keeps the given case.
      currName = id;
      connectionPool.put(id.toUpperCase(),conn);
      if (log != null) {
	log.info("EsqlRuntime: CONNECT " +
		 " connection [" + conn + "] " +
		 "connection ID [" + id + "] " +
		 "driver [" + conn.getMetaData().getDriverName() +"] " +
		 "user name [" + conn.getMetaData().getUserName() +"] " +
		 "SQLCODE [" +  SQLCODE.toString() + "]");
      }
      return true;
    } catch (SQLException ex) {
      fillSqlca(ex,sqlca);
      if (log != null) {
	log.info("EsqlRuntime: CONNECT " +
		 " exception [" + ex + "] " +
		 "connection ID [" + id + "] " +
		 "SQLCODE [" +  SQLCODE.toString() + "]");
      }
      return false;
    }
  }

  /**
   * Disconnects every pooled connection.
   */
  public boolean disconnect(CobolVar sqlca) {
    return disconnect (sqlca, true);
  }

  // Disconnect to database
  public synchronized boolean disconnect(CobolVar sqlca, boolean all) {
    boolean Return = true;
    clearSqlca(sqlca);
    try {
      // An empty pool is an error. A close that throws ends the loop before the pool is cleared,
      // so the remaining entries and the current connection stay registered and the SQLCA gets the
      // error.
      if (all) { // disconnect ALL
	if (connectionPool.isEmpty()) {
	  esqlError(ESQL_CONN_NOT_FOUND,"");
	}
	Connection conn;
	for (Enumeration en = connectionPool.elements();
	     en.hasMoreElements();) {
	  conn = (Connection)en.nextElement();
	  conn.close();
	}
	connectionPool.clear();
	currConn = null;
	currName = null;
      } else { // disconnect CURRENT
	// Without a current connection the call fails with CONN_NOT_FOUND before any close; otherwise
	// the pool entry is found again by upper-casing currName.
	if (currConn == null) { // DISCONNECT senza CONNECT ...
	  esqlError(ESQL_CONN_NOT_FOUND,"");
	}
	if (log != null && currConn != null) {
	  log.info("EsqlRuntime: DISCONNECT " +
		   " current " +
		   " connection [" + currName + "] " +
		   "driver [" + currConn.getMetaData().getDriverName() +"] " +
		   "user name [" + currConn.getMetaData().getUserName() +"]");
	} else if (log != null) {
	  log.info("EsqlRuntime: DISCONNECT " +
		   " current " +
		   " connection null ");
	}
	currConn.close();
	connectionPool.remove(currName.toUpperCase());
	currConn = null;
	currName = null;
      }
      if (log != null && all) {
	log.info("EsqlRuntime: DISCONNECT ALL, " +
		 "SQLCODE [" +  SQLCODE.toString() + "]");
      }
      return true;
    } catch (SQLException ex) {
      fillSqlca(ex, sqlca);
      if (log != null && all) {
        log.info("EsqlRuntime: DISCONNECT ALL, "+
		 "exception [" + ex + "]");
      } else if (log != null && currConn != null) {
	log.info("EsqlRuntime: DISCONNECT " +
		 " current, " +
		 "exception [" + ex + "]");
      }
      return false;
    }
  }

  /**
   * Closes the connection with the given id, compared upper-cased. When it was the current one,
   * the connection registered as DEFAULT, if still open, becomes current; otherwise no connection
   * is current until setConnection or connect.
   */
  public synchronized boolean disconnect(CobolVar sqlca,String id) {
    clearSqlca(sqlca);
    Connection conn = (Connection)connectionPool.get(id.toUpperCase());
    try {
      if (conn == null) { // La connessione non esiste
	esqlError(ESQL_CONN_NOT_FOUND,id);
      }
      if (log != null && conn != null) {
	log.info("EsqlRuntime: DISCONNECT " +
		 " id [" + id + "] " +
		 "connection [" + conn + "] " +
		 "driver [" + conn.getMetaData().getDriverName() +"] " +
		 "user name [" + conn.getMetaData().getUserName() +"]");
      } else if (log != null) {
	log.info("EsqlRuntime: DISCONNECT " +
		 " id [" + id + "] " +
		 "connection NULL");
      }
      conn.close();
      connectionPool.remove(id.toUpperCase());
      if (conn == currConn) { // Disconnect della connessione corrente
	if ((currConn = (Connection)connectionPool.get("DEFAULT")) == null) { // Disconnessa anche la default
	  currName = null;
	} else {
	  currName = "DEFAULT";
	}
      }
      return true;
    } catch (SQLException ex) {
      fillSqlca(ex,sqlca);
      if (log != null) {
	log.info("EsqlRuntime: DISCONNECT " +
		 " id [" + id + "] " +
		 "exception [" + ex + "]");
      }
      return false;
    }
  }

  /**
   * Makes the pooled connection with this id current; an unknown id fails with CONN_NOT_FOUND.
   * Choosing the connection that is already current changes nothing, not even the stored name.
   */
  public synchronized boolean setConnection(CobolVar sqlca,String id) {
    clearSqlca(sqlca);
    Connection conn = (Connection)connectionPool.get(id.toUpperCase());
    try {
      if (conn == null) {
	esqlError(ESQL_CONN_NOT_FOUND, id);
	if (log != null) {
	  log.info("EsqlRuntime: SET CONNECT " +
		   "id [" + id + "] " +
		   "not found");
	}
      } else if (conn != currConn) {
	currConn = conn;
	currName = id;
	if (log != null && conn != null) {
	  log.info("EsqlRuntime: SET CONNECT " +
		   " id [" + id + "] " +
		   "connection [" + conn + "] " +
		   "driver [" + conn.getMetaData().getDriverName() +"] " +
		   "user name [" + conn.getMetaData().getUserName() +"]");
	}
      }
      return true;
    } catch (SQLException ex) {
      fillSqlca(ex,sqlca);
      if (log != null) {
	log.info("EsqlRuntime: SET CONNECT " +
		 "id [" + id + "] " +
		 "exception [" + ex + "]");
      }
      return false;
    }
  }

  /**
   * The string 1 gives HOLD_CURSORS_OVER_COMMIT and the string 2 gives CLOSE_CURSORS_AT_COMMIT.
   * Null or anything else, including a non-String object with the same text, gives DEFAULT_HOLD,
   * because String.equals matches only strings.
   */
  private int getHoldability (Object isHold) {
    int Return = DEFAULT_HOLD;
    if (isHold != null) {
      if ("1".equals(isHold)) {
	Return = ResultSet.HOLD_CURSORS_OVER_COMMIT;
      } else if ("2".equals(isHold)) {
	Return = ResultSet.CLOSE_CURSORS_AT_COMMIT;
      }
    }
    return Return;
  }

  // Declare a cursor on a query (statement)
  public int declareStmt(CobolVar sqlca, String curName, String query,
		      Object isHold, Object own) {
    // Form for cursors that are not updatable.
    return declareStmt(sqlca, curName, query, isHold, own,false);
  }

  // Declare a cursor on a query (statement) updatable
  public synchronized int declareStmt(CobolVar sqlca, String curName, String query,
		      Object isHold, Object own, boolean updt) {
    // The same name and owner reach the same cursor object, whose query and holdability are
    // replaced here. No database work happens, so the SQLCA is only cleared and the cursor handle
    // is returned.
    clearSqlca(sqlca);
    EsqlCursor ec;
    ec = cursorFactory (curName,own);
    ec.setQuery(query.trim());
    ec.setHoldability(getHoldability(isHold));
    if (updt) {
      ec.setUpdatable();
    }
    if (log != null) {
      log.info("EsqlRuntime: DECLARE STMT "+
	       "connection ["+(currName==null?"invalid --> NULL" : currName)+"] "+
	       "name ["+curName+"] "+
	       "statement ["+query+"] "+
	       "SQLCODE [" + SQLCODE.toString() + "]");
    }
    return ec.getHandle();
  }

  // Declare a cursor on a prepared statement
  public synchronized int declare(CobolVar sqlca, String curName, Object prep,
		      Object isHold, Object own) {
    // Declares a cursor on a prepared statement given either as an ObjectVar handle or as a
    // prepare name.
    clearSqlca(sqlca);
    EsqlCursor ec;
    ec = cursorFactory(curName,own);
    ec.setHoldability(getHoldability(isHold));
    // A handle must carry an EsqlPrepare as its id; otherwise INVALID_HANDLE goes to the SQLCA and
    // 0 is returned, while the cursor created above stays registered. A named cursor is recorded
    // against the handle, replacing any earlier one, so closeCursor and free on that handle can
    // find it.
    if (prep instanceof ObjectVar) {
      Object obj = ((ObjectVar)prep).getId();
      if (allCursHndl.get(prep) != null) {
	allCursHndl.remove(prep);
      }
      if (curName != null) {
	allCursHndl.put(prep,ec);
      }
      if (obj instanceof EsqlPrepare) {
	ec.setPrepare((EsqlPrepare)obj);
      } else {
	try {
	  esqlError(ESQL_INVALID_HANDLE, prep.toString());
	} catch (SQLException ex) {
	  fillSqlca(ex,sqlca);
	  return 0;
	}
      }
    } else {
      // A name looks up or creates the named prepare, passing the cursor's type and holdability,
      // which take effect only when the prepare is new.
      ec.setPrepare(prepareFactory(prep.toString(),ec.getType(),ec.getHoldability()));
    }
    if (log != null) {
      log.info("EsqlRuntime: DECLARE " +
	       "connection ["+(currName==null?"invalid --> NULL" : currName)+"] "+
	       "name ["+curName+"] "+
	       "statement ["+(ec==null?"invalid --> NULL": ec.getQuery())+"] "+
	       "SQLCODE [" + SQLCODE.toString() + "]");
    }
    return ec.getHandle();
  }

  // Get the handle of a declared cursor
  public synchronized int getCursorHandle(String curName, Object own) {
    // Returns 0 when no cursor with this name and owner is registered.
    int end = allCursors.size();
    EsqlCursor ec;
    for (int i=0; i < end; i++) {
      if ((ec = (EsqlCursor)allCursors.get(i)).is(curName,own)) {
	return ec.getHandle();
      }
    }
    return 0;
  }

  // find a cursor ('ObjectVar' only)
  private EsqlCursor getCursor (ObjectVar hndl) 
    throws SQLException 
  {
    // The handle's id must be a non-null EsqlCursor; null and an object of another class both
    // raise INVALID_HANDLE, so callers get an exception and never a null cursor.
    EsqlCursor Return = null;
    try {
      if ((Return = (EsqlCursor)hndl.getId()) == null) {
	esqlError(ESQL_INVALID_HANDLE,""+hndl.toString());
      }
    } catch (ClassCastException ex) {
      esqlError(ESQL_INVALID_HANDLE, ""+hndl.getId());
    }
    return Return;
  }

  // Retrieve the cursor class given the handle
  public synchronized boolean getCursor(CobolVar sqlca, ObjectVar hndl) {
    // Only validates the handle, reporting a bad one in the SQLCA.
    clearSqlca(sqlca);
    try {
      getCursor(hndl);
      return true;
    } catch (SQLException ex) {
      fillSqlca (ex, sqlca);
      return false;
    }
  }

  // close cursor [WITH RELEASE]
  public synchronized boolean closeCursor (CobolVar sqlca, ObjectVar hndl) {
    // Closes the cursor behind a handle. When the handle is also a key in allCursHndl, the
    // matching cursor, compared by identity, leaves allCursors, so its name can be declared
    // afresh. The handle is freed whenever the close succeeds.
    EsqlCursor ec=null;
    clearSqlca (sqlca);
    try {
      ec = getCursor(hndl);
      if (log != null) {
	log.info("EsqlRuntime: CLOSE CURSOR " +
		 "connection ["+(currName==null?"invalid --> NULL" : currName)+"] "+
		 "name [" + ec.name + "]");
      }
      ec.close();
      if (allCursHndl.get(hndl) != null) {
	EsqlCursor ec2 = null;
	int end = allCursors.size();
	for (int i=0; i < end; i++) {
	  ec2 = (EsqlCursor)allCursors.get(i);
	  if (ec2 == (EsqlCursor)allCursHndl.get(hndl)) {
	    allCursors.remove(i);
	    break;
	  }
	}
	allCursHndl.remove(hndl);
      }
      hndl.free();
      return true;
    } catch (SQLException ex) {
      fillSqlca (ex, sqlca);
      if (log != null) {
	log.info("EsqlRuntime: CLOSE CURSOR " +
		 "connection ["+(currName==null?"invalid --> NULL" : currName)+"]"+
		 "] exception [" + ex + "] " +
		 "SQLCODE [" + SQLCODE.toString() + "]");
      }
      return false;
    }
  }

  // Close/release a declared cursor
  public synchronized boolean closeCursor(CobolVar sqlca, String curName, Object own) {
    // Closes and unregisters the first cursor whose name and owner match; closing a name that was
    // never declared still returns true with a clean SQLCA.
    EsqlCursor ec=null;
    clearSqlca (sqlca);
    try {
      int end = allCursors.size();
      for (int i=0; i < end; i++) {
	if ((ec = (EsqlCursor)allCursors.get(i)).is(curName,own)) {
	  if (log != null) {
	    log.info("EsqlRuntime: CLOSE CURSOR " +
		     "connection ["+(currName==null?"invalid --> NULL" : currName)+"] "+
		     "name [" + ec.name + "]");
	  }
	  ec.close();
	  allCursors.remove(i);
	  return true;
	}
      }
      // Chiusura di un cursore non aperto
      return true;
    } catch (SQLException ex) {
      fillSqlca (ex, sqlca);
      if (log != null) {
	log.info("EsqlRuntime: CLOSE CURSOR " +
		  "connection ["+(currName==null?"invalid --> NULL" : currName)+"] "+
		  "exception [" + ex + " name [" +
		 (ec == null ? "invalid --> NULL" : ec.name) + "] " +
		 "SQLCODE [" + SQLCODE.toString() + "]");
      }
      return false;
    }
  }

  // retrieve the value of a column
  public boolean bindCol(ObjectVar cursHndl, CobolVar val, int type, int order,
			 NumericVar ind, NumericVar len)
  {
    // Records where a result column goes for this cursor; a bad handle only makes the result false
    // and leaves the SQLCA untouched.
    try {
      EsqlCursor ec = getCursor(cursHndl);
      ec.bindCol(val,type,order,ind,len);
    } catch (SQLException ex) {
      return false;
    }
    return true;
  }

  // Set the values of a parameter during cursor declaration
  public boolean setParam(ObjectVar cursHndl,CobolVar val,int type,int order,
			  NumericVar ind, NumericVar len, String mode) 
  {
    // Records an input parameter for the cursor in the same way; mode is passed on to the cursor
    // unchanged.
    try {
      EsqlCursor ec = getCursor(cursHndl);
      ec.setParam(val,type,order,ind,len,mode);
    } catch (SQLException ex) {
      return false;
    }
    return true;
  }

  // open cursor
  public synchronized boolean open(CobolVar sqlca, ObjectVar cursHndl) {
    EsqlCursor ec=null;
    clearSqlca (sqlca);
    try {
      // Requires a current connection, on which the cursor is opened. With warning reporting on,
      // statement warnings are copied after the open.
      if (currConn == null) { // OPEN senza Connection
	esqlError(ESQL_INVALID_SEQUENCE, ": Missing connection");
      }
      ec = getCursor(cursHndl);
      ec.open(currConn);
      if (warnings) {
	fillSqlca(ec.getWarnings(), sqlca);
      }
      if (log != null) {
	log.info("EsqlRuntime: OPEN CURSOR " +
		 "connection ["+(currName==null?"invalid --> NULL" : currName)+"] "+
		 "name [" + ec.name + "] " +
		 "statement ["+ec.getQueryLog()+"] "+
		 "SQLCODE [" + SQLCODE.toString() + "]");
      }
      return true;
    } catch (SQLException ex) {
      fillSqlca (ex, sqlca);
      if (log != null) {
	log.info("EsqlRuntime: OPEN CURSOR " +
		 "connection ["+(currName==null?"invalid --> NULL" : currName)+"] "+
		 "name [" + (ec == null ? "invalid --> NULL":ec.name) + "] " +
		 "statement ["+(ec == null ? "invalid --> NULL":ec.getQueryLog())+"] "+
		 "exception [" + ex + "] " +
		 "SQLCODE [" + SQLCODE.toString() + "]");
      }
      return false;
    }
  }

  // exec query (non recursively)
  public synchronized boolean execute(CobolVar sqlca,ObjectVar cursHndl) {
    // Runs a declared statement once and closes it again, whether it succeeds or fails.
    clearSqlca (sqlca);
    EsqlCursor ec=null;
    try {
      if (currConn == null) { // EXECUTE senza Connection
	esqlError(ESQL_INVALID_SEQUENCE,": Missing connection");
      }
      ec = getCursor(cursHndl);
      if (ec == null) {
	esqlError(ESQL_INVALID_HANDLE,": Execute");
      }
      // When open returns true the statement is handled as a query: its first row is fetched and
      // its result is translated into SQLCODE.
      if (ec.open(currConn)) { // Select ??
	fillSqlca(ec.fetch(1, true,0),sqlca, ec);
        int nD=0;
        // A no-row result can be replaced by the configured no-data code. Otherwise, with a
        // too-many-rows code configured, one more fetch is tried, and a result of 0 there sets
        // SQLCODE to that code: with the property at 7, a second row gives SQLCODE 7.
        if (SQLCODE.toint() == SQL_NO_DATA_FOUND && 
            (nD=Config.getProperty(".esql.value_sqlcode_on_no_data",0))!=0) {
          SQLCODE.set(nD);
        } else {
          int tM=0;
          if ((tM=Config.getProperty(".esql.value_too_many_rows",0))!=0) {
            if (ec.fetch (1,false,0)==0) { 
              SQLCODE.set(tM);
            }
          }
        }
      } else {
	if (warnings) {
	  fillSqlca (ec.getWarnings(),sqlca);
	}
	// For other statements the affected row count goes into SQLERRD entry 3; a DELETE or UPDATE
	// that touched no row may get the configured no-data code instead of 0.
	SQLCA.link(sqlca);
	SQLERRD.at(new int[] {3}).set(ec.getRowCount());
	if (ec.isDeleteUpdate()) {
	  if (ec.getRowCount() == 0) {
	    int nD=0; 
	    if ((nD=Config.getProperty(".esql.value_sqlcode_on_no_data",0))!=0) {
	      SQLCODE.set(nD); 
	    }
	  }
	}
      }
      // Only a result still at SQLCODE 0 is checked for a null value without indicator, so nonzero
      // codes set above are never overwritten.
      if (SQLCODE.num().compareTo(ZERO.num())==0) {
        // a null result without indicator sets its own SQLCODE
        if(ec.hasNullResult()) {
          setCodeNull();
        }
      }
      if (log != null) {
	log.info("EsqlRuntime: EXECUTE " +
		 " connection ["+(currName==null?"invalid --> NULL" : currName)+"] "+
		 "statement ["+ec.getQueryLog()+"] "+
		 "SQLCODE [" + SQLCODE.toString() + "]");
      }
      ec.close(); // close non recursivi
      return true;
    } catch (SQLException ex) {
      fillSqlca(ex,sqlca);
      if (log != null) {
        if (ec != null) {
          log.info("EsqlRuntime: EXECUTE " +
                " connection ["+(currName==null?"invalid --> NULL" : currName)+"] "+
                "statement ["+ec.getQueryLog()+"] "+
                "SQLCODE [" + SQLCODE.toString() + "] " +
                "exception [" + ex + "]");
        } else {
          log.info("EsqlRuntime: EXECUTE " +
                 " connection ["+(currName==null?"invalid --> NULL": currName)+"]"+
                 "] SQLCODE [" + SQLCODE.toString() + "] " +
                 "exception [" + ex + "]");
        }
      }
      if (ec != null) {
	try {
	  ec.close(); // close non recursivi anche in caso di eccezione
	} catch (SQLException ex2) { }
      }
      return false;
    }
  }

  // Executes a statement directly, without preparing it
  public synchronized boolean executeImmediate( CobolVar sqlca, String query) {
    // Runs SQL text once on a plain Statement, which the finally block closes whatever happens.
    clearSqlca (sqlca);
    Statement stmt=null;
    try {
      if (currConn == null) { // EXECUTE senza Connection
	esqlError(ESQL_INVALID_SEQUENCE,": Missing connection");
      }
      stmt = currConn.createStatement();
      // execute returns true when the first result is a result set. If that set has no row the
      // SQLCA gets SQLCODE 100; a row, if present, is not read into any host variable.
      if (stmt.execute (query)) { // Select ??
	ResultSet rs = stmt.getResultSet();
	if (warnings) {
	  fillSqlca (stmt.getWarnings(), sqlca);
	}
	if (!rs.next()) {
	  fillSqlca (-1,sqlca,null);
	}
      } else {
	if (warnings) {
	  fillSqlca (stmt.getWarnings(), sqlca);
	}
      }
      if (log != null) {
	log.info("EsqlRuntime: EXECUTE_IMMEDIATE " +
		 " connection ["+(currName==null?"invalid --> NULL" : currName)+"] "+
		 "statement ["+query+"] "+
		 "SQLCODE [" + SQLCODE.toString() + "]");
      }
      return true;
    } catch (SQLException ex) {
      fillSqlca(ex,sqlca);
      if (log != null) {
	log.info("EsqlRuntime: EXECUTE_IMMEDIATE " +
		 " connection ["+(currName==null?"invalid --> NULL" : currName)+"] "+
		 "statement ["+query+"] "+
                 "exception [" + ex + "] SQLCODE [" +  SQLCODE.toString() + "]");
      }
      return false;
    } finally {
      if (stmt != null) {
	try {
	  stmt.close();
	} catch (SQLException ex) { }
      }
    }
  }

  // fetch from a cursor
  public synchronized boolean fetch(CobolVar sqlca, ObjectVar cursHndl,int type) {
    // The fetch type is passed to the cursor unchanged, and its result code is translated by
    // fillSqlca.
    clearSqlca(sqlca); 
    EsqlCursor ec=null;
    try {
      ec = getCursor(cursHndl);
      fillSqlca(ec.fetch(type,true,0), sqlca, ec);
      if (log != null) {
	log.info("EsqlRuntime: FETCH " +
		 " connection ["+(currName==null?"invalid --> NULL" : currName)+"]"+
		 " cursor [" + ec.name + "] " +
		 "SQLCODE [" + SQLCODE.toString() + "]");
      }
      return true;
    } catch (SQLException ex) {
      fillSqlca(ex,sqlca);
      if (log != null) {
	if (ec != null) {
	  log.info("EsqlRuntime: FETCH " +
		   " connection ["+(currName==null?"invalid --> NULL" : currName)+"]"+
		   " cursor [" + ec.name + "]" +
		   " exception [" + ex + "] "+
		   "SQLCODE [" +  SQLCODE.toString() + "]");
	} else {
	  log.info("EsqlRuntime: FETCH " +
		   " connection ["+(currName==null?"invalid --> NULL" : currName)+"]"+
		   " cursor [null]" +
		   " exception [" + ex + "] "+
		   "SQLCODE [" +  SQLCODE.toString() + "]");
	}
      }
      return false;
    }
  }

  /**
   * Like fetch, plus one step: when the no-data property is nonzero and the cursor reports it has
   * moved past its end, SQLCODE is replaced by that value.
   */
  public synchronized boolean fetchInto(CobolVar sqlca, ObjectVar cursHndl,
		       int type)
  {
    clearSqlca(sqlca);
    EsqlCursor ec=null;
    int nD=0;
    try {
      ec = getCursor(cursHndl);
      nD=Config.getProperty(".esql.value_sqlcode_on_no_data",0);
      fillSqlca(ec.fetch(type,true,0), sqlca, ec);
      if(nD!=0 && ec.isCursorOutEnd()) {
        SQLCODE.set(nD);
      }
      if (log != null) {
	log.info("EsqlRuntime: FETCH INTO " +
		 "connection ["+(currName==null?"invalid --> NULL" : currName)+"]"+
		 " cursor [" + ec.name + "] " +
		 "SQLCODE [" + SQLCODE.toString() + "]");
      }
      return true;
    } catch (SQLException ex) {
      fillSqlca(ex,sqlca);
      if (log != null) {
	if (ec != null) {
	  log.info("EsqlRuntime: FETCH INTO " +
		   "connection ["+(currName==null?"invalid --> NULL" : currName)+"]"+
		   " cursor [" + ec.name + "]" +
		   " exception [" + ex + "] "+
		   "SQLCODE [" +  SQLCODE.toString() + "]");
	} else {
	  log.info("EsqlRuntime: FETCH INTO " +
		   "connection ["+(currName==null?"invalid --> NULL" : currName)+"]"+
		   " cursor [null]" +
		   " exception [" + ex + "] "+
		   "SQLCODE [" +  SQLCODE.toString() + "]");
	}
      }
      return false;
    }
  }

  // exec dynamique sql
  public synchronized boolean prepare(CobolVar sqlca, Object name, String stat) {
    // Prepares SQL text on the current connection, under either a name or an ObjectVar handle.
    clearSqlca(sqlca);
    try {
      if (currConn == null) { // PREPARE senza Connection
	esqlError(ESQL_INVALID_SEQUENCE,": Missing connection");
      }
      EsqlPrepare p;
      // A handle always gets a new unregistered prepare stored as its id. A name reuses the
      // prepare kept under it, so preparing the same name twice calls setQuery again on the same
      // object.
      if (name instanceof ObjectVar) {
	((ObjectVar)name).setId(p = prepareFactory(null, cursorType, DEFAULT_HOLD));
      } else {
	p = prepareFactory(name.toString(), cursorType, DEFAULT_HOLD);
      }
      p.setQuery(currConn,stat);
      // A prepare already registered under this name is kept. A different one, from a handle
      // prepared again, is closed and replaced.
      EsqlPrepare pre = (EsqlPrepare)allPrepares.get(name);
      if (pre == null) {
	allPrepares.put(name,p);
      } else if (pre != p) {
	try {
	  pre.close();
	} catch (Exception ex) { }
	allPrepares.put(name,p);
      }
      if (log != null) {
	log.info("EsqlRuntime: PREPARE " +
		 "connection ["+(currName==null?"invalid --> NULL" : currName)+"]"+
		 " name ["+ p.getName()+"]"+
		 " statement ["+ stat + "]"+
		 "] SQLCODE [" + SQLCODE.toString() + "]");
      }
      return true;
    } catch (SQLException ex) {
      fillSqlca(ex,sqlca);
      if (log != null) {
	log.info("EsqlRuntime: PREPARE " +
		 "connection ["+(currName==null?"invalid --> NULL" : currName)+"]"+
		 " name ["+(name)+"]"+
		 " statement ["+ stat + "]"+
		 " exception [" + ex + "] SQLCODE [" +  SQLCODE.toString() + "]");
      }
      return false;
    }
  }

  // commit the current connection
  public synchronized boolean commit(CobolVar sqlca) {
    // Commits only the current connection; other pooled connections are not touched.
    clearSqlca(sqlca);
    try {
      if (currConn == null) { // COMMIT senza Connection
	esqlError(ESQL_INVALID_SEQUENCE,": Missing connection");
      }
      currConn.commit();
      if (log != null) {
	log.info("EsqlRuntime: COMMIT " +
		 "connection ["+(currName==null?"invalid --> NULL" : currName)+"]"+
		 "] SQLCODE [" + SQLCODE.toString() + "]");
      }
      return true;
    } catch (SQLException ex) {
      fillSqlca(ex,sqlca);
      if (log != null) {
	log.info("EsqlRuntime: COMMIT " +
		 "connection ["+(currName==null?"invalid --> NULL" : currName)+"] "+
		 "exception [" + ex + "] "+
		 "SQLCODE [" +  SQLCODE.toString() + "]");
      }
      return false;
    }
  }

  // roll back the current connection
  public synchronized boolean rollback(CobolVar sqlca) {
    // Rolls back only the current connection; other pooled connections are not touched.
    clearSqlca(sqlca);
    try {
      if (currConn == null) { // ROLLBACK senza Connection
	esqlError(ESQL_INVALID_SEQUENCE,": Missing connection");
      }
      currConn.rollback();
      if (log != null) {
	log.info("EsqlRuntime: ROLLBACK " +
		 "connection ["+(currName==null?"invalid --> NULL" : currName)+"]"+
		 "] SQLCODE [" + SQLCODE.toString() + "]");
      }
      return true;
    } catch (SQLException ex) {
      fillSqlca(ex,sqlca);
      if (log != null) {
	log.info("EsqlRuntime: ROLLBACK " +
		 "connection ["+(currName==null?"invalid --> NULL" : currName)+"] "+
		 "exception [" + ex + "] "+
		 "SQLCODE [" +  SQLCODE.toString() + "]");
      }
      return false;
    }
  }

  // setta i parametri
  public static void setParams(PreparedStatement st, Vector params)
    throws SQLException
  {
    // Element 0 of params is a placeholder, so binding starts at index 1, which is also the JDBC
    // parameter position; the first null element ends the loop. Every input is bound before any
    // output parameter is registered on a CallableStatement.
    EsqlHostVar hv;
    int end = params.size();
    int i;
    // Space-keeping mode, read on each call and handed to every host variable.
    int trimType = Config.getProperty(".jdbc.kept_spaces",1);
    for (i=1; i < end && (hv = (EsqlHostVar)params.get(i)) != null; i++) {
      hv.fromVar(i,st,trimType);
    }
    if (st instanceof CallableStatement) {
      for (i=1; i < end && (hv = (EsqlHostVar)params.get(i)) != null; i++) {
	hv.regOutVar(i,(CallableStatement)st);
      }
    }
  }

  /**
   * Copies output values back. The |= operator, unlike ||, lets every variable be filled after an
   * earlier one has returned true, and the result is true when any toVar did; procedure treats
   * that as truncation.
   */
  public static boolean fillHostVars(CallableStatement hstmt,
				     Vector params)
    throws SQLException 
  {
    boolean Return = false;
    EsqlHostVar hv;
    int end = params.size();
    for (int i=1; i < end && (hv = (EsqlHostVar)params.get(i)) != null; i++) {
      Return |= hv.toVar(i,hstmt);
    }
    return Return;
  }

  /**
   * Same as above for the columns of the current row of a result set.
   */
  public static boolean fillHostVars(ResultSet hstmt,
				     Vector params)
    throws SQLException 
  {
    boolean Return = false;
    EsqlHostVar hv;
    int end = params.size();
    for (int i=1; i < end && (hv = (EsqlHostVar)params.get(i)) != null; i++) {
      Return |= hv.toVar(i,hstmt);
    }
    return Return;
  }

  /**
   * Stops at the first host variable whose isResultNull is true; vectors that are empty or hold
   * only the placeholder give false.
   */
  static boolean searchNullWithoutInd(Vector params)
          throws SQLException {
    boolean Return = false;
    EsqlHostVar hv;
    int end = params.size();
    for (int i = 1; i < end && !Return && (hv = (EsqlHostVar)params.get(i)) != null; i++) {
      Return = hv.isResultNull();
    }
    return Return;
  }
   
  // call a stored procedure
  public synchronized boolean procedure(CobolVar sqlca, String query, CobolVar args[]) {
    // Calls a stored procedure through a CallableStatement, which the finally block closes.
    EsqlHostVar[] vars=null;
    EsqlCursorHndl[] curs=null;
    clearSqlca(sqlca);
    boolean trunc=false;
    Vector params = null;
    CallableStatement cs = null;
    try {
      if (currConn == null) { // PROCEDURE senza Connection
	esqlError(ESQL_INVALID_SEQUENCE,": Missing connection");
      }
      cs = currConn.prepareCall  (query);
      // args holds value and indicator pairs, and each indicator must be a NumericVar. Four args
      // a, b, c, d give params [null, host var for a with indicator b at position 1, host var for
      // c with indicator d at position 2]; the leading null keeps positions 1-based for setParams.
      if (args != null && args.length > 0) {
	params = new Vector();
	params.addElement(null);
	for (int i=0, j=0; i < args.length; j++) {
	  params.addElement(new EsqlHostVar(args[i++],0,j+1,
					    (NumericVar)args[i],null));
	  i++;
	}
	setParams(cs,params);
      }
      // After the call, output values are copied back. Any truncation reports the shared
      // truncation warning; otherwise a null output without indicator sets the null SQLCODE.
      cs.executeUpdate();
      if (params != null) {
         trunc = fillHostVars(cs,params);
          if(trunc) {
            fillSqlca(1, sqlca, null);
          } else {
            if(searchNullWithoutInd(params)) {
              setCodeNull();
            }
          }
      }
      if (log != null) {
	log.info("EsqlRuntime: PROCEDURE " +
		 "connection ["+(currName==null?"invalid --> NULL" : currName)+"]"+
		 " statement ["+ query + "] "+
		 "SQLCODE [" + SQLCODE.toString() + "]");
      }
      return true;
    } catch (SQLException ex) {
      fillSqlca(ex,sqlca);
      if (log != null) {
	log.info("EsqlRuntime: PROCEDURE " +
		 "connection ["+(currName==null?"invalid --> NULL" : currName)+"]"+
		 " statement ["+ query + "]"+
		 " exception [" + ex + "] SQLCODE [" +  SQLCODE.toString() + "]");
      }
      return false;
    } finally {
      if (cs != null) {
	try {
	  cs.close();
	} catch (SQLException ex) { }
      }
    }
  }

  /**
   * Creates a cursor handle object with the instance cursor type, stores its handle number in
   * hostVar and returns the same number; it is not added to the named cursor tables.
   */
  public int allocate(ObjectVar hostVar,Object own,int sqlType) {
    EsqlCursorHndl ec =
      new EsqlCursorHndl(cursorType,
			 sqlType,
			 own);
    hostVar.set(ec.getHandle());
    return ec.getHandle();
  }

  /**
   * Releases a handle used with prepare. If a prepare is registered under it, the cursor declared
   * on that handle is closed and unregistered first, then the prepare is closed and removed, with
   * SQLExceptions there ignored. The host variable is freed in every case and 0 is returned.
   */
  public int free(ObjectVar hostVar) {
    EsqlPrepare ret = (EsqlPrepare)allPrepares.get(hostVar);
    if (ret != null) {
      try {
	if (allCursHndl.get(hostVar) != null) {
	  int end = allCursors.size();
	  EsqlCursor ec = null;
	  for (int i=0; i < end; i++) {
	    ec = (EsqlCursor)allCursors.get(i);
	    if (ec == (EsqlCursor)allCursHndl.get(hostVar)) {
	      ec.close();
	      allCursors.remove(i);
	      break;
	    }
	  }
	  allCursHndl.remove(hostVar);
	}
	ret.close();
	allPrepares.remove(hostVar);
      } catch (SQLException ex) { }
    }
    hostVar.free();
    return 0;
  }

  /**
   * Returns the current connection of the instance get() yields, or null when none is current;
   * get() creates that instance if none is held.
   */
  public static Connection getCurrConnection() {
    return get().currConn;
  }

  /**
   * Positioned update helpers act on the cursor's current row and report failures in the SQLCA.
   * None of them clears the SQLCA first, so earlier contents remain after a success.
   */
  public boolean rsUpdateCol(CobolVar sqlca, ObjectVar cursHndl,String name, CobolVar val, 
			     int type,int order, NumericVar ind, NumericVar len) 
  {
    EsqlCursor ec = null;
    try {
      ec = getCursor(cursHndl);
      ec.updateCol(val,name,type,order,ind,len);
    } catch (SQLException ex) {
      fillSqlca(ex,sqlca);
      return false;
    }
    return true;
  }
  /**
   * Writes the pending column updates of the current row through the cursor.
   */
  public boolean rsUpdateRow(CobolVar sqlca, ObjectVar cursHndl) {
    try  {
      EsqlCursor ec = getCursor(cursHndl);
      ec.updateRow();
    } catch (SQLException ex) {
      fillSqlca(ex,sqlca);
      return false;
    }
    return true;
  }
  /**
   * Sets the named column of the current row to null through the cursor.
   */
  public boolean rsUpdateNull(CobolVar sqlca, ObjectVar cursHndl, String name) {
    try {
      EsqlCursor ec = getCursor(cursHndl);
      ec.updateNull(name);
    } catch (SQLException ex) {
      fillSqlca(ex, sqlca);
      return false;
    }
    return true;
  }
  /**
   * Deletes the current row through the cursor.
   */
  public boolean rsDeleteRow(CobolVar sqlca, ObjectVar cursHndl) {
    try  {
      EsqlCursor ec = getCursor(cursHndl);
      ec.deleteRow();
    } catch (SQLException ex) {
      fillSqlca(ex,sqlca);
      return false;
    }
    return true;
  }
  /**
   * Reports a null result read without an indicator variable: SQLCODE takes the configured value,
   * 1405 by default, and SQLERRMC a fixed message, while SQLERRML keeps its earlier value.
   */
  public void setCodeNull() {
    int codeNull = Config.getProperty(".esql.value_sqlcode_on_null",
        1405);
    SQLCODE.set(codeNull);
    SQLERRMC.set("velteRa Compatibily Error: column/columns at null value!");
  }
}
