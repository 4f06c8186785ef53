import com.veltera.gui.server.ScrFactory;
import com.veltera.io.DataStream;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Program entry class. The literals are built once in the static block and shared by every call.
 * Each call runs the procedure range and returns either the GOBACK value or RETURN_CODE.
 */
public class COBVUDBCCFG implements VelteraClass, VelteraCall, IsInitial {

    /**
     * The first element is the program name and must stay equal to the name passed to setProgName
     * in call. The array is checked once, when the class loads.
     */
    public static final String[] $comp_flags$ = {"COBVUDBCCFG", "-jj",
            "-sp=C:\\ALL\\dev\\iscobol\\branches\\b780_2014_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy"};
    static final PicX $306$;
    static final PicX $393$;
    static final PicX $334$;
    static final NumericVar $239$;
    static final PicX $320$;
    static final PicX $227$;
    static final PicX $379$;
    static final PicX $350$;
    static final PicX $260$;
    static final PicX $341$;
    static final PicX $357$;
    static final PicX $300$;
    static final PicX $275$;
    static final PicX $329$;
    static final PicX $367$;
    static final PicX $299$;
    static final NumericVar $72$;
    static final PicX $214$;
    static final PicX $360$;
    static final PicX $337$;
    static final PicX $351$;
    static final PicX $240$;
    static final PicX $226$;
    static final PicX $376$;
    static final NumericVar $212$;
    static final NumericVar $211$;
    static final NumericVar $210$;
    static final PicX $348$;
    static final NumericVar $209$;
    static final NumericVar $208$;
    static final PicX $293$;
    static final NumericVar $207$;
    static final NumericVar $127$;
    static final PicX $380$;
    static final PicX $373$;
    static final LiteralAll $305$;
    static final NumericVar $126$;
    static final NumericVar $125$;
    static final PicX $381$;
    static final NumericVar $213$;
    static final NumericVar $291$;
    static final NumericVar $159$;
    static final PicX $312$;
    static final NumericVar $219$;
    static final PicX $216$;
    static final NumericVar $90$;
    static final PicX $340$;
    static final PicX $353$;
    static final NumericVar $256$;
    static final PicX $325$;
    static final PicX $258$;
    static final PicX $294$;
    static final PicX $366$;
    static final PicX $324$;
    static final PicX $287$;
    static final PicX $318$;
    static final PicX $205$;
    static final PicX $377$;
    static final PicX $263$;
    static final NumericVar $234$;
    static final PicX $283$;
    static final PicX $369$;
    static final PicX $296$;
    static final PicX $265$;
    static final NumericVar $145$;
    static final PicX $243$;
    static final NumericVar $144$;
    static final NumericVar $224$;
    static final NumericVar $221$;
    static final PicX $215$;
    static final NumericVar $254$;
    static final PicX $363$;
    static final NumericVar $225$;
    static final PicX $264$;
    static final PicX $391$;
    static final PicX $249$;
    static final PicX $58$;
    static final PicX $335$;
    static final PicX $238$;
    static final PicX $355$;
    static final PicX $274$;
    static final PicX $269$;
    static final PicX $272$;
    static final PicX $368$;
    static final PicX $322$;
    static final PicX $282$;
    static final PicX $356$;
    static final PicX $278$;
    static final PicX $354$;
    static final PicX $281$;
    static final PicX $218$;
    static final PicX $232$;
    static final PicX $332$;
    static final PicX $55$;
    static final PicX $304$;
    static final PicX $217$;
    static final PicX $339$;
    static final PicX $204$;
    static final NumericVar $248$;
    static final NumericVar $261$;
    static final PicX $295$;
    static final NumericVar $246$;
    static final NumericVar $259$;
    static final NumericVar $253$;
    static final PicX $372$;
    static final PicX $301$;
    static final PicX $352$;
    static final NumericVar $66$;
    static final NumericVar $244$;
    static final NumericVar $231$;
    static final NumericVar $257$;
    static final PicX $267$;
    static final PicX $371$;
    static final NumericVar $242$;
    static final PicX $336$;
    static final NumericVar $250$;
    static final PicX $303$;
    static final PicX $271$;
    static final PicX $56$;
    static final PicX $280$;
    static final PicX $290$;
    static final NumericVar $229$;
    static final PicX $247$;
    static final NumericVar $251$;
    static final PicX $310$;
    static final PicX $361$;
    static final PicX $252$;
    static final PicX $288$;
    static final PicX $285$;
    static final PicX $50$;
    static final PicX $346$;
    static final PicX $388$;
    static final PicX $266$;
    static final PicX $384$;
    static final PicX $298$;
    static final PicX $358$;
    static final PicX $319$;
    static final PicX $342$;
    static final NumericVar $222$;
    static final PicX $370$;
    static final PicX $284$;
    static final PicX $286$;
    static final NumericVar $262$;
    static final PicX $359$;
    static final PicX $362$;
    static final PicX $316$;
    static final PicX $311$;
    static final PicX $331$;
    static final PicX $57$;
    static final PicX $255$;
    static final PicX $326$;
    static final NumericVar $228$;
    static final NumericVar $104$;
    static final NumericVar $220$;
    static final PicX $315$;
    static final PicX $230$;
    static final PicX $387$;
    static final NumericVar $236$;
    static final PicX $51$;
    static final PicX $392$;
    static final PicX $321$;
    static final PicX $375$;
    static final NumericVar $102$;

