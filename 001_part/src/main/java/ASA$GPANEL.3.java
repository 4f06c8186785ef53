import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * All fields are static final and shared by every use of this class. The runtime builds them once,
 * during class initialization, and the references never change after that.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {

    /**
     * Hold the compilation flags for compilation.
     */
    public static final String[] $comp_flags$=new String[] {"ASA$GPANEL", "-jj", "-sp=C:\\ALL\\dev\\iscobol\\branches\\b780_2014_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy"};
    /**
     * Every field below is a blank static final. Each must be assigned exactly once in the static
     * block, so adding a field without an assignment there will not compile.
     */
    static final PicX $314$;
    static final PicX $389$;
    static final PicX $393$;
    static final PicX $312$;
    static final PicX $266$;
    static final PicX $509$;
    static final PicX $308$;
    static final PicX $370$;
    static final PicX $495$;
    static final PicX $472$;
    static final PicX $386$;
    static final NumericVar $131$;
    static final NumericVar $127$;
    static final PicX $401$;
    static final PicX $477$;
    static final PicX $354$;
    static final PicX $236$;
    static final PicX $501$;
    static final PicX $414$;
    static final NumericVar $227$;
    static final NumericVar $226$;
    static final NumericVar $225$;
    static final NumericVar $224$;
    static final PicX $456$;
    static final PicX $490$;
    static final NumericVar $217$;
    static final PicX $482$;
    static final NumericVar $216$;
    static final PicX $315$;
    static final PicX $333$;
    static final PicX $244$;
    static final NumericVar $82$;
    static final PicX $481$;
    static final PicX $475$;
    static final NumericVar $223$;
    static final PicX $493$;
    static final NumericVar $258$;
    static final NumericVar $64$;
    static final PicX $411$;
    static final PicX $338$;
    static final PicX $510$;
    static final NumericVar $250$;
    static final NumericVar $255$;
    static final PicX $376$;
    static final PicX $487$;
    static final PicX $507$;
    static final PicX $489$;
    static final NumericVar $242$;
    static final PicX $270$;
    static final PicX $514$;
    static final PicX $243$;
    static final PicX $461$;
    static final PicX $464$;
    static final PicX $248$;
    static final PicX $337$;
    static final PicX $503$;
    static final PicX $267$;
    static final PicX $340$;
    static final PicX $324$;
    static final PicX $229$;
    static final PicX $336$;
    static final PicX $468$;
    static final PicX $235$;
    static final PicX $328$;
    static final PicX $519$;
    static final PicX $421$;
    static final PicX $497$;
    static final PicX $504$;
    static final PicX $406$;
    static final PicX $343$;
    static final PicX $230$;
    static final PicX $335$;
    static final PicX $436$;
    static final PicX $183$;
    static final PicX $444$;
    static final PicX $395$;
    static final PicX $457$;
    static final PicX $454$;
    static final NumericVar $300$;
    static final NumericVar $222$;
    static final NumericVar $259$;
    static final NumericVar $215$;
    static final NumericVar $214$;
    static final NumericVar $213$;
    static final NumericVar $212$;
    static final PicX $334$;
    static final PicX $383$;
    static final PicX $271$;
    static final PicX $339$;
    static final PicX $474$;
    static final PicX $488$;
    static final PicX $318$;
    static final PicX $263$;
    static final PicX $442$;
    static final PicX $382$;
    static final PicX $232$;
    static final PicX $453$;
    static final PicX $397$;
    static final PicX $508$;
    static final PicX $303$;
    static final PicX $385$;
    static final PicX $446$;
    static final PicX $433$;
    static final NumericVar $302$;
    static final PicX $380$;
    static final PicX $498$;
    static final PicX $269$;
    static final PicX $416$;
    static final NumericVar $347$;
    static final PicX $316$;
    static final NumericVar $275$;
    static final PicX $352$;
    static final PicX $415$;
    static final PicX $240$;
    /**
     * This is the only LiteralAll among the fields; all others are PicX or NumericVar.
     */
    static final LiteralAll $465$;
    static final PicX $287$;
    static final NumericVar $282$;
    static final PicX $400$;
    static final PicX $505$;
    static final PicX $515$;
    static final PicX $204$;
    static final PicX $516$;
    static final PicX $486$;
    static final PicX $206$;
    static final NumericVar $484$;
    static final PicX $353$;
    static final PicX $290$;
    static final PicX $452$;
    static final PicX $423$;
    static final PicX $399$;
    static final PicX $350$;
    static final PicX $283$;
    static final PicX $512$;
    static final PicX $518$;
    static final PicX $373$;
    static final PicX $403$;
    static final NumericVar $60$;
    static final PicX $451$;
    static final PicX $459$;
    static final PicX $455$;
    static final NumericVar $346$;
    static final PicX $311$;
    static final PicX $356$;
    static final PicX $205$;
    static final PicX $396$;
    static final NumericVar $292$;
    static final PicX $392$;
    static final NumericVar $72$;
    static final PicX $369$;
    static final PicX $458$;
    static final PicX $511$;
    static final NumericVar $348$;
    static final NumericVar $249$;
    static final NumericVar $208$;
    static final PicX $470$;
    static final NumericVar $73$;
    static final PicX $280$;
    static final PicX $246$;
    static final PicX $278$;
    static final PicX $305$;
    static final PicX $410$;
    static final PicX $368$;
    static final NumericVar $221$;
    static final PicX $466$;
    static final PicX $355$;
    // Sets up the string and number literals used by the program.
    static {
        // Java runs static initializers in textual order. The $comp_flags$ array is assigned above
        // this block, so it is already set when it is read here; declaring it below the block
        // would hand the check a null array.
        try {
            // A NoSuchMethodError from this call is swallowed, so class loading continues when the
            // runtime's Factory lacks this check. Any other error or exception still propagates
            // and fails initialization before any literal is built.
            Factory.checkCompileFlags($comp_flags$);
        } catch (java.lang.NoSuchMethodError e) {
        }
        // This is the text "-1", distinct from the numeric literal $82$ with value -1. Use
        // whichever type the receiving item expects.
        $314$=Factory.getStrLiteral("-1");
        // The leading space is part of the text. The same goes for other fragments such as "
        // seconds", "a total of ", " connections from " and "User ". Trimming them would run
        // joined words together.
        $389$=Factory.getStrLiteral(" doesn't have permission to use this panel");
        $393$=Factory.getStrLiteral("File Name");
        // Keys starting with "as." are read as property names, so the exact spelling, dots
        // included, decides which setting is looked up.
        $312$=Factory.getStrLiteral("as.panel.refresh_timeout");
        $266$=Factory.getStrLiteral("Files list:");
        $509$=Factory.getStrLiteral("&Key View");
        $308$=Factory.getStrLiteral("!");
        // The "exception=" strings carry the number directly in the text, so each must stay in
        // exactly this key=value form with no spaces.
        $370$=Factory.getStrLiteral("exception=27");
        $495$=Factory.getStrLiteral("License information");
        $472$=Factory.getStrLiteral("a total of ");
        $386$=Factory.getStrLiteral("User information");
        // In every numeric literal, the value has no more digits than the second and third
        // arguments added together. For example, 16404 with (5,0) has 5 digits and 585 with (2,1)
        // has 3. Keep that sum large enough when changing a value.
        $131$=Factory.getNumLiteral(16404L,5,0,false);
        $127$=Factory.getNumLiteral(16400L,5,0,false);
        $401$=Factory.getStrLiteral("Allowing no others");
        $477$=Factory.getStrLiteral("Timeout for forced kill of clients:");
        $354$=Factory.getStrLiteral("C&lients view");
        $236$=Factory.getStrLiteral("#user.<name>=<id> <passwd>");
        $501$=Factory.getStrLiteral("&Garbage Collector");
        // $310$ holds the same single space. The two fields are separate, so each use must be
        // edited on its own.
        $414$=Factory.getStrLiteral(" ");
        $227$=Factory.getNumLiteral(704L,3,0,false);
        $226$=Factory.getNumLiteral(703L,3,0,false);
        $225$=Factory.getNumLiteral(702L,3,0,false);
        $224$=Factory.getNumLiteral(701L,3,0,false);
        $456$=Factory.getStrLiteral("only for admin functions");
        // The labels "Expiration: ", "Company:    ", "Users:      ", "ID:         " and "Version:
        // " are each padded to 12 characters. Keep new labels of this group at that width so the
        // following values line up.
        $490$=Factory.getStrLiteral("Expiration: ");
        $217$=Factory.getNumLiteral(302L,3,0,false);
        $482$=Factory.getStrLiteral("##");
        $216$=Factory.getNumLiteral(301L,3,0,false);
        $315$=Factory.getStrLiteral("as.password");
        $333$=Factory.getStrLiteral("key.escape");
        $244$=Factory.getStrLiteral("ASCII view");
        $82$=Factory.getNumLiteral(-1L,1,0,false);
        $481$=Factory.getStrLiteral("5 seconds");
        $475$=Factory.getStrLiteral("Server JVM PID:");
        $223$=Factory.getNumLiteral(650L,3,0,false);
        $493$=Factory.getStrLiteral("Java startup options");
        $258$=Factory.getNumLiteral(257L,3,0,false);
        $64$=Factory.getNumLiteral(256L,3,0,false);
        $411$=Factory.getStrLiteral("ID");
        $338$=Factory.getStrLiteral("colormap.default");
        $510$=Factory.getStrLiteral("&ASCII");
        // The same value can appear with different trailing arguments: 35 here uses (1,1), while
        // 34 appears both as $255$ with (1,1) and as $345$ with (2,0). These are distinct literals
        // and are not interchangeable.
        $250$=Factory.getNumLiteral(35L,1,1,false);
        $255$=Factory.getNumLiteral(34L,1,1,false);
        $376$=Factory.getStrLiteral("Insert new password");
        $487$=Factory.getStrLiteral("Company:    ");
        $507$=Factory.getStrLiteral("F&iles");
        $489$=Factory.getStrLiteral("Users:      ");
        // This has the same value and arguments as $41$, but the two fields are separate objects.
        // Changing one does not change the other.
        $242$=Factory.getNumLiteral(1L,1,0,false);
        $270$=Factory.getStrLiteral("Users list:");
        $514$=Factory.getStrLiteral("Reload &Users list [F5]");
        $243$=Factory.getStrLiteral("Terminates selected Client");
        $461$=Factory.getStrLiteral("disabled");
        $464$=Factory.getStrLiteral(" seconds");
        $248$=Factory.getStrLiteral("Save Users list");
        $337$=Factory.getStrLiteral("key.f8");
        $503$=Factory.getStrLiteral("&Clients");
        $267$=Factory.getStrLiteral("Number of Files:");
        $340$=Factory.getStrLiteral("colormap.low");
        $324$=Factory.getStrLiteral("aspanel_icons.gif");
        $229$=Factory.getStrLiteral("Input");
        $336$=Factory.getStrLiteral("key.f7");
        $468$=Factory.getStrLiteral("none");
        $235$=Factory.getStrLiteral("e");
        // "Monospaced" is one of Java's logical font names and resolves to a fixed-width font on
        // every platform.
        $328$=Factory.getStrLiteral("Monospaced");
        $519$=Factory.getStrLiteral("00");
        $421$=Factory.getStrLiteral("L");
        $497$=Factory.getStrLiteral("Value");
        $504$=Factory.getStrLiteral("&Terminates Selected [Del]");
        $406$=Factory.getStrLiteral("On transaction");
        // These two strings, here and in $344$, are fully qualified Java class names. Any edit
        // must keep the exact package and class spelling for them to still name the same classes.
        $343$=Factory.getStrLiteral("com.veltera.as.locking.BaseLockManager");
        $230$=Factory.getStrLiteral("Output");
        $335$=Factory.getStrLiteral("key.f6");
        $436$=Factory.getStrLiteral("(info not available in the current JVM)");
        // This literal is built from a byte array rather than a Java string, so its content is
        // exactly those bytes with no character encoding applied. The same applies to $372$.
        $183$=Factory.getStrLiteral(new byte[]{1});
        $444$=Factory.getStrLiteral("hex (");
        $395$=Factory.getStrLiteral("Lock Mode");
        $457$=Factory.getStrLiteral("2");
        $454$=Factory.getStrLiteral("as.authentication");
        $300$=Factory.getNumLiteral(585L,2,1,false);
        $222$=Factory.getNumLiteral(600L,3,0,false);
        $259$=Factory.getNumLiteral(-14675438L,8,0,false);
        $215$=Factory.getNumLiteral(204L,3,0,false);
        $214$=Factory.getNumLiteral(203L,3,0,false);
        $213$=Factory.getNumLiteral(202L,3,0,false);
        $212$=Factory.getNumLiteral(201L,3,0,false);
        // The keys key.f5 to key.f8 and key.escape are matched by the bracketed key names written
        // into labels such as "Refresh &Files List [F5]" and "&Add User [F7]". The label text is
        // fixed, so changing a key binding means editing those labels as well.
        $334$=Factory.getStrLiteral("key.f5");
        $383$=Factory.getStrLiteral("Host address");
        $271$=Factory.getStrLiteral("Number of users:");
        $339$=Factory.getStrLiteral("colormap.high");
        $474$=Factory.getStrLiteral(" different client machines");
        $488$=Factory.getStrLiteral("ID:         ");
        $318$=Factory.getStrLiteral("1");
        $263$=Factory.getStrLiteral("Number of locks:");
        // "line.separator" is the standard Java system property that holds the platform line
        // ending.
        $442$=Factory.getStrLiteral("line.separator");
        $382$=Factory.getStrLiteral("User");
        $232$=Factory.getStrLiteral("Extend");
        $453$=Factory.getStrLiteral("Authentication:");
        $397$=Factory.getStrLiteral("Locked Record Key Value (Hex)");
        $508$=Factory.getStrLiteral("Refresh &Files List [F5]");
        $303$=Factory.getStrLiteral("&Close");
        $385$=Factory.getStrLiteral("Launched program");
        $446$=Factory.getStrLiteral(": ");
        $433$=Factory.getStrLiteral("Version:    ");
        $302$=Factory.getNumLiteral(795L,2,1,false);
        $380$=Factory.getStrLiteral("Passwords do not match");
        $498$=Factory.getStrLiteral("&Panel");
        $269$=Factory.getStrLiteral("File locked records list:");
        $416$=Factory.getStrLiteral("0");
        $347$=Factory.getNumLiteral(65793L,5,0,false);
        $316$=Factory.getStrLiteral("-f password.properties");
        $275$=Factory.getNumLiteral(25L,1,1,false);
        $352$=Factory.getStrLiteral("Refresh");
        $415$=Factory.getStrLiteral("...");
        $240$=Factory.getStrLiteral("Server settings");
        // The only getAllLiteral call. It builds the LiteralAll from a one-byte array, not from a
        // string.
        $465$=Factory.getAllLiteral(new byte[]{0});
        $287$=Factory.getStrLiteral("Garbage collection operates in soft real time, so an application must be able to tolerate some pauses.");
        $282$=Factory.getNumLiteral(435L,2,1,false);
        $400$=Factory.getStrLiteral("Exclusive");
        $505$=Factory.getStrLiteral("Refresh &Clients List [F5]");
        $515$=Factory.getStrLiteral("&Add User [F7]");
        $204$=Factory.getStrLiteral("Application Server - ");
        $516$=Factory.getStrLiteral("&Save Users list [F8]");
        $486$=Factory.getStrLiteral("/");
        // This ends with a dot, like "user." in $518$, so text can be appended to it to form a
        // longer key.
        $206$=Factory.getStrLiteral("license.");
        // Both 99991231 and -14675438 ($259$) fill all 8 digits given by the second argument. A
        // larger value would need a larger digit count.
        $484$=Factory.getNumLiteral(99991231L,8,0,false);
        $353$=Factory.getStrLiteral("Auto refresh");
        $290$=Factory.getStrLiteral("Shutting down the Application Server will cause all connected clients to be terminated, including this panel. Are you sure you want to proceed?");
        $452$=Factory.getStrLiteral("10999");
        $423$=Factory.getStrLiteral("Server shutdown");
        $399$=Factory.getStrLiteral("None");
        // "List.selectionForeground", "List.selectionBackground" ($349$) and "Label.font" ($332$)
        // are Swing UIManager keys. They must match Swing's spelling exactly, or the lookup finds
        // no entry.
        $350$=Factory.getStrLiteral("List.selectionForeground");
        $283$=Factory.getStrLiteral("&Cancel");
        $512$=Factory.getStrLiteral("Us&ers");
        $518$=Factory.getStrLiteral("user.");
        $373$=Factory.getStrLiteral("Save modification before exit?");
        $403$=Factory.getStrLiteral("Allowing writers");
        $60$=Factory.getNumLiteral(128L,3,0,false);
        $451$=Factory.getStrLiteral("port");
        $459$=Factory.getStrLiteral("Check Alive feature:");
        $455$=Factory.getStrLiteral("no authentication");
        $346$=Factory.getNumLiteral(325L,2,1,false);
        $311$=Factory.getStrLiteral("ASA$GADMIN");
        $356$=Factory.getStrLiteral("&Users view");
        $205$=Factory.getStrLiteral("Terminate client:");
        $396$=Factory.getStrLiteral("Locked Record Key Value (ASCII)");
        $292$=Factory.getNumLiteral(513L,3,0,false);
        $392$=Factory.getStrLiteral("] ");
        // The value 512 exists both as this numeric literal and as the string $471$. Editing one
        // does not change the other.
        $72$=Factory.getNumLiteral(512L,3,0,false);
        $369$=Factory.getStrLiteral("exception=703");
        $458$=Factory.getStrLiteral("for every program");
        $511$=Factory.getStrLiteral("&Hex");
        $348$=Factory.getNumLiteral(113L,3,0,false);
        $249$=Factory.getNumLiteral(111L,3,0,false);
        $208$=Factory.getNumLiteral(895L,2,1,false);
        $470$=Factory.getStrLiteral("as.max_connections");
        $73$=Factory.getNumLiteral(1024L,4,0,false);
        $280$=Factory.getStrLiteral("User:");
        $246$=Factory.getStrLiteral("Deletes selected User");
        $278$=Factory.getStrLiteral("TID: ");
        $305$=Factory.getStrLiteral("Confirm password:");
        $410$=Factory.getStrLiteral("Admin");
        $368$=Factory.getStrLiteral("exception=702");
        $221$=Factory.getNumLiteral(501L,3,0,false);
        $466$=Factory.getStrLiteral("Hook program:");
        $256$=Factory.getNumLiteral(109L,3,0,false);
        $200$=Factory.getNumLiteral(106L,3,0,false);
        $211$=Factory.getNumLiteral(105L,3,0,false);
        $210$=Factory.getNumLiteral(104L,3,0,false);
        $355$=Factory.getStrLiteral("&Files view");
        $209$=Factory.getNumLiteral(103L,3,0,false);
        $496$=Factory.getStrLiteral("Setting");
        $199$=Factory.getNumLiteral(102L,3,0,false);
        $198$=Factory.getNumLiteral(101L,3,0,false);
        $257$=Factory.getNumLiteral(100L,3,0,false);
        $301$=Factory.getStrLiteral("Copy to clipboard");
        $388$=Factory.getStrLiteral("User ");
        $473$=Factory.getStrLiteral(" connections from ");
        $284$=Factory.getNumLiteral(255L,2,1,false);
        $471$=Factory.getStrLiteral("512");
        $59$=Factory.getNumLiteral(96L,2,0,false);
        $102$=Factory.getNumLiteral(95L,2,0,false);
        $101$=Factory.getNumLiteral(91L,2,0,false);
        $408$=Factory.getStrLiteral("Save modification before reload?");
        $306$=Factory.getStrLiteral("&OK");
        $74$=Factory.getNumLiteral(2048L,4,0,false);
        $220$=Factory.getNumLiteral(451L,3,0,false);
        $520$=Factory.getStrLiteral("99");
        $231$=Factory.getStrLiteral("I-O");
        $478$=Factory.getStrLiteral("as.stop_thread");
        $506$=Factory.getStrLiteral("Refresh &Records List [F6]");
        $365$=Factory.getStrLiteral("C");
        $247$=Factory.getStrLiteral("Add new User");
        $447$=Factory.getStrLiteral("Application Server IP:");
        $295$=Factory.getNumLiteral(87L,2,0,false);
        $279$=Factory.getNumLiteral(55L,1,1,false);
        $419$=Factory.getStrLiteral("Server Call Session [");
        $298$=Factory.getNumLiteral(83L,2,0,false);
        $363$=Factory.getNumLiteral(81L,2,0,false);
        $491$=Factory.getNumLiteral(80L,2,0,false);
        $366$=Factory.getStrLiteral("exception=101");
        $480$=Factory.getStrLiteral("-9");
        $304$=Factory.getStrLiteral("New password:");
        $391$=Factory.getStrLiteral("[");
        $241$=Factory.getNumLiteral(15L,1,1,false);
        $238$=Factory.getNumLiteral(12L,1,1,false);
        $277$=Factory.getStrLiteral("You're about to terminate the following client connection");
        $264$=Factory.getNumLiteral(189L,2,1,false);
        $445$=Factory.getStrLiteral(")");
        $434$=Factory.getStrLiteral("code_prefix");
        $253$=Factory.getNumLiteral(75L,2,0,false);
        $431$=Factory.getStrLiteral("' not available.");
        $261$=Factory.getNumLiteral(70L,2,0,false);
        $463$=Factory.getStrLiteral(" seconds, Timeout: ");
        $513$=Factory.getStrLiteral("&Deletes Selected [Del]");
        $448$=Factory.getStrLiteral("hostname");
        $384$=Factory.getStrLiteral("Host name");
        $322$=Factory.getStrLiteral("release");
        $460$=Factory.getStrLiteral("as.check_alive_interval");
        $361$=Factory.getNumLiteral(65L,2,0,false);
        $234$=Factory.getStrLiteral("r");
        $381$=Factory.getStrLiteral("TID");
        $274$=Factory.getNumLiteral(60L,2,0,false);
        $500$=Factory.getStrLiteral("&Server");
        $13$=Factory.getStrLiteral("Y");
        $233$=Factory.getStrLiteral("Transaction");
        $405$=Factory.getStrLiteral("Allowing all");
        $409$=Factory.getStrLiteral("Password");
        $485$=Factory.getStrLiteral("NONE");
        $276$=Factory.getNumLiteral(58L,2,0,false);
        $359$=Factory.getNumLiteral(55L,2,0,false);
        $299$=Factory.getNumLiteral(315L,2,1,false);
        // Same text as $414$. See the note there.
        $310$=Factory.getStrLiteral(" ");
        $360$=Factory.getNumLiteral(52L,2,0,false);
        $367$=Factory.getStrLiteral("exception=202");
        $251$=Factory.getNumLiteral(50L,2,0,false);
        $479$=Factory.getStrLiteral("Timeout for Panel autorefresh:");
        $430$=Factory.getStrLiteral("License 'veltera.");
        $349$=Factory.getStrLiteral("List.selectionBackground");
        $499$=Factory.getStrLiteral("E&xit");
        $288$=Factory.getStrLiteral("Do you want to proceede?");
        $462$=Factory.getStrLiteral("Interval: ");
        $291$=Factory.getNumLiteral(48L,2,0,false);
        $492$=Factory.getStrLiteral("AppServer settings");
        // This text names the same property key as $342$. Keep the two in step.
        $374$=Factory.getStrLiteral("To see File view, set file.lock_manager according to velteRa documentation!");
        $286$=Factory.getNumLiteral(46L,2,0,false);
        $289$=Factory.getStrLiteral("&Perform");
        $228$=Factory.getNumLiteral(800L,3,0,false);
        $362$=Factory.getNumLiteral(41L,2,0,false);
        $285$=Factory.getStrLiteral("&Kill");
        $281$=Factory.getStrLiteral("IP: ");
        $219$=Factory.getNumLiteral(402L,3,0,false);
        $218$=Factory.getNumLiteral(401L,3,0,false);
        $272$=Factory.getNumLiteral(285L,2,1,false);
        $502$=Factory.getStrLiteral("Server se&ttings");
        $358$=Factory.getNumLiteral(38L,2,0,false);
        $345$=Factory.getNumLiteral(34L,2,0,false);
        $207$=Factory.getNumLiteral(33L,2,0,false);
        $297$=Factory.getNumLiteral(245L,2,1,false);
        $494$=Factory.getStrLiteral("Java configuration");
        $57$=Factory.getNumLiteral(32L,2,0,false);
        $96$=Factory.getNumLiteral(30L,2,0,false);
        $325$=Factory.getStrLiteral("aspanel_messages.gif");
        $404$=Factory.getStrLiteral("Allowing updaters");
        $418$=Factory.getStrLiteral("This will set the Id to 0");
        $265$=Factory.getNumLiteral(205L,2,1,false);
        $413$=Factory.getStrLiteral("=");
        $293$=Factory.getStrLiteral("I am aware of the effects and wish to proceed.");
        $239$=Factory.getStrLiteral("Perform Garbage Collection");
        $94$=Factory.getNumLiteral(28L,2,0,false);
        $93$=Factory.getNumLiteral(27L,2,0,false);
        $92$=Factory.getNumLiteral(26L,2,0,false);
        $357$=Factory.getNumLiteral(25L,2,0,false);
        $377$=Factory.getStrLiteral("Empty password not allowed");
        $88$=Factory.getNumLiteral(20L,2,0,false);
        $296$=Factory.getNumLiteral(45L,1,1,false);
        $329$=Factory.getStrLiteral("09");
        $467$=Factory.getStrLiteral("as.hook");
        $364$=Factory.getStrLiteral("U");
        $237$=Factory.getStrLiteral("Shutdown the AppServer");
        $49$=Factory.getNumLiteral(9L,1,0,false);
        $252$=Factory.getStrLiteral("Connected Clients list:");
        $48$=Factory.getNumLiteral(8L,1,0,false);
        $47$=Factory.getNumLiteral(7L,1,0,false);
        $327$=Factory.getStrLiteral("BmpGrid.gif");
        $46$=Factory.getNumLiteral(6L,1,0,false);
        $123$=Factory.getNumLiteral(16396L,5,0,false);
        $45$=Factory.getNumLiteral(5L,1,0,false);
        $122$=Factory.getNumLiteral(16395L,5,0,false);
        $44$=Factory.getNumLiteral(4L,1,0,false);
        $121$=Factory.getNumLiteral(16394L,5,0,false);
        $43$=Factory.getNumLiteral(3L,1,0,false);
        // Here 3 with (1,1) has fewer digits than the arguments allow (1 against 2), so the digit
        // count does not have to match the sum exactly.
        $351$=Factory.getNumLiteral(3L,1,1,false);
        $332$=Factory.getStrLiteral("Label.font");
        $120$=Factory.getNumLiteral(16393L,5,0,false);
        $42$=Factory.getNumLiteral(2L,1,0,false);
        $262$=Factory.getStrLiteral("Client locked records list:");
        $119$=Factory.getNumLiteral(16392L,5,0,false);
        $41$=Factory.getNumLiteral(1L,1,0,false);
        $9$=Factory.getNumLiteral(0L,1,0,false);
        $412$=Factory.getStrLiteral("#");
        $99$=Factory.getNumLiteral(19L,2,0,false);
        $201$=Factory.getNumLiteral(18L,2,0,false);
        $469$=Factory.getStrLiteral("Maximum number of connections:");
        $87$=Factory.getNumLiteral(17L,2,0,false);
        $56$=Factory.getNumLiteral(16L,2,0,false);
        $55$=Factory.getNumLiteral(15L,2,0,false);
        $245$=Factory.getStrLiteral("Hex view");
        $371$=Factory.getStrLiteral("Users list updated.");
        $54$=Factory.getNumLiteral(14L,2,0,false);
        // Built from raw bytes, like $183$.
        $372$=Factory.getStrLiteral(new byte[]{10});
        $53$=Factory.getNumLiteral(13L,2,0,false);
        $52$=Factory.getNumLiteral(12L,2,0,false);
        // The message in $374$ names this same key, file.lock_manager. Renaming the key here
        // leaves that message pointing at the old name unless both change together.
        $342$=Factory.getStrLiteral("file.lock_manager");
        $51$=Factory.getNumLiteral(11L,2,0,false);
        $50$=Factory.getNumLiteral(10L,2,0,false);
        $344$=Factory.getStrLiteral("com.veltera.as.locking.InternalLockManager");
        $294$=Factory.getStrLiteral("&Shutdown");
        $254$=Factory.getStrLiteral("Number of connected clients:");
        $394$=Factory.getStrLiteral("Open Mode");
        $307$=Factory.getStrLiteral("Not in Application Server Environment");
        $450$=Factory.getStrLiteral("Application Server Port:");
        $317$=Factory.getStrLiteral("strip_trailing_spaces");
        $402$=Factory.getStrLiteral("Allowing readers");
    }
}