    static {
        try {
            // A runtime without checkCompileFlags throws NoSuchMethodError, which is ignored so
            // the class still loads. Any other error from the check still aborts class
            // initialisation.
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {}
        // Holds the same single-space text as $204$ but is a separate constant. Changing one does
        // not change the other.
        $306$ = Factory.getStrLiteral(" ");
        $393$ = Factory.getStrLiteral("Release 2014 R1");
        $334$ = Factory.getStrLiteral("35");
        $239$ = Factory.getNumLiteral(101L, 3, 0, false);
        $320$ = Factory.getStrLiteral("CblFlags");
        $227$ = Factory.getStrLiteral("Server");
        $379$ = Factory.getStrLiteral("exception=0");
        // See the bare key names. Every "Name=" literal here has a matching bare literal and must
        // keep the same spelling.
        $350$ = Factory.getStrLiteral("Hostname=");
        $260$ = Factory.getStrLiteral("Max Open Cache");
        $341$ = Factory.getStrLiteral("]");
        $357$ = Factory.getStrLiteral("CharSet=");
        $300$ = Factory.getStrLiteral("OEM");
        $275$ = Factory.getStrLiteral("colormap.high");
        $329$ = Factory.getStrLiteral("Software\\Veryant\\UDBC");
        $367$ = Factory.getStrLiteral("&Rename Database");
        $299$ = Factory.getStrLiteral("ANSI");
        $72$ = Factory.getNumLiteral(256L, 3, 0, false);
        $214$ = Factory.getStrLiteral("New Database");
        $360$ = Factory.getStrLiteral("StringsNotNull=");
        $337$ = Factory.getStrLiteral(" on ");
        $351$ = Factory.getStrLiteral("Port=");
        $240$ = Factory.getStrLiteral("...");
        $226$ = Factory.getStrLiteral("FileServer settings");
        $376$ = Factory.getStrLiteral("\\");
        $212$ = Factory.getNumLiteral(1006L, 4, 0, false);
        $211$ = Factory.getNumLiteral(1005L, 4, 0, false);
        $210$ = Factory.getNumLiteral(1004L, 4, 0, false);
        $348$ = Factory.getStrLiteral("Error writing registry");
        $209$ = Factory.getNumLiteral(1003L, 4, 0, false);
        $208$ = Factory.getNumLiteral(1002L, 4, 0, false);
        $293$ = Factory.getStrLiteral("velteRa UDBC Configuration Tool");
        $207$ = Factory.getNumLiteral(1001L, 4, 0, false);
        $127$ = Factory.getNumLiteral(16394L, 5, 0, false);
        $380$ = Factory.getStrLiteral("exception=1005");
        $373$ = Factory.getStrLiteral("EFD Dictionaries (*.xml)|*.xml");
        // Built from a single byte rather than from text, unlike the string literals around it.
        $305$ = Factory.getAllLiteral(new byte[]{0});
        $126$ = Factory.getNumLiteral(16393L, 5, 0, false);
        $125$ = Factory.getNumLiteral(16392L, 5, 0, false);
        $381$ = Factory.getStrLiteral("hostname");
        $213$ = Factory.getNumLiteral(12L, 1, 1, false);
        $291$ = Factory.getNumLiteral(355L, 2, 1, false);
        $159$ = Factory.getNumLiteral(16428L, 5, 0, false);
        // Default value for the Julian base date. It follows the YYYY/MM/DD pattern shown in its
        // label, and a replacement must keep that pattern.
        $312$ = Factory.getStrLiteral("1900/01/01");
        $219$ = Factory.getNumLiteral(335L, 2, 1, false);
        $216$ = Factory.getStrLiteral("Save Changes");
        $90$ = Factory.getNumLiteral(-1L, 1, 0, false);
        $340$ = Factory.getStrLiteral("[");
        $353$ = Factory.getStrLiteral("FilePrefix=");
        $256$ = Factory.getNumLiteral(94L, 2, 0, false);
        $325$ = Factory.getStrLiteral("MaxOpenCache");
        $258$ = Factory.getStrLiteral("Comp. Opt.");
        $294$ = Factory.getStrLiteral("Save changes?");
        $366$ = Factory.getStrLiteral("&New Database");
        $324$ = Factory.getStrLiteral("StringsNotNull");
        $287$ = Factory.getStrLiteral("ren.png");
        $318$ = Factory.getStrLiteral("FileSuffix");
        $205$ = Factory.getStrLiteral("N");
        $377$ = Factory.getStrLiteral("\"");
        $263$ = Factory.getStrLiteral("Julian Base Date [YYYY/MM/DD]");
        $234$ = Factory.getNumLiteral(125L, 2, 1, false);
        $283$ = Factory.getStrLiteral("save.png");
        $369$ = Factory.getStrLiteral("&Delete Database");
        // The case options carry their numeric value before the colon: 0 Default, 1 Lower, 2
        // Upper. Reordering or renumbering them changes what gets stored.
        $296$ = Factory.getStrLiteral("0:Default");
        $265$ = Factory.getStrLiteral("strip-trailing-spaces");
        $145$ = Factory.getNumLiteral(16412L, 5, 0, false);
        $243$ = Factory.getStrLiteral("Allowing Strings Not Null");
        $144$ = Factory.getNumLiteral(16411L, 5, 0, false);
        $224$ = Factory.getNumLiteral(105L, 2, 1, false);
        $221$ = Factory.getNumLiteral(87L, 2, 0, false);
        $215$ = Factory.getStrLiteral("Rename Database");
        $254$ = Factory.getNumLiteral(86L, 2, 0, false);
        $363$ = Factory.getStrLiteral("SqlTrace=");
        $225$ = Factory.getNumLiteral(83L, 2, 0, false);
        $264$ = Factory.getStrLiteral("&Save");
        $391$ = Factory.getStrLiteral("Error returned:");
        $249$ = Factory.getStrLiteral("Sql Trace");
        $58$ = Factory.getStrLiteral("Windows 8");
        // The leading slash lets this be appended directly to a home directory path with no
        // separator. For example, a home of /home/u gives /home/u/.udbc.ini.
        $335$ = Factory.getStrLiteral("/.udbc.ini");
        $238$ = Factory.getStrLiteral("EFD Dir.");
        $355$ = Factory.getStrLiteral("FileCase=");
        $274$ = Factory.getStrLiteral("colormap.default");
        $269$ = Factory.getStrLiteral("font.default");
        $272$ = Factory.getStrLiteral("27");
        $368$ = Factory.getStrLiteral("&Save Changes");
        $322$ = Factory.getStrLiteral("JulianBaseDate");
        $282$ = Factory.getStrLiteral("new.png");
        $356$ = Factory.getStrLiteral("CblFlags=");
        $278$ = Factory.getStrLiteral("user.home");
        $354$ = Factory.getStrLiteral("FileSuffix=");
        $281$ = Factory.getStrLiteral("form.png");
        $218$ = Factory.getStrLiteral("About");
        $232$ = Factory.getStrLiteral("File Prefix");
        // Absolute path, used as-is with no home-directory prefix.
        $332$ = Factory.getStrLiteral("/etc/udbc.ini");
        $55$ = Factory.getStrLiteral("Windows 7");
        $304$ = Factory.getStrLiteral("-Dcn");
        $217$ = Factory.getStrLiteral("Delete Database");
        $339$ = Factory.getStrLiteral("L");
        $204$ = Factory.getStrLiteral(" ");
        $248$ = Factory.getNumLiteral(287L, 2, 1, false);
        $261$ = Factory.getNumLiteral(285L, 2, 1, false);
        $295$ = Factory.getStrLiteral("Settings");
        $246$ = Factory.getNumLiteral(267L, 2, 1, false);
        $259$ = Factory.getNumLiteral(265L, 2, 1, false);
        $253$ = Factory.getNumLiteral(68L, 2, 0, false);
        $372$ = Factory.getStrLiteral("&About");
        $301$ = Factory.getStrLiteral("-Dca");
        $352$ = Factory.getStrLiteral("EfdDirectory=");
        $66$ = Factory.getNumLiteral(64L, 2, 0, false);
        $244$ = Factory.getNumLiteral(247L, 2, 1, false);
        $231$ = Factory.getNumLiteral(62L, 2, 0, false);
        $257$ = Factory.getNumLiteral(245L, 2, 1, false);
        // Middle value of the case options and must stay numbered 1.
        $267$ = Factory.getStrLiteral("file.status");
        $371$ = Factory.getStrLiteral("&Help");
        $242$ = Factory.getNumLiteral(227L, 2, 1, false);
        $336$ = Factory.getStrLiteral("file error: ");
        $250$ = Factory.getNumLiteral(225L, 2, 1, false);
        $303$ = Factory.getStrLiteral("-Dcm");
        $271$ = Factory.getStrLiteral("quit_mode");
        $56$ = Factory.getStrLiteral("WINDOWS");
        $280$ = Factory.getStrLiteral("database.png");
        $290$ = Factory.getStrLiteral("Label.font");
        $229$ = Factory.getNumLiteral(57L, 2, 0, false);
        $247$ = Factory.getStrLiteral("Read Only");
        $251$ = Factory.getNumLiteral(53L, 2, 0, false);
        $310$ = Factory.getStrLiteral("No");
        $361$ = Factory.getStrLiteral("MaxOpenCache=");
        $252$ = Factory.getStrLiteral("File Case");
        $288$ = Factory.getStrLiteral("lightning.png");
        $285$ = Factory.getStrLiteral("del.png");
        // None of the Windows names is longer than ten characters. Several are cut short mid-word,
        // as in "Windows Se", "Windows 20" and "Windows Vi". A new entry should stay within ten
        // characters to match.
        $50$ = Factory.getStrLiteral("Windows 98");
        $346$ = Factory.getStrLiteral("udbc.ini backup failed: ");
        $388$ = Factory.getStrLiteral("Remote file.index:");
        $266$ = Factory.getStrLiteral("1");
        $384$ = Factory.getStrLiteral("com.veltera.io.DynamicRemote");
        // Used for the file-case setting. The numeric prefix of each option is the stored value,
        // not its position in the list.
        $298$ = Factory.getStrLiteral("2:Upper");
        $358$ = Factory.getStrLiteral("JulianBaseDate=");
        $319$ = Factory.getStrLiteral("FileCase");
        $342$ = Factory.getStrLiteral("=");
        $222$ = Factory.getNumLiteral(45L, 1, 1, false);
        $370$ = Factory.getStrLiteral("&Exit");
        $284$ = Factory.getStrLiteral("about.png");
        $286$ = Factory.getStrLiteral("settings.png");
        $262$ = Factory.getNumLiteral(25L, 1, 1, false);
        // Registry path for the settings. The backslashes are Java escapes, so each pair becomes a
        // single separator.
        $359$ = Factory.getStrLiteral("SignedIndex=");
        $362$ = Factory.getStrLiteral("ReadOnly=");
        $316$ = Factory.getStrLiteral("EfdDirectory");
        $311$ = Factory.getStrLiteral("0");
        $331$ = Factory.getStrLiteral("Error reading registry");
        $57$ = Factory.getStrLiteral("Windows Se");
        $255$ = Factory.getStrLiteral("Charset");
        $326$ = Factory.getStrLiteral("ReadOnly");
        $228$ = Factory.getNumLiteral(35L, 2, 0, false);
        $104$ = Factory.getNumLiteral(30L, 2, 0, false);
        $220$ = Factory.getNumLiteral(305L, 2, 1, false);
        // Setting names appear twice in this table. The bare form, such as "Hostname", is used
        // with the registry key. The form with a trailing "=", such as "Hostname=", is used for
        // INI lines. Renaming a setting means changing both spellings, or the two stores fall out
        // of step.
        $315$ = Factory.getStrLiteral("Hostname");
        $230$ = Factory.getStrLiteral("Port");
        $387$ = Factory.getStrLiteral(new byte[]{13, 10, 13, 10});
        $236$ = Factory.getNumLiteral(155L, 2, 1, false);
        // Suffix added to the INI file name for its backup copy. The "udbc.ini backup failed: "
        // message reports when that copy cannot be made.
        $51$ = Factory.getStrLiteral("Windows Me");
        $392$ = Factory.getStrLiteral(new byte[]{10});
        $321$ = Factory.getStrLiteral("CharSet");
        $375$ = Factory.getStrLiteral("/");
        $102$ = Factory.getNumLiteral(28L, 2, 0, false);
        $101$ = Factory.getNumLiteral(27L, 2, 0, false);
        $100$ = Factory.getNumLiteral(26L, 2, 0, false);
        $52$ = Factory.getStrLiteral("Windows 20");
        $223$ = Factory.getNumLiteral(24L, 2, 0, false);
        $233$ = Factory.getNumLiteral(695L, 2, 1, false);
        $237$ = Factory.getStrLiteral("EFD Dictionaries");
        $98$ = Factory.getNumLiteral(22L, 2, 0, false);
        $365$ = Factory.getStrLiteral("&File");
        $97$ = Factory.getNumLiteral(21L, 2, 0, false);
        $96$ = Factory.getNumLiteral(20L, 2, 0, false);
        $297$ = Factory.getStrLiteral("1:Lower");
        $383$ = Factory.getStrLiteral("file.index");
        $327$ = Factory.getStrLiteral("SqlTrace");
        $317$ = Factory.getStrLiteral("FilePrefix");
        $302$ = Factory.getStrLiteral("-Dci");
        $49$ = Factory.getStrLiteral("Windows 95");
        $389$ = Factory.getStrLiteral(new byte[]{13, 10});
        $241$ = Factory.getStrLiteral("Advanced settings");
        $19$ = Factory.getNumLiteral(9L, 1, 0, false);
        $382$ = Factory.getStrLiteral("fileserver.port");
        $18$ = Factory.getNumLiteral(8L, 1, 0, false);
        $16$ = Factory.getNumLiteral(6L, 1, 0, false);
        $385$ = Factory.getStrLiteral("file.index.version");
        $14$ = Factory.getNumLiteral(4L, 1, 0, false);
        // Filter text for the file dialog: the description comes before the bar and the pattern
        // after it. Both halves must stay together.
        $13$ = Factory.getNumLiteral(3L, 1, 0, false);
        $12$ = Factory.getNumLiteral(2L, 1, 0, false);
        $235$ = Factory.getStrLiteral("File Suffix");
        $390$ = Factory.getStrLiteral("Connection failed!");
        $323$ = Factory.getStrLiteral("SignedIndex");
        $3$ = Factory.getNumLiteral(1L, 1, 0, false);
        $0$ = Factory.getNumLiteral(0L, 1, 0, false);
        $54$ = Factory.getStrLiteral("Windows Vi");
        $309$ = Factory.getStrLiteral("Yes");
        $53$ = Factory.getStrLiteral("Windows XP");
        $106$ = Factory.getNumLiteral(19L, 2, 0, false);
        // Fully qualified class name given as text, so a typo is only caught when the name is used
        // at run time.
        $308$ = Factory.getStrLiteral(" ?");
        $95$ = Factory.getNumLiteral(17L, 2, 0, false);
        $22$ = Factory.getNumLiteral(16L, 2, 0, false);
        $65$ = Factory.getNumLiteral(15L, 2, 0, false);
        $307$ = Factory.getStrLiteral("Are you sure to delete ");
        $36$ = Factory.getNumLiteral(14L, 2, 0, false);
        $270$ = Factory.getStrLiteral("Verdana-08");
        $33$ = Factory.getNumLiteral(11L, 2, 0, false);
        $20$ = Factory.getNumLiteral(10L, 2, 0, false);
        $344$ = Factory.getStrLiteral(".bak");
        $245$ = Factory.getStrLiteral("Signed Index");
        // Ten characters with the trailing dot, which sets it apart from the nine-character
        // "Windows 8" entry.
        $59$ = Factory.getStrLiteral("Windows 8.");
        $378$ = Factory.getStrLiteral("key.delete");
        // Class name given as text, like the one above; renaming that class does not update this
        // string.
        $268$ = Factory.getStrLiteral("com.veltera.io.FileStatus85");
        $386$ = Factory.getStrLiteral("Connection successful!");
        $333$ = Factory.getStrLiteral("00");
        $292$ = Factory.getNumLiteral(110L, 3, 0, false);
        $206$ = Factory.getStrLiteral("R");
        $343$ = Factory.getStrLiteral(".ini");
        $276$ = Factory.getStrLiteral("colormap.low");
    }

    /**
     * The INI file stream is released from the finally block in call, so it runs on normal return,
     * on GOBACK and on any thrown exception. This method overrides Object.finalize, so the garbage
     * collector may run it again later. Whatever DataStream.finalize does must therefore tolerate
     * a second call.
     */
    public void finalize() {
        ((DataStream) file$INI).finalize();
    }

    /**
     * Calls getMemory on every data item in turn. A data item added to the program must be added
     * here as well, or it is left out of the sync.
     */
    public void syncMemory() {
        SYSTEM_INFORMATION.getMemory();
        EVENT_STATUS.getMemory();
        SCREEN_CONTROL.getMemory();
        MENU_HANDLE.getMemory();
        SUB_HANDLE_1.getMemory();
        OPENSAVE_DATA.getMemory();
        USER_HOME.getMemory();
        INI_FILE.getMemory();
        INI_FILE_BK.getMemory();
        FVER.getMemory();
        LABEL_FONT.getMemory();
        DB_IDX.getMemory();
        DB_SETTINGS.getMemory();
        SCR_SETTINGS.getMemory();
        SCR_SETTINGS_BK.getMemory();
        PROP_NAME.getMemory();
        PROP_VALUE.getMemory();
        USR_RESPONSE.getMemory();
        KEY_STATUS.getMemory();
        FILE_STATUS.getMemory();
        H_TOOLS.getMemory();
        LM_SCALE1.getMemory();
        VAR_LAYOUT.getMemory();
        I.getMemory();
        BMP_DB.getMemory();
        BMP_FORM.getMemory();
        BMP_NEW.getMemory();
        BMP_SAVE.getMemory();
        BMP_ABOUT.getMemory();
        BMP_DEL.getMemory();
        BMP_SETTINGS.getMemory();
        BMP_REN.getMemory();
        BMP_CON.getMemory();
        FLG_BEGIN_ENTRY.getMemory();
        CONTROLS_STATUS.getMemory();
        MAIN_MENU.getMemory();
        TREE_MENU.getMemory();
        TV_ITM.getMemory();
        NXT_TV_ITM.getMemory();
        TV_ITMS.getMemory();
        DB_NEW_NAME.getMemory();
        DB_NAME_COMPARE.getMemory();
        NEW_NAME_STATUS.getMemory();
        TAB_LABEL.getMemory();
        TV_ENTRY_REASON.getMemory();
        OPEN_KEY_HANDLE.getMemory();
        SUBKEY_HANDLE.getMemory();
        STATUS_CODE.getMemory();
        SUBKEY_NAME.getMemory();
        NAME_SIZE.getMemory();
        DATA_TYPE.getMemory();
        DATA_SIZE.getMemory();
    }

    /**
     * Version.checkVersion runs before anything else, so a mismatched runtime fails before any
     * arguments are stored or any screen work starts.
     */
    public Object call(Object[] cobolArgs) {
        Version.checkVersion(this);
        // Arguments are captured only on the first call that supplies them. Later calls keep the
        // first set, even if they pass different values. A call with null arguments leaves gArgs
        // unset, so a later call can still fill it.
        if (gArgs == null && cobolArgs != null) {
            gArgs = new String[cobolArgs.length];
            for (int i__ = 0; i__ < cobolArgs.length; i__++) {
                // A null argument stays null in gArgs rather than becoming the text "null".
                if (cobolArgs[i__] != null) {
                    gArgs[i__] = cobolArgs[i__].toString();
                }
            }
            // Publishes the same array to the runtime factory, so both references see the first
            // call's arguments.
            Factory.get().gArgs = gArgs;
        }
        // Must match the first entry of $comp_flags$.
        ScrFactory.getGUIEnviroment().setProgName("COBVUDBCCFG");
        try {
            perform(1, 28);
        } catch (GobackException gotoe__) {
            // A GOBACK without a value falls through and returns RETURN_CODE. With a value, that
            // value is returned instead. Either way the finally block has run first.
            if (gotoe__.getReturnValue() != null)
                return gotoe__.getReturnValue();
        } finally {
            // Runs before either return statement. RETURN_CODE is read after finalize, so anything
            // finalize sets there is what the caller sees.
            finalize();
        }
        return RETURN_CODE;
    }
}
