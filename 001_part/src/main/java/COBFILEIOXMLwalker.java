/*
 * Decodes a record-layout XML file into one fixed-size result area that the caller owns. parse
 * builds a JDOM document from the named file and takes record lengths from a "table" root, then
 * calls walk on the root and finally findFillers on the first record-definition line. walk
 * recurses through the element tree with one WalkModule per element: field elements become items
 * and record-definition lines, key elements and their segment and part children become key
 * entries, and occurs elements become array dimensions. findFillers then recurses over the
 * record-definition lines by level, adding up child sizes to find the space left at the end of
 * each group. Every module lays its fields over the same 372808-byte area, so counters such as the
 * item, key and line counts are shared by all calls, while each module's own working fields belong
 * to that call alone. The filler pass must follow the walk, because it reads sizes, levels, occurs
 * counts and prior fillers that only the walk writes.
 */
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.rts.StopRunException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Reads a file layout XML (table, field, occurs and key elements) and fills the
 * RESULT-XMLWALKER area with the items, keys, array classes and record definition lines.
 */
public class COBFILEIOXMLwalker implements VelteraClass {

    public int velteraVersion() {
        return 780;
    }

    public int velteraRequired() {
        return 780;
    }

    /**
     * Passed to Factory.checkCompileFlags when the class loads; the first entry is the class name
     * and the rest are option strings beginning with a dash.
     */
    public static final String[] $comp_flags$ = {"COBFILEIOXMLwalker", "-jj", "-rw=parse,xml",
            "-sp=C:\\ALL\\dev\\iscobol\\branches\\b780_2014_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy;C:\\ALL\\dev\\iscobol\\branches\\b780_2014_R1\\iscobol-coblib-util/src/cobol/utility/cobfileio"};

    static {
        // Runs once when the class loads. If the runtime's Factory has no checkCompileFlags, the
        // call throws NoSuchMethodError, which is caught and ignored so the class can still be
        // used.
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {}
    }

    @Override
    public void finalize() {}

    /**
     * Holds the state of one parse call: the parser, the parsed document, its root element and the
     * result area taken from the caller. It has only paragraph 1, so methodPerform(1, 1) runs
     * START_METHOD_1 once and then stops.
     */
    class ParseModule implements VelteraModule {
        /**
         * RETURN-CODE starts at zero and is never set in this module; it is read only to build the
         * StopRunException that methodPerform raises when stopAt is not reached.
         */
        private byte[] RETURN_CODE_MEM;
        private NumericVar RETURN_CODE;
        private Throwable EXCEPTION_OBJECT;
        private byte[] TRANSACTION_STATUS_MEM;
        private PicX TRANSACTION_STATUS;
        /**
         * Receives the root element's name in a 128-byte field, so that it can be tested against
         * the "table" literal.
         */
        private byte[] ELEMENT_TYPE_MEM = Factory.getMem(128);
        private PicX ELEMENT_TYPE = Factory.getVarAlphanumPrv(ELEMENT_TYPE_MEM, 0, 128, false, null, null, null, "ELEMENT-TYPE", false, false);
        /**
         * Created anew on each parse and handed down to every walk call, and each WalkModule keeps
         * the same list in its ALLNODES field.
         */
        private ArrayList ALLNODES;
        private byte[] W_INITIAL_LEVEL_MEM = Factory.getMem(3);
        /**
         * Starts at 1 and is passed to findFillers as the index of the first record-definition
         * line, which is treated as the parent whose subtree is sized first.
         */
        private NumericVar W_INITIAL_LEVEL = Factory.getVarDisplayAcu(W_INITIAL_LEVEL_MEM, 0, 3, false, ONE, null, null, "W-INITIAL-LEVEL", false, 3, 0, false, false, false);
        private SAXBuilder W_SAXBUILDER; // SAXBuilder (org.jdom.input)
        private Document W_DOCUMENT; // Document (org.jdom)
        private Element W_ELEMENT; // Element (org.jdom)
        public String XML;
        /**
         * The area is built over null memory until parse links it to the caller's result, so every
         * field laid over it writes into the caller's storage.
         */
        public byte[] RESULT_XMLWALKER_MEM = null;
        public PicX RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER_MEM, 0, 372808, false, null, null, null, "RESULT-XMLWALKER", false, false);
        public NumericVar XML_RETCODE;
        public NumericVar XML_MAXRECLEN;
        public NumericVar XML_MINRECLEN;

        /**
         * Lays the three header fields over the first 18 bytes of the result area: XML-RETCODE at
         * 0 (two signed digits), and XML-MAXRECLEN at 2 and XML-MINRECLEN at 10 (eight digits
         * each). WalkModule starts its own fields at byte 18, so these offsets must stay in step
         * with that module.
         */
        ParseModule() {
            XML_RETCODE = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 0, 2, false, null, null, null, "XML-RETCODE", false, 2, 0, true, false, false);
            XML_MAXRECLEN = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2, 8, false, null, null, null, "XML-MAXRECLEN", false, 8, 0, false, false, false);
            XML_MINRECLEN = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 10, 8, false, null, null, null, "XML-MINRECLEN", false, 8, 0, false, false, false);
            RETURN_CODE_MEM = Factory.getMem(8);
            RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
            TRANSACTION_STATUS_MEM = Factory.getMem(2);
            TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
        }

        /**
         * Clears the return code first, so a caller sees 0 unless one of the catch blocks sets a
         * negative value. Parsing, walking and the filler pass share one try block in that order,
         * so a file that cannot be read or parsed stops before walk runs.
         */
        private final int START_METHOD_1() throws GotoException {
            XML_RETCODE.setAllZero();

            try {
                ALLNODES = new ArrayList();
                W_SAXBUILDER = new SAXBuilder();
                // external entities and DTDs are not resolved
                W_SAXBUILDER.setFeature("http://xml.org/sax/features/external-general-entities", false);
                W_SAXBUILDER.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                W_SAXBUILDER.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                // Reads the file named by XML, which parse sets before this paragraph runs. An
                // unreadable file raises IOException and malformed XML raises JDOMException.
                W_DOCUMENT = W_SAXBUILDER.build(new File(XML));
                W_ELEMENT = W_DOCUMENT.getRootElement();
                ELEMENT_TYPE.set(W_ELEMENT.getName());
                // Only a root named "table" supplies the record lengths. A root with any other
                // name is still walked below.
                if (Factory.cmp(ELEMENT_TYPE.getMemory(), 0, 128, TAG_TABLE.getMemory(), 0, 5) == 0) {
                    // Each length is copied only when its attribute exists; without it, the header
                    // field keeps whatever the caller's area already held.
                    if (W_ELEMENT.getAttributeValue("maxRecLen") != null) {
                        XML_MAXRECLEN.set(W_ELEMENT.getAttributeValue("maxRecLen"));
                    }
                    if (W_ELEMENT.getAttributeValue("minRecLen") != null) {
                        XML_MINRECLEN.set(W_ELEMENT.getAttributeValue("minRecLen"));
                    }
                }
                // The walk starts at the root, so the root itself gets no item and its children
                // are handled at the level already stored in XML-LEVEL. findFillers must come
                // after it, because it reads the record-definition lines that the walk writes.
                walk(W_ELEMENT, ALLNODES, RESULT_XMLWALKER);
                findFillers(W_INITIAL_LEVEL, RESULT_XMLWALKER);

            } catch (JDOMException e1) {
                // A parse error shows a fixed message and then the exception text through the GUI
                // environment, and sets XML-RETCODE to -1. An I/O error below does the same with
                // -2. Returning 0 lets methodPerform stop normally after paragraph 1.
                ScrFactory.getGUIEnviroment().display("" + COBFILEIOXMLwalker.MSG_JDOM_ERROR);
                ScrFactory.getGUIEnviroment().display("" + e1);
                COBFILEIOXMLwalker.MINUS_ONE.moveTo(XML_RETCODE);
                return 0;
            } catch (IOException e2) {
                ScrFactory.getGUIEnviroment().display("" + COBFILEIOXMLwalker.MSG_IO_ERROR);
                ScrFactory.getGUIEnviroment().display("" + e2);
                COBFILEIOXMLwalker.MINUS_TWO.moveTo(XML_RETCODE);
                return 0;
            }
            return 0;
        }

        /**
         * Entry through the module interface. It runs the paragraphs through methodPerform and
         * returns without passing on anything they throw, including the StopRunException raised
         * when stopAt is never reached.
         */
        public void perform(int para, int stopAt) {
            try {
                methodPerform(para, stopAt);
            }
            catch (Throwable e) {}
        }

        /**
         * A paragraph that returns a number above 0, or throws GotoException, jumps to that
         * paragraph; ExitSectionException ends the loop. With stopAt 1, paragraph 1 runs once and
         * the loop ends; any other stopAt leaves the switch and raises StopRunException carrying
         * RETURN-CODE.
         */
        private final void methodPerform(int para, int stopAt) {
            int loop = 1;

            while (loop != 0) {
                try {
                    switch (para) {
                        case 1:
                            if ((para = START_METHOD_1()) > 0) {
                                continue;
                            }
                            if (stopAt == 1) {
                                loop = 0;
                                continue;
                            }

                            break;
                        default:
                            break;
                    }
                    throw new StopRunException(RETURN_CODE.toint());
                }
                catch (GotoException e) {
                    para = e.parNum;
                 }
                 catch (ExitSectionException e) {
                    loop = 0;
                }
            }
        }
    }

    /**
     * Public entry point. xml is a file path handed to SAXBuilder through java.io.File, and result
     * is the caller's area, which must have the 372808-byte layout the modules map. A
     * GobackException that escapes the paragraph ends the call quietly.
     */
    public void parse(String xml, PicX result) {
        ParseModule parse = new ParseModule();
        parse.XML = xml;
        parse.RESULT_XMLWALKER.link(result);
        try {
            parse.methodPerform(1, 1);
        }
        catch (GobackException e) {}
    }

    /**
     * One instance is made per walk call, that is, per element whose children are visited. Working
     * fields such as W-ELEMENT, ELEMENT-TYPE and the loop counters belong to the instance, so a
     * nested walk cannot overwrite the element its caller is still handling. The counters, levels
     * and tables inside RESULT-XMLWALKER are shared by every instance through the linked area.
     */
    class WalkModule implements VelteraModule {
        private byte[] RETURN_CODE_MEM;
        private NumericVar RETURN_CODE;
        private Throwable EXCEPTION_OBJECT;
        private byte[] TRANSACTION_STATUS_MEM;
        private PicX TRANSACTION_STATUS;
        private Element W_ELEMENT; // Element (org.jdom)
        private Iterator W_ITERATOR; // Iterator (java.util)
        private byte[] ELEMENT_TYPE_MEM = Factory.getMem(128);
        private PicX ELEMENT_TYPE = Factory.getVarAlphanumPrv(ELEMENT_TYPE_MEM, 0, 128, false, null, null, null, "ELEMENT-TYPE", false, false);
        /**
         * Five-digit holder for an occurs element's number attribute until it is copied into the
         * slot for the current depth.
         */
        private byte[] OCCURS_NUM_MEM = Factory.getMem(5);
        private NumericVar OCCURS_NUM = Factory.getVarDisplayAcu(OCCURS_NUM_MEM, 0, 5, false, null, null, null, "OCCURS-NUM", false, 5, 0, false, false, false);
        /**
         * Scratch copy of the 60-byte item name, which PROCESS_FIELD_NAME rewrites in place into
         * the Java-style name.
         */
        private byte[] JNAME_MEM = Factory.getMem(60);
        private PicX JNAME = Factory.getVarAlphanum(JNAME_MEM, 0, 60, false, null, null, null, "JNAME", false, false);
        /**
         * I, J and K are two-digit counters reused by several paragraphs. Their range of up to 99
         * covers the 60-character name scan and the 64-entry key and array-class tables.
         */
        private byte[] I_MEM = Factory.getMem(2);
        private NumericVar I = Factory.getVarDisplayAcu(I_MEM, 0, 2, false, null, null, null, "I", false, 2, 0, false, false, false);
        private byte[] J_MEM = Factory.getMem(2);
        private NumericVar J = Factory.getVarDisplayAcu(J_MEM, 0, 2, false, null, null, null, "J", false, 2, 0, false, false, false);
        private byte[] K_MEM = Factory.getMem(2);
        private NumericVar K = Factory.getVarDisplayAcu(K_MEM, 0, 2, false, null, null, null, "K", false, 2, 0, false, false, false);
        /**
         * Holds a built key such as "JLongArray2", which is compared with the stored array classes
         * so that no class is added twice.
         */
        private byte[] ARRAYCLASS_MEM = Factory.getMem(32);
        private PicX ARRAYCLASS = Factory.getVarAlphanumPrv(ARRAYCLASS_MEM, 0, 32, false, null, null, null, "ARRAYCLASS", false, false);
        private byte[] ARRAYCLASS_FOUND_MEM = Factory.getMem(1);
        private NumericVar ARRAYCLASS_FOUND = Factory.getVarDisplayAcu(ARRAYCLASS_FOUND_MEM, 0, 1, false, null, null, null, "ARRAYCLASS-FOUND", false, 1, 0, false, false, false);
        /**
         * Uses the edit mask ZZZZZ9, so a size of 12 becomes four spaces followed by "12".
         * SIZE-EDITED-STR redefines the same six bytes as text, so the value can be justified and
         * then strung into a picture.
         */
        private byte[] SIZE_EDITED_NUM_MEM = Factory.getMem(6);
        private PicNumEdit SIZE_EDITED_NUM = Factory.getVarNumEdit(SIZE_EDITED_NUM_MEM, 0, 6, false, null, null, null, "SIZE-EDITED-NUM", false, "ZZZZZ9", false, '$');
        private PicX SIZE_EDITED_STR = Factory.getVarAlphanum(SIZE_EDITED_NUM, 0, 6, false, null, null, null, "SIZE-EDITED-STR", false, false);
        private byte[] SIGN_STR_MEM;
        private PicX SIGN_STR;
        private byte[] COMP_STR_MEM;
        private PicX COMP_STR;
        private byte[] SCALE_STR_MEM;
        private PicX SCALE_STR;
        private byte[] DECIMALS_STR_MEM;
        private PicX DECIMALS_STR;
        private byte[] INT_DIGITS_MEM;
        private NumericVar INT_DIGITS;
        private byte[] INTEGER_STR_MEM;
        private PicX INTEGER_STR;
        private byte[] TMP_NEXT_OFFSET_MEM;
        private NumericVar TMP_NEXT_OFFSET;
        private byte[] TMP_PRIOR_SIZE_MEM;
        private NumericVar TMP_PRIOR_SIZE;
        private byte[] ARRAY_BRACKETS_VALUES_MEM;
        private PicX ARRAY_BRACKETS_VALUES;
        private PicX ARRAY_BRACKETS_FILLER_1;
        private PicX ARRAY_BRACKETS_FILLER_2;
        private PicX ARRAY_BRACKETS_FILLER_3;
        private PicX ARRAY_BRACKETS;
        private PicX ARRAY_BRACKET;
        private byte[] SPLIT_NAME_MEM;
        private PicX SPLIT_NAME;
        private PicX NAME_CHILD;
        private PicX NAME_PARENT;
        private PicX NAME_OF;
        public ArrayList ALLNODES;
        public Element NODE;
        public byte[] RESULT_XMLWALKER_MEM = null;
        public PicX RESULT_XMLWALKER;
        public NumericVar XML_ITEM_IDX;
        public NumericVar XML_IN_KEY;
        public NumericVar XML_LEVEL;
        public NumericVar XML_OCCURS_LEVEL;
        public NumericVar XML_OCCURS_NUMBER_1;
        public NumericVar XML_OCCURS_NUMBER_2;
        public NumericVar XML_OCCURS_NUMBER_3;
        public PicX XML_ITEM;
        public NumericVar ITEM_LEVEL;
        public NumericVar ITEM_ELEMENTARY;
        public PicX ITEM_NAME;
        public PicX ITEM_CHILD_NAME;
        public PicX ITEM_PARENT_NAME;
        public PicX ITEM_JNAME;
        public NumericVar ITEM_OFFSET;
        public PicX ITEM_TYPE;
        public PicX ITEM_JTYPE;
        public NumericVar ITEM_SIZE;
        public NumericVar ITEM_DIGITS;
        public NumericVar ITEM_SCALE;
        public PicX ITEM_MAXVALUE;
        public NumericVar ITEM_OCCURS_DIM;
        public PicX ITEM_OCCURS;
        public NumericVar ITEM_OCCURS_1;
        public NumericVar ITEM_OCCURS_2;
        public NumericVar ITEM_OCCURS_3;
        public PicX XML_KEYS;
        public NumericVar XML_KEY_COUNT;
        public NumericVar XML_SEGMENT_T_COUNT;
        public NumericVar XML_KEY_IDX;
        public PicX XML_KEY_G_DUPLICATE;
        public NumericVar XML_KEY_G_SEGMENTS;
        public PicX XML_KEY;
        public PicX XML_KEY_NAME;
        public PicX XML_KEY_DUPLICATE;
        public NumericVar XML_SEGMENT_COUNT;
        public NumericVar XML_SEGMENT_IDX;
        public PicX XML_SEGMENT_LIST;
        public NumericVar XML_SEGMENT_OFFSET;
        public NumericVar XML_SEGMENT_SIZE;
        public PicX XML_SEGMENT_NAME;
        public NumericVar XML_KEY_PART_COUNT;
        public PicX XML_KEY_PART_NAME;
        public PicX XML_ARRAY_CLASSES;
        public NumericVar XML_ARRAY_CLASS_IDX;
        public PicX XML_ARRAY_CLASS_CBLNAME;
        public PicX XML_ARRAY_CLASS;
        public NumericVar XML_REC_DEF_LAST_OCCURS;
        public NumericVar XML_REC_DEF_IDX;
        public NumericVar XML_REC_DEF_COUNT;
        public PicX XML_REC_DEF;
        public NumericVar XML_RD_LEVEL;
        public PicX XML_RD_NAME;
        public PicX XML_RD_PIC;
        public NumericVar XML_RD_OCCURS;
        public NumericVar XML_RD_OCCURS_SIZE;
        public NumericVar XML_RD_ORIGINAL_SIZE;
        public NumericVar XML_RD_ORIGINAL_OFFSET;
        public NumericVar XML_RD_PRIOR_FILLER_SIZE;

        /**
         * Maps the item table at byte 43: XML-ITEM is 315 bytes repeated 512 times, so it ends at
         * 43 + 315 × 512 = 161323, exactly where XML-KEYS begins. Every offset below is a position
         * in the result area, so changing one field's size means moving every later offset, here
         * and in FindFillersModule.
         */
        WalkModule() {
            SIZE_EDITED_STR.setAsRedefines();
            SIGN_STR_MEM = Factory.getMem(1);
            SIGN_STR = Factory.getVarAlphanumPrv(SIGN_STR_MEM, 0, 1, false, null, null, null, "SIGN-STR", false, false);
            COMP_STR_MEM = Factory.getMem(30);
            COMP_STR = Factory.getVarAlphanumPrv(COMP_STR_MEM, 0, 30, false, null, null, null, "COMP-STR", false, false);
            SCALE_STR_MEM = Factory.getMem(15);
            SCALE_STR = Factory.getVarAlphanum(SCALE_STR_MEM, 0, 15, false, null, null, null, "SCALE-STR", false, false);
            DECIMALS_STR_MEM = Factory.getMem(15);
            DECIMALS_STR = Factory.getVarAlphanumPrv(DECIMALS_STR_MEM, 0, 15, false, null, null, null, "DECIMALS-STR", false, false);
            INT_DIGITS_MEM = Factory.getMem(2);
            INT_DIGITS = Factory.getVarDisplayAcu(INT_DIGITS_MEM, 0, 2, false, null, null, null, "INT-DIGITS", false, 2, 0, false, false, false);
            INTEGER_STR_MEM = Factory.getMem(15);
            INTEGER_STR = Factory.getVarAlphanum(INTEGER_STR_MEM, 0, 15, false, null, null, null, "INTEGER-STR", false, false);
            TMP_NEXT_OFFSET_MEM = Factory.getMem(6);
            TMP_NEXT_OFFSET = Factory.getVarDisplayAcu(TMP_NEXT_OFFSET_MEM, 0, 6, false, null, null, null, "TMP-NEXT-OFFSET", false, 6, 0, true, false, false);
            TMP_PRIOR_SIZE_MEM = Factory.getMem(6);
            TMP_PRIOR_SIZE = Factory.getVarDisplayAcu(TMP_PRIOR_SIZE_MEM, 0, 6, false, null, null, null, "TMP-PRIOR-SIZE", false, 6, 0, true, false, false);
            ARRAY_BRACKETS_VALUES_MEM = Factory.getMem(18);
            ARRAY_BRACKETS_VALUES = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES_MEM, 0, 18, false, null, null, null, "ARRAY-BRACKETS-VALUES", false, false);
            // ARRAY-BRACKETS-VALUES is filled with "[]", "[][]" and "[][][]" in three six-byte
            // slots. ARRAY-BRACKET redefines it as a table of three, so ARRAY-BRACKET(n) gives the
            // brackets for an n-dimensional array.
            ARRAY_BRACKETS_FILLER_1 = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES, 0, 6, false, BRACKETS_1D, null, null, null, false, false);
            ARRAY_BRACKETS_FILLER_2 = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES, 6, 6, false, BRACKETS_2D, null, null, null, false, false);
            ARRAY_BRACKETS_FILLER_3 = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES, 12, 6, false, BRACKETS_3D, null, null, null, false, false);
            ARRAY_BRACKETS = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES, 0, 18, false, null, null, null, "ARRAY-BRACKETS", false, false);
            ARRAY_BRACKET = Factory.getVarAlphanum(ARRAY_BRACKETS, 0, 6, false, null, new int[]{6}, new int[]{3}, "ARRAY-BRACKET", false, false);
            ARRAY_BRACKETS.setAsRedefines();
            // Receives the parts of an item name cut at "__": NAME-CHILD in bytes 0-31,
            // NAME-PARENT in bytes 32-63 and NAME-OF in bytes 64-67.
            SPLIT_NAME_MEM = Factory.getMem(68);
            SPLIT_NAME = Factory.getVarAlphanum(SPLIT_NAME_MEM, 0, 68, false, null, null, null, "SPLIT-NAME", false, false);
            NAME_CHILD = Factory.getVarAlphanum(SPLIT_NAME, 0, 32, false, null, null, null, "NAME-CHILD", false, false);
            NAME_PARENT = Factory.getVarAlphanum(SPLIT_NAME, 32, 32, false, null, null, null, "NAME-PARENT", false, false);
            NAME_OF = Factory.getVarAlphanum(SPLIT_NAME, 64, 4, false, null, null, null, "NAME-OF", false, false);
            RESULT_XMLWALKER_MEM = null;
            RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER_MEM, 0, 372808, false, null, null, null, "RESULT-XMLWALKER", false, false);
            // State shared by all levels of the recursion: the item count at 18, the in-key flag
            // at 24, the current nesting level at 25, the occurs depth at 27, and the occurs
            // counts for depths one to three at 28, 33 and 38.
            XML_ITEM_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 18, 3, false, null, null, null, "XML-ITEM-IDX", false, 3, 0, false, false, false);
            XML_IN_KEY = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 24, 1, false, null, null, null, "XML-IN-KEY", false, 1, 0, false, false, false);
            XML_LEVEL = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 25, 2, false, null, null, null, "XML-LEVEL", false, 2, 0, false, false, false);
            XML_OCCURS_LEVEL = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 27, 1, false, null, null, null, "XML-OCCURS-LEVEL", false, 1, 0, false, false, false);
            XML_OCCURS_NUMBER_1 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 28, 5, false, null, null, null, "XML-OCCURS-NUMBER-1", false, 5, 0, false, false, false);
            XML_OCCURS_NUMBER_2 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 33, 5, false, null, null, null, "XML-OCCURS-NUMBER-2", false, 5, 0, false, false, false);
            XML_OCCURS_NUMBER_3 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 38, 5, false, null, null, null, "XML-OCCURS-NUMBER-3", false, 5, 0, false, false, false);
            // Each item holds level, elementary flag, name, child and parent names, Java name,
            // offset, type, Java type, size, digits, scale, maximum value, occurs dimension and
            // three occurs counts, 315 bytes in all, from position 43 to 358.
            XML_ITEM = Factory.getVarAlphanum(RESULT_XMLWALKER, 43, 315, false, null, new int[]{315}, new int[]{512}, "XML-ITEM", false, false);
            ITEM_LEVEL = Factory.getVarDisplayAcu(XML_ITEM, 43, 2, false, null, new int[]{315}, new int[]{512}, "ITEM-LEVEL", false, 2, 0, false, false, false);
            ITEM_ELEMENTARY = Factory.getVarDisplayAcu(XML_ITEM, 45, 1, false, null, new int[]{315}, new int[]{512}, "ITEM-ELEMENTARY", false, 1, 0, false, false, false);
            ITEM_NAME = Factory.getVarAlphanum(XML_ITEM, 46, 60, false, null, new int[]{315}, new int[]{512}, "ITEM-NAME", false, false);
            ITEM_CHILD_NAME = Factory.getVarAlphanum(XML_ITEM, 106, 32, false, null, new int[]{315}, new int[]{512}, "ITEM-CHILD-NAME", false, false);
            ITEM_PARENT_NAME = Factory.getVarAlphanum(XML_ITEM, 138, 32, false, null, new int[]{315}, new int[]{512}, "ITEM-PARENT-NAME", false, false);
            ITEM_JNAME = Factory.getVarAlphanum(XML_ITEM, 170, 60, false, null, new int[]{315}, new int[]{512}, "ITEM-JNAME", false, false);
            ITEM_OFFSET = Factory.getVarDisplayAcu(XML_ITEM, 230, 6, false, null, new int[]{315}, new int[]{512}, "ITEM-OFFSET", false, 6, 0, false, false, false);
            ITEM_TYPE = Factory.getVarAlphanum(XML_ITEM, 236, 32, false, null, new int[]{315}, new int[]{512}, "ITEM-TYPE", false, false);
            ITEM_JTYPE = Factory.getVarAlphanum(XML_ITEM, 268, 32, false, null, new int[]{315}, new int[]{512}, "ITEM-JTYPE", false, false);
            ITEM_SIZE = Factory.getVarDisplayAcu(XML_ITEM, 300, 6, false, null, new int[]{315}, new int[]{512}, "ITEM-SIZE", false, 6, 0, false, false, false);
            ITEM_DIGITS = Factory.getVarDisplayAcu(XML_ITEM, 306, 2, false, null, new int[]{315}, new int[]{512}, "ITEM-DIGITS", false, 2, 0, false, false, false);
            ITEM_SCALE = Factory.getVarDisplayAcu(XML_ITEM, 308, 2, false, null, new int[]{315}, new int[]{512}, "ITEM-SCALE", false, 2, 0, false, false, false);
            ITEM_MAXVALUE = Factory.getVarAlphanum(XML_ITEM, 310, 32, false, null, new int[]{315}, new int[]{512}, "ITEM-MAXVALUE", false, false);
            ITEM_OCCURS_DIM = Factory.getVarDisplayAcu(XML_ITEM, 342, 1, false, null, new int[]{315}, new int[]{512}, "ITEM-OCCURS-DIM", false, 1, 0, false, false, false);
            ITEM_OCCURS = Factory.getVarAlphanum(XML_ITEM, 343, 15, false, null, new int[]{315}, new int[]{512}, "ITEM-OCCURS", false, false);
            ITEM_OCCURS_1 = Factory.getVarDisplayAcu(ITEM_OCCURS, 343, 5, false, null, new int[]{315}, new int[]{512}, "ITEM-OCCURS-1", false, 5, 0, false, false, false);
            ITEM_OCCURS_2 = Factory.getVarDisplayAcu(ITEM_OCCURS, 348, 5, false, null, new int[]{315}, new int[]{512}, "ITEM-OCCURS-2", false, 5, 0, false, false, false);
            ITEM_OCCURS_3 = Factory.getVarDisplayAcu(ITEM_OCCURS, 353, 5, false, null, new int[]{315}, new int[]{512}, "ITEM-OCCURS-3", false, 5, 0, false, false, false);
            // The key area spans 104462 bytes: three two-digit counters, a six-byte duplicate flag
            // and a global segment count, then 64 keys of 1632 bytes from 161337 to 265785. Each
            // key has a name, a duplicate flag, a segment count and index, 12 segments of 70 bytes
            // (offset, size, name), a part count and 12 part names.
            XML_KEYS = Factory.getVarAlphanum(RESULT_XMLWALKER, 161323, 104462, false, null, null, null, "XML-KEYS", false, false);
            XML_KEY_COUNT = Factory.getVarDisplayAcu(XML_KEYS, 161323, 2, false, null, null, null, "XML-KEY-COUNT", false, 2, 0, false, false, false);
            XML_SEGMENT_T_COUNT = Factory.getVarDisplayAcu(XML_KEYS, 161325, 2, false, null, null, null, "XML-SEGMENT-T-COUNT", false, 2, 0, false, false, false);
            XML_KEY_IDX = Factory.getVarDisplayAcu(XML_KEYS, 161327, 2, false, null, null, null, "XML-KEY-IDX", false, 2, 0, false, false, false);
            XML_KEY_G_DUPLICATE = Factory.getVarAlphanum(XML_KEYS, 161329, 6, false, null, null, null, "XML-KEY-G-DUPLICATE", false, false);
            XML_KEY_G_SEGMENTS = Factory.getVarDisplayAcu(XML_KEYS, 161335, 2, false, null, null, null, "XML-KEY-G-SEGMENTS", false, 2, 0, false, false, false);
            XML_KEY = Factory.getVarAlphanum(XML_KEYS, 161337, 1632, false, null, new int[]{1632}, new int[]{64}, "XML-KEY", false, false);
            XML_KEY_NAME = Factory.getVarAlphanum(XML_KEY, 161337, 60, false, null, new int[]{1632}, new int[]{64}, "XML-KEY-NAME", false, false);
            XML_KEY_DUPLICATE = Factory.getVarAlphanum(XML_KEY, 161397, 6, false, null, new int[]{1632}, new int[]{64}, "XML-KEY-DUPLICATE", false, false);
            XML_SEGMENT_COUNT = Factory.getVarDisplayAcu(XML_KEY, 161403, 2, false, null, new int[]{1632}, new int[]{64}, "XML-SEGMENT-COUNT", false, 2, 0, false, false, false);
            XML_SEGMENT_IDX = Factory.getVarDisplayAcu(XML_KEY, 161405, 2, false, null, new int[]{1632}, new int[]{64}, "XML-SEGMENT-IDX", false, 2, 0, false, false, false);
            XML_SEGMENT_LIST = Factory.getVarAlphanum(XML_KEY, 161407, 70, false, null, new int[]{1632, 70}, new int[]{64, 12}, "XML-SEGMENT-LIST", false, false);
            XML_SEGMENT_OFFSET = Factory.getVarDisplayAcu(XML_SEGMENT_LIST, 161407, 5, false, null, new int[]{1632, 70}, new int[]{64, 12}, "XML-SEGMENT-OFFSET", false, 5, 0, false, false, false);
            XML_SEGMENT_SIZE = Factory.getVarDisplayAcu(XML_SEGMENT_LIST, 161412, 5, false, null, new int[]{1632, 70}, new int[]{64, 12}, "XML-SEGMENT-SIZE", false, 5, 0, false, false, false);
            XML_SEGMENT_NAME = Factory.getVarAlphanum(XML_SEGMENT_LIST, 161417, 60, false, null, new int[]{1632, 70}, new int[]{64, 12}, "XML-SEGMENT-NAME", false, false);
            XML_KEY_PART_COUNT = Factory.getVarDisplayAcu(XML_KEY, 162247, 2, false, null, new int[]{1632}, new int[]{64}, "XML-KEY-PART-COUNT", false, 2, 0, false, false, false);
            XML_KEY_PART_NAME = Factory.getVarAlphanum(XML_KEY, 162249, 60, false, null, new int[]{1632, 60}, new int[]{64, 12}, "XML-KEY-PART-NAME", false, false);
            // The array-class area starts at 265785 and holds two tables of 64 entries of 32 bytes
            // each: the Java type name with brackets at 265789 and the class key at 267837. It
            // ends at 269885.
            XML_ARRAY_CLASSES = Factory.getVarAlphanum(RESULT_XMLWALKER, 265785, 4100, false, null, null, null, "XML-ARRAY-CLASSES", false, false);
            XML_ARRAY_CLASS_IDX = Factory.getVarDisplayAcu(XML_ARRAY_CLASSES, 265787, 2, false, null, null, null, "XML-ARRAY-CLASS-IDX", false, 2, 0, false, false, false);
            XML_ARRAY_CLASS_CBLNAME = Factory.getVarAlphanum(XML_ARRAY_CLASSES, 265789, 32, false, null, new int[]{32}, new int[]{64}, "XML-ARRAY-CLASS-CBLNAME", false, false);
            XML_ARRAY_CLASS = Factory.getVarAlphanum(XML_ARRAY_CLASSES, 267837, 32, false, null, new int[]{32}, new int[]{64}, "XML-ARRAY-CLASS", false, false);
            // Record-definition state starts at 269885: the pending occurs count, a look-back
            // index and the line count, then 512 lines of 201 bytes that end at 372808, the full
            // size of the area.
            XML_REC_DEF_LAST_OCCURS = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 269885, 5, false, null, null, null, "XML-REC-DEF-LAST-OCCURS", false, 5, 0, false, false, false);
            XML_REC_DEF_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 269890, 3, false, null, null, null, "XML-REC-DEF-IDX", false, 3, 0, false, false, false);
            XML_REC_DEF_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 269893, 3, false, null, null, null, "XML-REC-DEF-COUNT", false, 3, 0, false, false, false);
            XML_REC_DEF = Factory.getVarAlphanum(RESULT_XMLWALKER, 269896, 201, false, null, new int[]{201}, new int[]{512}, "XML-REC-DEF", false, false);
            XML_RD_LEVEL = Factory.getVarDisplayAcu(XML_REC_DEF, 269896, 2, false, null, new int[]{201}, new int[]{512}, "XML-RD-LEVEL", false, 2, 0, false, false, false);
            XML_RD_NAME = Factory.getVarAlphanum(XML_REC_DEF, 269898, 60, false, null, new int[]{201}, new int[]{512}, "XML-RD-NAME", false, false);
            XML_RD_PIC = Factory.getVarAlphanum(XML_REC_DEF, 269958, 40, false, null, new int[]{201}, new int[]{512}, "XML-RD-PIC", false, false);
            XML_RD_OCCURS = Factory.getVarDisplayAcu(XML_REC_DEF, 269998, 5, false, null, new int[]{201}, new int[]{512}, "XML-RD-OCCURS", false, 5, 0, false, false, false);
            XML_RD_OCCURS_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 270003, 6, false, null, new int[]{201}, new int[]{512}, "XML-RD-OCCURS-SIZE", false, 6, 0, false, false, false);
            XML_RD_ORIGINAL_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 270009, 6, false, null, new int[]{201}, new int[]{512}, "XML-RD-ORIGINAL-SIZE", false, 6, 0, false, false, false);
            XML_RD_ORIGINAL_OFFSET = Factory.getVarDisplayAcu(XML_REC_DEF, 270015, 6, false, null, new int[]{201}, new int[]{512}, "XML-RD-ORIGINAL-OFFSET", false, 6, 0, false, false, false);
            XML_RD_PRIOR_FILLER_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 270021, 6, false, null, new int[]{201}, new int[]{512}, "XML-RD-PRIOR-FILLER-SIZE", false, 6, 0, true, false, false);
            RETURN_CODE_MEM = Factory.getMem(8);
            RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
            TRANSACTION_STATUS_MEM = Factory.getMem(2);
            TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
        }

        /**
         * Visits the children of NODE in document order. A segment or part child counts only
         * inside a key, while XML-IN-KEY is 1. Each child is first processed, then walked
         * recursively, then post-processed, so the key and occurs state set by the first step
         * holds while its descendants are handled and is cleared after them.
         */
        private final int START_METHOD_1() throws GotoException {
            W_ITERATOR = NODE.getChildren().iterator();

            while (W_ITERATOR.hasNext()) {
                W_ELEMENT = (Element) W_ITERATOR.next();
                ELEMENT_TYPE.set(W_ELEMENT.getName());
                if (ELEMENT_TYPE.compareTo(TAG_SEGMENT) == 0) {
                    if (XML_IN_KEY.tolong() == ONE.theValue.lnUnscValue) {
                        PROCESS_SEGMENT();
                    }
                } else if (ELEMENT_TYPE.compareTo(TAG_PART) == 0) {
                    if (XML_IN_KEY.tolong() == ONE.theValue.lnUnscValue) {
                        PROCESS_KEY_PART();
                    }
                } else if (ELEMENT_TYPE.compareTo(TAG_OCCURS) == 0) {
                    PROCESS_OCCURS();
                } else if (ELEMENT_TYPE.compareTo(TAG_FIELD) == 0) {
                    PROCESS_FIELD();
                } else if (ELEMENT_TYPE.compareTo(TAG_KEY) == 0) {
                    PROCESS_KEY();
                }
                // occurs elements do not add a nesting level
                if (Factory.cmp(ELEMENT_TYPE.getMemory(), 0, 128, TAG_OCCURS.getMemory(), 0, 6) != 0) {
                    // XML-LEVEL rises for the recursion and falls back afterwards, so a field's
                    // level counts its enclosing field and key elements but not occurs elements.
                    // The same test before and after the recursion keeps the count balanced.
                    XML_LEVEL.addToMe(1L);
                }
                walk(W_ELEMENT, ALLNODES, RESULT_XMLWALKER);
                if (ELEMENT_TYPE.compareTo(TAG_OCCURS) == 0) {
                    POST_PROCESS_OCCURS();
                } else if (ELEMENT_TYPE.compareTo(TAG_KEY) == 0) {
                    POST_PROCESS_KEY();
                }
                if (Factory.cmp(ELEMENT_TYPE.getMemory(), 0, 128, TAG_OCCURS.getMemory(), 0, 6) != 0) {
                    XML_LEVEL.subFromMe(1L);
                }
            }
            // The paragraph always ends by throwing GobackException, which walk catches, so
            // methodPerform never falls through into the later paragraphs; those run only when
            // called directly.
            throw GobackException.go;
        }

        /**
         * The current key is entry XML-KEY-COUNT, and PROCESS_KEY zeroed its segment count, so
         * each segment element takes the next slot. For example, the second segment of key 3
         * stores its offset and size at (3, 2). An absent attribute leaves that slot unchanged.
         */
        private final int PROCESS_SEGMENT() throws GotoException {
            XML_SEGMENT_COUNT.atNC(XML_KEY_COUNT.num().intValue()).addToMe(1L);
            if (W_ELEMENT.getAttributeValue("offset") != null) {
                XML_SEGMENT_OFFSET.at(
                        new int[]{XML_KEY_COUNT.num().intValue(), XML_SEGMENT_COUNT.at(XML_KEY_COUNT.num().intValue()).num().intValue()}
                        ).set(W_ELEMENT.getAttributeValue("offset"));
            }
            if (W_ELEMENT.getAttributeValue("size") != null) {
                XML_SEGMENT_SIZE.at(
                        new int[]{XML_KEY_COUNT.num().intValue(), XML_SEGMENT_COUNT.at(XML_KEY_COUNT.num().intValue()).num().intValue()}
                        ).set(W_ELEMENT.getAttributeValue("size"));
            }
            return 0;
        }

        /**
         * Counts parts the same way as segments and stores each part's name attribute at (current
         * key, part count), so a key's parts fill slots 1, 2 and 3 in document order.
         */
        private final int PROCESS_KEY_PART() throws GotoException {
            XML_KEY_PART_COUNT.atNC(XML_KEY_COUNT.num().intValue()).addToMe(1L);
            XML_KEY_PART_NAME.at(
                    new int[]{XML_KEY_COUNT.num().intValue(), XML_KEY_PART_COUNT.at(XML_KEY_COUNT.num().intValue()).num().intValue()}
                    ).set(W_ELEMENT.getAttributeValue("name"));
            return 0;
        }

        /**
         * An occurs element without a number attribute changes nothing, and POST_PROCESS_OCCURS
         * skips it by the same test, so the depth stays balanced. With a number, the depth rises
         * by one and the count goes into the slot for that depth; depths past three raise the
         * depth but store no count.
         */
        private final int PROCESS_OCCURS() throws GotoException {
            if (W_ELEMENT.getAttributeValue("number") != null) {
                OCCURS_NUM.set(W_ELEMENT.getAttributeValue("number"));
                XML_OCCURS_LEVEL.addToMe(1L);
                if (XML_OCCURS_LEVEL.num().compareTo(ONE.theValue) == 0) {
                    OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_1);
                }
                else if (XML_OCCURS_LEVEL.num().compareTo(TWO.theValue) == 0) {
                    OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_2);
                }
                else if (XML_OCCURS_LEVEL.num().compareTo(THREE.theValue) == 0) {
                    OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_3);
                }
                // The count also waits in XML-REC-DEF-LAST-OCCURS until the next record-definition
                // line takes it and clears it.
                OCCURS_NUM.moveTo(XML_REC_DEF_LAST_OCCURS);
            }
            return 0;
        }

        /**
         * Clears the count slot of the depth being left before lowering the depth, so items after
         * the occurs element see only the enclosing counts.
         */
        private final int POST_PROCESS_OCCURS() throws GotoException {
            if (W_ELEMENT.getAttributeValue("number") == null) {
                return 0;
            }
            if (XML_OCCURS_LEVEL.num().compareTo(ONE.theValue) == 0) {
                XML_OCCURS_NUMBER_1.setAllZero();
            }
            else if (XML_OCCURS_LEVEL.num().compareTo(TWO.theValue) == 0) {
                XML_OCCURS_NUMBER_2.setAllZero();
            }
            else if (XML_OCCURS_LEVEL.num().compareTo(THREE.theValue) == 0) {
                XML_OCCURS_NUMBER_3.setAllZero();
            }
            XML_OCCURS_LEVEL.subFromMe(1L);
            return 0;
        }

        /**
         * Opens a new key entry and sets XML-IN-KEY, so that the walk over the key's children
         * records its segments and parts.
         */
        private final int PROCESS_KEY() throws GotoException {
            XML_KEY_COUNT.addToMe(1L);
            XML_IN_KEY.set(1L);
            if (W_ELEMENT.getAttributeValue("duplicate") != null) {
                // A key without its own duplicate attribute copies the global flag instead.
                // POST_PROCESS_KEY resets that flag to spaces after each key, so such a key gets
                // spaces.
                XML_KEY_G_DUPLICATE.set(W_ELEMENT.getAttributeValue("duplicate"));
            }
            XML_KEY_G_SEGMENTS.set(W_ELEMENT.getAttributeValue("segCount"));
            // The copy works within one byte array because the global flag and the key's own flag
            // both live in the result area.
            byte[] memory = XML_KEY_G_DUPLICATE.getMemory();
            System.arraycopy(memory, XML_KEY_G_DUPLICATE.getOffset(), memory, XML_KEY_DUPLICATE.getOffset(XML_KEY_COUNT.num().intValue()), 6);
            // The segCount value is moved into the key's segment count and zeroed right away, so
            // PROCESS_SEGMENT rebuilds the count as it goes; only XML-KEY-G-SEGMENTS keeps the
            // declared value for the test below.
            XML_KEY_G_SEGMENTS.moveTo(XML_SEGMENT_COUNT.atNC(XML_KEY_COUNT.num().intValue()));
            XML_SEGMENT_T_COUNT.setAllZero();
            XML_SEGMENT_COUNT.atNC(XML_KEY_COUNT.num().intValue()).setAllZero();
            // keys made of several segments get a generated name
            if (XML_KEY_G_SEGMENTS.tolong() > ONE.theValue.lnUnscValue) {
                // The name is "COB__K" followed by the two-digit key number, for example
                // "COB__K03" for the third key. Since the name is then no longer blank,
                // PROCESS_FIELD will not replace it with a segment item's name.
                XML_KEY_NAME.at(XML_KEY_COUNT.num().intValue()).string(
                        new CobolVar[]{KEY_NAME_DEFAULT, XML_KEY_COUNT},
                        new CobolVar[]{null, null},
                        new boolean[]{false, false},
                        null
                        );
            }
            return 0;
        }

        /**
         * Runs after the key's children have been walked. It ends key mode, so later segment or
         * part elements are ignored, and it resets the global values before the next key.
         */
        private final int POST_PROCESS_KEY() throws GotoException {
            XML_IN_KEY.setAllZero();
            XML_KEY_G_DUPLICATE.setSpace();
            XML_KEY_G_SEGMENTS.setAllZero();
            XML_SEGMENT_T_COUNT.setAllZero();
            XML_KEY_IDX.set(1L);
            return 0;
        }

        /**
         * Adds one item and one record-definition line for each field element, hidden or not.
         * XML-ITEM-IDX is both the item count and the index of the new entry, and the table has
         * room for 512 entries.
         */
        private final int PROCESS_FIELD() throws GotoException {
            XML_ITEM_IDX.addToMe(1L);
            XML_LEVEL.moveTo(ITEM_LEVEL.atNC(XML_ITEM_IDX.num().intValue()));
            if (W_ELEMENT.getAttributeValue("name") != null) {
                PROCESS_FIELD_NAME();
            }
            // Offset, type, size, digits and scale are copied only when present, so a field that
            // lacks one keeps whatever its slot already held; the type rules below read these
            // stored values.
            if (W_ELEMENT.getAttributeValue("offset") != null) {
                ITEM_OFFSET.at(XML_ITEM_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("offset"));
            }
            if (W_ELEMENT.getAttributeValue("type") != null) {
                ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("type"));
            }
            if (W_ELEMENT.getAttributeValue("size") != null) {
                ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("size"));
            }
            if (W_ELEMENT.getAttributeValue("digits") != null) {
                ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("digits"));
            }
            if (W_ELEMENT.getAttributeValue("scale") != null) {
                ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("scale"));
            }
            // Any hidden attribute, whatever its value, marks the item as not elementary. Only
            // elementary items with an occurs dimension get an array class.
            if (W_ELEMENT.getAttributeValue("hidden") != null) {
                ITEM_ELEMENTARY.atNC(XML_ITEM_IDX.num().intValue()).setAllZero();
            }
            else {
                ITEM_ELEMENTARY.atNC(XML_ITEM_IDX.num().intValue()).set(1L);
            }
            // The order matters: the Java type must exist before the array class is built from it,
            // and the occurs dimension must be stored before the array-class test and the
            // occurs-size product in the record line read it.
            PROCESS_FIELD_JTYPE();
            PROCESS_FIELD_OCCURS_LEVEL();

            if (ITEM_ELEMENTARY.atNC(XML_ITEM_IDX.num().intValue()).tolong() == ONE.theValue.lnUnscValue
                    && ITEM_OCCURS_DIM.atNC(XML_ITEM_IDX.num().intValue()).tolong() > ZERO_ALL.theValue.lnUnscValue) {
                PROCESS_ARRAYCLASS();
            }
            PROCESS_REC_DEFINITION();

            // name the key segments that start at this item's offset with this item's size
            ONE.moveTo(K);

            // For each key K, the segments 1 up to that key's count are scanned; the segment index
            // lives in the key entry and is reset to 1 for every key. For example, a field at
            // offset 10 with size 4 matches a segment declared with offset 10 and size 4, and its
            // name is copied into that segment.
            while (K.theValue.lnUnscValue <= XML_KEY_COUNT.tolong()) {
                ONE.moveTo(XML_SEGMENT_IDX.at(K.theValue.intValue()));

                while (XML_SEGMENT_IDX.atNC(K.theValue.intValue()).tolong() <= XML_SEGMENT_COUNT.atNC(K.theValue.intValue()).tolong()) {
                    if (ITEM_OFFSET.atNC(XML_ITEM_IDX.num().intValue()).tolong() == XML_SEGMENT_OFFSET.atNC(
                            new int[]{K.theValue.intValue(), XML_SEGMENT_IDX.at(K.theValue.intValue()).num().intValue()}
                            ).tolong() && ITEM_SIZE.atNC(XML_ITEM_IDX.num().intValue()).tolong() == XML_SEGMENT_SIZE.atNC(
                            new int[]{K.theValue.intValue(), XML_SEGMENT_IDX.at(K.theValue.intValue()).num().intValue()}
                            ).tolong()) {
                        byte[] memory = ITEM_NAME.getMemory();
                        System.arraycopy(memory, ITEM_NAME.getOffset(XML_ITEM_IDX.num().intValue()), 
                                memory, 
                                XML_SEGMENT_NAME.getOffset(
                                new int[]{K.theValue.intValue(), XML_SEGMENT_IDX.at(K.theValue.intValue()).num().intValue()}
                                ), 60);
                        // a key without a name takes the name of its segment item
                        if (Factory.cmp(XML_KEY_NAME.getMemory(), XML_KEY_NAME.getOffset(K.theValue.intValue()), 60, SPACE.getMemory(), 0, 1) <= 0) {
                            byte[] keyMemory = ITEM_NAME.getMemory();
                            System.arraycopy(keyMemory, ITEM_NAME.getOffset(XML_ITEM_IDX.num().intValue()), 
                                    keyMemory, XML_KEY_NAME.getOffset(K.theValue.intValue()), 60);
                            // XML-KEY-IDX counts the keys named this way, on top of the value 1
                            // that POST_PROCESS_KEY sets.
                            XML_KEY_IDX.addToMe(1L);
                        }
                    }
                    XML_SEGMENT_IDX.at(K.theValue.intValue()).addToMe(1L);
                }
                K.addToMe(1L);
            }

            return 0;
        }

        /**
         * Stores the raw name, derives a Java-style name from it and splits a compound name. JNAME
         * is converted to lower case from its second character on, so the first character keeps
         * its case.
         */
        private final int PROCESS_FIELD_NAME() throws GotoException {
            ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("name"));
            System.arraycopy(ITEM_NAME.getMemory(), ITEM_NAME.getOffset(XML_ITEM_IDX.num().intValue()), JNAME.getMemory(), 0, 60);
            // java name: lower case, '-' and '_' dropped and the following letter upper case
            JNAME.sub(2).inspect(UPPER_ALPHA, LOWER_ALPHA, null, null, false);
            J.set(1L);
            ONE.moveTo(I);
            while (I.theValue.lnUnscValue <= SIXTY.theValue.lnUnscValue) {
                if (JNAME.sub(I.theValue.intValue(), 1).compareTo(DASH) == 0 || JNAME.sub(I.theValue.intValue(), 1).compareTo(UNDERSCORE) == 0) {
                    I.addToMe(1L);
                    JNAME.sub(I.theValue.intValue(), 1).inspect(LOWER_ALPHA, UPPER_ALPHA, null, null, false);
                    I.subFromMe(1L);
                }
                else {
                    JNAME.sub(I.theValue.intValue(), 1).moveTo(JNAME.sub(J.theValue.intValue(), 1));
                    J.addToMe(1L);
                }
                I.addToMe(1L);
            }
            // After the scan, J is one past the last written position. It is stepped once more,
            // and if it is still below 61, the rest of JNAME from there is blanked to clear the
            // tail left behind by the shift.
            J.addToMe(1L);
            if (J.theValue.lnUnscValue < SIXTY_ONE.theValue.lnUnscValue) {
                JNAME.sub(J.theValue.intValue()).setSpace();
            }
            System.arraycopy(JNAME.getMemory(), 0, ITEM_JNAME.getMemory(), ITEM_JNAME.getOffset(XML_ITEM_IDX.num().intValue()), 60);

            // split the item name on "__" into child, "of" and parent parts
            NAME_CHILD.defaultInitialize();
            NAME_PARENT.defaultInitialize();
            NAME_OF.defaultInitialize();
            ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).unstring(
                    new CobolVar[]{DOUBLE_UNDERSCORE},
                    new boolean[]{false},
                    new CobolVar[]{NAME_CHILD, NAME_OF, NAME_PARENT},
                    new CobolVar[]{null, null, null},
                    new NumericVar[]{null, null, null},
                    null,
                    null
                    );

            // parent and child names are kept only when the name has both parts
            if (Factory.cmp(NAME_OF.getMemory(), 64, 4, SPACE.getMemory(), 0, 1) != 0 && Factory.cmp(NAME_PARENT.getMemory(), 32, 32, SPACE.getMemory(), 0, 1) != 0) {
                // Parent and child are copied from the fixed byte ranges of SPLIT-NAME at 32 and
                // at 0, which match where NAME-PARENT and NAME-CHILD are laid out.
                System.arraycopy(NAME_PARENT.getMemory(), 32, ITEM_PARENT_NAME.getMemory(), ITEM_PARENT_NAME.getOffset(XML_ITEM_IDX.num().intValue()), 32);
                System.arraycopy(NAME_CHILD.getMemory(), 0, ITEM_CHILD_NAME.getMemory(), ITEM_CHILD_NAME.getOffset(XML_ITEM_IDX.num().intValue()), 32);
            }
            return 0;
        }

        /**
         * Chooses the Java type by the first rule that matches: type "Alphanum" gives JString;
         * scale 0 with 1 to 18 digits gives JLong; scale 0 with more than 18 digits gives JBigInt;
         * any positive scale gives JBigDecimal; anything else, such as a numeric type with no
         * digits, gives JString. For example, digits 10 and scale 0 give JLong, digits 20 give
         * JBigInt, and digits 9 with scale 2 give JBigDecimal.
         */
        private final int PROCESS_FIELD_JTYPE() throws GotoException {
            if (1 == (Factory.cmp(ITEM_TYPE.getMemory(), ITEM_TYPE.getOffset(XML_ITEM_IDX.num().intValue()), 32, TYPE_ALPHANUM.getMemory(), 0, 8) == 0
                    ? 1 : 0)) {
                Factory.cp(JTYPE_STRING.getMemory(), ITEM_JTYPE.atNC(XML_ITEM_IDX.num().intValue()), 32);
            }
            else if (1 == (ITEM_DIGITS.atNC(XML_ITEM_IDX.num().intValue()).tolong() > ZERO_ALL.theValue.lnUnscValue
                    && ITEM_DIGITS.atNC(XML_ITEM_IDX.num().intValue()).tolong() < NINETEEN.theValue.lnUnscValue
                    && ITEM_SCALE.atNC(XML_ITEM_IDX.num().intValue()).tolong() == ZERO_ALL.theValue.lnUnscValue ? 1 : 0)) {
                Factory.cp(JTYPE_LONG.getMemory(), ITEM_JTYPE.atNC(XML_ITEM_IDX.num().intValue()), 32);
            }
            else if (1 == (ITEM_DIGITS.atNC(XML_ITEM_IDX.num().intValue()).tolong() > ZERO_ALL.theValue.lnUnscValue
                    && ITEM_DIGITS.atNC(XML_ITEM_IDX.num().intValue()).tolong() > EIGHTEEN.theValue.lnUnscValue
                    && ITEM_SCALE.atNC(XML_ITEM_IDX.num().intValue()).tolong() == ZERO_ALL.theValue.lnUnscValue ? 1 : 0)) {
                Factory.cp(JTYPE_BIG_INT.getMemory(), ITEM_JTYPE.atNC(XML_ITEM_IDX.num().intValue()), 32);
            }
            else if (1 == (ITEM_SCALE.atNC(XML_ITEM_IDX.num().intValue()).tolong() > ZERO_ALL.theValue.lnUnscValue ? 1 : 0)) {
                Factory.cp(JTYPE_BIG_DECIMAL.getMemory(), ITEM_JTYPE.atNC(XML_ITEM_IDX.num().intValue()), 32);
            } // fallback type
            else {
                Factory.cp(JTYPE_STRING.getMemory(), ITEM_JTYPE.atNC(XML_ITEM_IDX.num().intValue()), 32);
            }
            // max value: one '9' per integer digit
            if (ITEM_DIGITS.atNC(XML_ITEM_IDX.num().intValue()).tolong() > ZERO.theValue.lnUnscValue) {
                // J is the number of integer digits, digits minus scale. For example, digits 7 and
                // scale 2 write "99999" into the first five positions of ITEM-MAXVALUE; positions
                // after J are not written here.
                J.set(ITEM_DIGITS.atNC(XML_ITEM_IDX.num().intValue()).tolong() - ITEM_SCALE.atNC(XML_ITEM_IDX.num().intValue()).tolong(), 0, false, false);
                ONE.moveTo(I);
                while (I.theValue.lnUnscValue <= J.theValue.lnUnscValue) {
                    DIGIT_NINE.moveTo(ITEM_MAXVALUE.atNC(XML_ITEM_IDX.num().intValue()).sub(I.theValue.intValue(), 1));
                    I.addToMe(1L);
                }
            }
            return 0;
        }

        /**
         * Records the occurs nesting in force at this field: the depth goes into ITEM-OCCURS-DIM,
         * and the counts for depths 1 up to that depth go into the item. For example, a field
         * inside occurs 10 and then occurs 3 gets dimension 2 with counts 10 and 3.
         */
        private final int PROCESS_FIELD_OCCURS_LEVEL() throws GotoException {
            XML_OCCURS_LEVEL.moveTo(ITEM_OCCURS_DIM.atNC(XML_ITEM_IDX.num().intValue()));
            if (XML_OCCURS_LEVEL.num().compareTo(ONE.theValue) == 0) {
                XML_OCCURS_NUMBER_1.moveTo(ITEM_OCCURS_1.atNC(XML_ITEM_IDX.num().intValue()));
            }
            else if (XML_OCCURS_LEVEL.num().compareTo(TWO.theValue) == 0) {
                XML_OCCURS_NUMBER_1.moveTo(ITEM_OCCURS_1.atNC(XML_ITEM_IDX.num().intValue()));
                XML_OCCURS_NUMBER_2.moveTo(ITEM_OCCURS_2.atNC(XML_ITEM_IDX.num().intValue()));
            }
            else if (XML_OCCURS_LEVEL.num().compareTo(THREE.theValue) == 0) {
                XML_OCCURS_NUMBER_1.moveTo(ITEM_OCCURS_1.atNC(XML_ITEM_IDX.num().intValue()));
                XML_OCCURS_NUMBER_2.moveTo(ITEM_OCCURS_2.atNC(XML_ITEM_IDX.num().intValue()));
                XML_OCCURS_NUMBER_3.moveTo(ITEM_OCCURS_3.atNC(XML_ITEM_IDX.num().intValue()));
            }
            return 0;
        }

        private final int PROCESS_ARRAYCLASS() throws GotoException {
            ARRAYCLASS.defaultInitialize();
            ARRAYCLASS.string(
                    new CobolVar[]{ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()), JTYPE_ARRAY, ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue())},
                    new CobolVar[]{SPACE, null, null},
                    new boolean[]{false, false, false},
                    null
                    );
            ARRAYCLASS_FOUND.setAllZero();
            ONE.moveTo(I);
            while (I.theValue.lnUnscValue <= XML_ARRAY_CLASS_IDX.tolong()) {
                if (Factory.cmp(ARRAYCLASS.getMemory(), 0, XML_ARRAY_CLASS.getMemory(), XML_ARRAY_CLASS.getOffset(I.theValue.intValue()), 32) == 0) {
                    I.set(XML_ARRAY_CLASS_IDX.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
                    ARRAYCLASS_FOUND.set(1L);
                }
                I.addToMe(1L);
            }
            // A new key is appended together with its Java class name (long, java.math.BigDecimal,
            // java.math.BigInteger or java.lang.String) followed by the brackets for its
            // dimension. For example, JLong with dimension 2 gives "long[][]". Any other Java type
            // also gets java.lang.String.
            if (ARRAYCLASS_FOUND.theValue.lnUnscValue == ZERO_ALL.theValue.lnUnscValue) {
                XML_ARRAY_CLASS_IDX.addToMe(1L);
                System.arraycopy(ARRAYCLASS.getMemory(), 0, XML_ARRAY_CLASS.getMemory(), XML_ARRAY_CLASS.getOffset(XML_ARRAY_CLASS_IDX.num().intValue()), 32);

                if (ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(JTYPE_LONG) == 0) {
                    XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(
                            new CobolVar[]{JAVA_LONG, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())},
                            new CobolVar[]{null, SPACE},
                            new boolean[]{false, false},
                            null
                            );
                }
                else if (ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(JTYPE_BIG_DECIMAL) == 0) {
                    XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(
                            new CobolVar[]{JAVA_BIG_DECIMAL, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())},
                            new CobolVar[]{null, SPACE},
                            new boolean[]{false, false},
                            null
                            );
                }
                else if (ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(JTYPE_BIG_INT) == 0) {
                    XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(
                            new CobolVar[]{JAVA_BIG_INTEGER, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())},
                            new CobolVar[]{null, SPACE},
                            new boolean[]{false, false},
                            null
                            );
                }
                else if (ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(JTYPE_STRING) == 0) {
                    XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(
                            new CobolVar[]{JAVA_STRING, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())},
                            new CobolVar[]{null, SPACE},
                            new boolean[]{false, false},
                            null
                            );
                }
                else // GENERIC DEFAULT
                {
                    XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(
                            new CobolVar[]{JAVA_STRING, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue())},
                            new CobolVar[]{null, SPACE},
                            new boolean[]{false, false},
                            null
                            );
                }
            }
            return 0;
        }

        // adds a record definition line (level, name, picture, occurs, size, offset) for the current field
        private final int PROCESS_REC_DEFINITION() throws GotoException {
            XML_REC_DEF_COUNT.addToMe(1L);
            // The occurs size is the item size times the count for each dimension: size 4 inside
            // occurs 10 and 3 gives 4 × 10 × 3 = 120. With dimension 0, this slot is not written.
            if (ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().compareTo(ONE.theValue) == 0) {
                XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(
                        ITEM_SIZE.atNC(XML_ITEM_IDX.num().intValue()).tolong() * ITEM_OCCURS_1.atNC(XML_ITEM_IDX.num().intValue()).tolong(), 0, false, false
                        );
            }
            else if (ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().compareTo(TWO.theValue) == 0) {
                XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(
                        ITEM_SIZE.atNC(XML_ITEM_IDX.num().intValue()).tolong() * ITEM_OCCURS_1.atNC(XML_ITEM_IDX.num().intValue()).tolong()
                        * ITEM_OCCURS_2.atNC(XML_ITEM_IDX.num().intValue()).tolong(), 0, false, false
                        );
            }
            else if (ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().compareTo(THREE.theValue) == 0) {
                XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(
                        ITEM_SIZE.atNC(XML_ITEM_IDX.num().intValue()).tolong() * ITEM_OCCURS_1.atNC(XML_ITEM_IDX.num().intValue()).tolong()
                        * ITEM_OCCURS_2.atNC(XML_ITEM_IDX.num().intValue()).tolong()
                        * ITEM_OCCURS_3.atNC(XML_ITEM_IDX.num().intValue()).tolong(), 0, false, false
                        );
            }
            ITEM_SIZE.atNC(XML_ITEM_IDX.num().intValue()).moveTo(XML_RD_ORIGINAL_SIZE.atNC(XML_REC_DEF_COUNT.num().intValue()));
            ITEM_OFFSET.atNC(XML_ITEM_IDX.num().intValue()).moveTo(XML_RD_ORIGINAL_OFFSET.atNC(XML_REC_DEF_COUNT.num().intValue()));
            // The line takes the pending occurs count and then clears it, so only the first field
            // after an occurs element carries the count, and later fields under it record 0.
            XML_REC_DEF_LAST_OCCURS.moveTo(XML_RD_OCCURS.atNC(XML_REC_DEF_COUNT.num().intValue()));
            XML_REC_DEF_LAST_OCCURS.setAllZero();
            // Levels step by five: an item at XML-LEVEL 1 gets 5, at 2 gets 10, at 3 gets 15.
            XML_RD_LEVEL.at(XML_REC_DEF_COUNT.num().intValue()).set(XML_LEVEL.tolong() * FIVE.theValue.lnUnscValue, 0, false, false);
            byte[] memory = ITEM_NAME.getMemory();
            System.arraycopy(memory, ITEM_NAME.getOffset(XML_ITEM_IDX.num().intValue()), memory, XML_RD_NAME.getOffset(XML_REC_DEF_COUNT.num().intValue()), 60);

            // no digits: alphanumeric picture X(size)
            if (ITEM_DIGITS.atNC(XML_ITEM_IDX.num().intValue()).tolong() == ZERO_ALL.theValue.lnUnscValue) {
                // A size of 12 is edited to four spaces and "12", passed to c$justify with "L" so
                // the digits come first, and strung as "X(12)"; the space delimiter stops the copy
                // right after the digits.
                ITEM_SIZE.atNC(XML_ITEM_IDX.num().intValue()).moveTo(SIZE_EDITED_NUM);
                try {
                    // The call's result goes into RETURN-CODE. A CallOverflowException is rethrown
                    // wrapped in WrapperException, which walk does not catch.
                    RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{SIZE_EDITED_STR.byRef(), SIGN_L.byVal()}));
                }
                catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }

                XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).string(new CobolVar[]{PIC_X_OPEN, SIZE_EDITED_STR, CLOSE_PAREN}, new CobolVar[]{null, SPACE, null}, new boolean[]{false, false, false}, null);
            }
            else {
                // With a positive scale, the decimal part is built and the integer digits are
                // digits minus scale; otherwise there is no decimal part and all digits are
                // integer digits.
                if (ITEM_SCALE.atNC(XML_ITEM_IDX.num().intValue()).tolong() > ZERO.theValue.lnUnscValue) {
                    ITEM_SCALE.atNC(XML_ITEM_IDX.num().intValue()).moveTo(SCALE_STR);
                    try {
                        RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{SCALE_STR.byRef(), SIGN_L.byVal()}));
                    }
                    catch (CallOverflowException e) {
                        throw new WrapperException(e);
                    }

                    DECIMALS_STR.string(new CobolVar[]{PIC_V9_OPEN, SCALE_STR, CLOSE_PAREN}, new CobolVar[]{null, SPACE, null}, new boolean[]{false, false, false}, null);
                    INT_DIGITS.set(ITEM_DIGITS.atNC(XML_ITEM_IDX.num().intValue()).tolong() - ITEM_SCALE.atNC(XML_ITEM_IDX.num().intValue()).tolong(), 0, false, false);
                }
                else {
                    DECIMALS_STR.setSpace();
                    ITEM_DIGITS.atNC(XML_ITEM_IDX.num().intValue()).moveTo(INT_DIGITS);
                }
                INT_DIGITS.moveTo(INTEGER_STR);
                try {
                    RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{INTEGER_STR.byRef(), SIGN_L.byVal()}));
                }
                catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }

                // Sign and usage start blank. Each known type fills in the S sign, the usage, or
                // both, and an unknown type leaves both blank, so its picture has neither.
                SIGN_STR.setSpace();
                COMP_STR.setSpace();
                if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_PACKED_POSITIVE) == 0) {
                    SIGN_STR.setSpace();
                    Factory.cp(USAGE_COMP_3.getMemory(), COMP_STR.getMemory(), COMP_STR.getOffset(), 30);
                }
                else if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_PACKED_SIGNED) == 0) {
                    Factory.cp(SIGN_S.getMemory(), SIGN_STR.getMemory(), SIGN_STR.getOffset());
                    Factory.cp(USAGE_COMP_3.getMemory(), COMP_STR.getMemory(), COMP_STR.getOffset(), 30);
                }
                else if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_NATIVE_UNSIGNED) == 0) {
                    SIGN_STR.setSpace();
                    Factory.cp(USAGE_COMP_5.getMemory(), COMP_STR.getMemory(), COMP_STR.getOffset(), 30);
                }
                else if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_NATIVE_SIGNED) == 0) {
                    Factory.cp(SIGN_S.getMemory(), SIGN_STR.getMemory(), SIGN_STR.getOffset());
                    Factory.cp(USAGE_COMP_5.getMemory(), COMP_STR.getMemory(), COMP_STR.getOffset(), 30);
                }
                else if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_BINARY_UNSIGNED) == 0) {
                    SIGN_STR.setSpace();
                    Factory.cp(USAGE_COMP.getMemory(), COMP_STR.getMemory(), COMP_STR.getOffset(), 30);
                }
                else if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_BINARY_SIGNED) == 0) {
                    Factory.cp(SIGN_S.getMemory(), SIGN_STR.getMemory(), SIGN_STR.getOffset());
                    Factory.cp(USAGE_COMP.getMemory(), COMP_STR.getMemory(), COMP_STR.getOffset(), 30);
                    // A signed binary item with 5 digits and size 2 gets COMP-1 instead of COMP.
                    if (ITEM_DIGITS.atNC(XML_ITEM_IDX.num().intValue()).tolong() == FIVE.theValue.lnUnscValue
                            && ITEM_SIZE.atNC(XML_ITEM_IDX.num().intValue()).tolong() == TWO.theValue.lnUnscValue) {
                        Factory.cp(USAGE_COMP_1.getMemory(), COMP_STR.getMemory(), COMP_STR.getOffset(), 30);
                    }
                }
                else if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_NUM_UNSIGNED) == 0) {
                    SIGN_STR.setSpace();
                    COMP_STR.setSpace();
                }
                else if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_NUM_SIGNED) == 0) {
                    Factory.cp(SIGN_S.getMemory(), SIGN_STR.getMemory(), SIGN_STR.getOffset());
                    COMP_STR.setSpace();
                }
                else if (ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(TYPE_NUM_SIGN_SEP) == 0) {
                    Factory.cp(SIGN_S.getMemory(), SIGN_STR.getMemory(), SIGN_STR.getOffset());
                    Factory.cp(SIGN_TRAILING_SEPARATE.getMemory(), COMP_STR.getMemory(), COMP_STR.getOffset(), 30);
                }
                // For example, PackedSigned with digits 7 and scale 2 builds "S9(5)V9(2) COMP-3".
                // Blank sign and decimal parts drop out because every piece is cut at its first
                // space; COMP_STR only at its trailing spaces, so "sign trailing separate" stays whole.
                XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).string(
                        new CobolVar[]{SIGN_STR, PIC_9_OPEN, INTEGER_STR, CLOSE_PAREN, DECIMALS_STR, SPACE_TRAILING, COMP_STR},
                        new CobolVar[]{SPACE, null, SPACE, null, SPACE, null, SPACE},
                        new boolean[]{false, false, false, false, false, false, true},
                        null
                        );
            }
            // The prior filler defaults to 0 and is set only when the look-back below finds a gap.
            XML_RD_PRIOR_FILLER_SIZE.atNC(XML_REC_DEF_COUNT.num().intValue()).setAllZero();

            // look back for the previous item at the same level, or the enclosing group, to size the filler before this item
            XML_REC_DEF_IDX.set(XML_REC_DEF_COUNT.tolong() - ONE.theValue.lnUnscValue, 0, false, false);

            XML_REC_DEF_IDX.moveTo(XML_REC_DEF_IDX);
            // The look-back starts at the line before the new one. For the first line the index is
            // 0, so the loop does not run and the filler stays 0.
            while (XML_REC_DEF_IDX.tolong() >= ONE.theValue.lnUnscValue) {
                // A previous line at the same level ends at its offset plus its size. Its own
                // occurs times its size is used when that line repeats more than once. Any gap up to the new offset
                // becomes the prior filler. For example, offset 10 and size 4 end at 14, so a new
                // item at offset 20 gets a filler of 6.
                if (XML_RD_LEVEL.atNC(XML_REC_DEF_IDX.num().intValue()).tolong() == XML_RD_LEVEL.atNC(XML_REC_DEF_COUNT.num().intValue()).tolong()) {
                    if (XML_RD_OCCURS.atNC(XML_REC_DEF_IDX.num().intValue()).tolong() > ONE.theValue.lnUnscValue) {
                        TMP_PRIOR_SIZE.set(XML_RD_OCCURS.atNC(XML_REC_DEF_IDX.num().intValue()).tolong() * XML_RD_ORIGINAL_SIZE.atNC(XML_REC_DEF_IDX.num().intValue()).tolong(), 0, false, false);
                    }
                    else {
                        XML_RD_ORIGINAL_SIZE.atNC(XML_REC_DEF_IDX.num().intValue()).moveTo(TMP_PRIOR_SIZE);
                    }
                    TMP_NEXT_OFFSET.set(TMP_PRIOR_SIZE.theValue.lnUnscValue + XML_RD_ORIGINAL_OFFSET.atNC(XML_REC_DEF_IDX.num().intValue()).tolong(), 0, false, false);
                    if (TMP_NEXT_OFFSET.theValue.lnUnscValue < XML_RD_ORIGINAL_OFFSET.atNC(XML_REC_DEF_COUNT.num().intValue()).tolong()) {
                        XML_RD_PRIOR_FILLER_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(XML_RD_ORIGINAL_OFFSET.atNC(XML_REC_DEF_COUNT.num().intValue()).tolong() - TMP_NEXT_OFFSET.theValue.lnUnscValue, 0, false, false);
                    }
                    break;
                }
                else if (XML_RD_LEVEL.atNC(XML_REC_DEF_IDX.num().intValue()).tolong() >= XML_RD_LEVEL.atNC(XML_REC_DEF_COUNT.num().intValue()).tolong()) {
                    // A line with a higher level number lies inside an earlier sibling's subtree,
                    // so the search keeps moving back past it.
                    XML_REC_DEF_IDX.addToMe(-1L);
                    continue;
                }
                // Reaching a line with a lower level means the new item is the first child of that
                // group, so the gap is measured from the group's start. For example, a group at
                // offset 100 and a first child at offset 104 give a prior filler of 4.
                if (XML_RD_ORIGINAL_OFFSET.atNC(XML_REC_DEF_IDX.num().intValue()).tolong() < XML_RD_ORIGINAL_OFFSET.atNC(XML_REC_DEF_COUNT.num().intValue()).tolong()) {
                    XML_RD_PRIOR_FILLER_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(XML_RD_ORIGINAL_OFFSET.atNC(XML_REC_DEF_COUNT.num().intValue()).tolong() - XML_RD_ORIGINAL_OFFSET.atNC(XML_REC_DEF_IDX.num().intValue()).tolong(), 0, false, false);
                }
                break;
            }
            return 0;
        }

        public void perform(int para, int stopAt) {
            try {
                methodPerform(para, stopAt);
            }
            catch (Throwable e) {}
        }

        // runs the paragraphs from para on, falling through, until stopAt has run
        private final void methodPerform(int para, int stopAt) {
            // With stopAt 13 the cases fall through from para onward. walk always enters at 1, and
            // that paragraph ends in GobackException, so a later case runs only when entered at
            // its own number.
            int loop = 1;

            while (loop != 0) {
                try {
                    switch (para) {
                        case 1:
                            if ((para = START_METHOD_1()) > 0) {
                                continue;
                            }
                            if (stopAt == 1) {
                                loop = 0;
                                continue;
                            }

                        case 2:
                            if ((para = PROCESS_SEGMENT()) > 0) {
                                continue;
                            }
                            if (stopAt == 2) {
                                loop = 0;
                                continue;
                            }

                        case 3:
                            if ((para = PROCESS_KEY_PART()) > 0) {
                                continue;
                            }
                            if (stopAt == 3) {
                                loop = 0;
                                continue;
                            }

                        case 4:
                            if ((para = PROCESS_OCCURS()) > 0) {
                                continue;
                            }
                            if (stopAt == 4) {
                                loop = 0;
                                continue;
                            }

                        case 5:
                            if ((para = POST_PROCESS_OCCURS()) > 0) {
                                continue;
                            }
                            if (stopAt == 5) {
                                loop = 0;
                                continue;
                            }

                        case 6:
                            if ((para = PROCESS_KEY()) > 0) {
                                continue;
                            }
                            if (stopAt == 6) {
                                loop = 0;
                                continue;
                            }

                        case 7:
                            if ((para = POST_PROCESS_KEY()) > 0) {
                                continue;
                            }
                            if (stopAt == 7) {
                                loop = 0;
                                continue;
                            }

                        case 8:
                            if ((para = PROCESS_FIELD()) > 0) {
                                continue;
                            }
                            if (stopAt == 8) {
                                loop = 0;
                                continue;
                            }

                        case 9:
                            if ((para = PROCESS_FIELD_NAME()) > 0) {
                                continue;
                            }
                            if (stopAt == 9) {
                                loop = 0;
                                continue;
                            }

                        case 10:
                            if ((para = PROCESS_FIELD_JTYPE()) > 0) {
                                continue;
                            }
                            if (stopAt == 10) {
                                loop = 0;
                                continue;
                            }

                        case 11:
                            if ((para = PROCESS_FIELD_OCCURS_LEVEL()) > 0) {
                                continue;
                            }
                            if (stopAt == 11) {
                                loop = 0;
                                continue;
                            }

                        case 12:
                            if ((para = PROCESS_ARRAYCLASS()) > 0) {
                                continue;
                            }
                            if (stopAt == 12) {
                                loop = 0;
                                continue;
                            }

                        case 13:
                            if ((para = PROCESS_REC_DEFINITION()) > 0) {
                                continue;
                            }
                            if (stopAt == 13) {
                                loop = 0;
                                continue;
                            }
                            break;
                        default:
                            break;
                    }
                    throw new StopRunException(RETURN_CODE.toint());
                }
                catch (GotoException e) {
                    para = e.parNum;
                 }
                 catch (ExitSectionException e) {
                    loop = 0;
                }
            }
        }
    }

    /**
     * Creates a fresh module for each element visited, sets its element and list, links the result
     * area and runs from paragraph 1. START_METHOD_1 calls walk for every child, so the recursion
     * depth follows the XML nesting.
     */
    public void walk(Element element, ArrayList list, PicX result) {
        WalkModule walk = new WalkModule();
        walk.NODE = element;
        walk.ALLNODES = list;
        walk.RESULT_XMLWALKER.link(result);
        try {
            walk.methodPerform(1, 13);
        }
        catch (GobackException e) {}
    }

    /**
     * One instance is made per findFillers call. Its working fields (sizes, indexes, level) belong
     * to the instance, which lets START_METHOD_FF recurse into nested groups without losing its
     * own place; PARENT-LEVEL-POS and the record-definition lines come from the caller's linked
     * storage.
     */
    class FindFillersModule implements VelteraModule {
        private byte[] RETURN_CODE_MEM;
        private NumericVar RETURN_CODE;
        private Throwable EXCEPTION_OBJECT;
        private byte[] TRANSACTION_STATUS_MEM;
        private PicX TRANSACTION_STATUS;
        private byte[] W_PARENT_LEVEL_POS_MEM = Factory.getMem(3);
        private NumericVar W_PARENT_LEVEL_POS = Factory.getVarDisplayAcu(W_PARENT_LEVEL_POS_MEM, 0, 3, false, null, null, null, "W-PARENT-LEVEL-POS", false, 3, 0, false, false, false);
        private byte[] W_CHILDREN_SIZE_MEM = Factory.getMem(6);
        private NumericVar W_CHILDREN_SIZE = Factory.getVarDisplayAcu(W_CHILDREN_SIZE_MEM, 0, 6, false, null, null, null, "W-CHILDREN-SIZE", false, 6, 0, false, false, false);
        private byte[] W_IDX_MEM = Factory.getMem(3);
        private NumericVar W_IDX = Factory.getVarDisplayAcu(W_IDX_MEM, 0, 3, false, null, null, null, "W-IDX", false, 3, 0, false, false, false);
        private byte[] W_IDX_LOOKUP_MEM = Factory.getMem(3);
        private NumericVar W_IDX_LOOKUP = Factory.getVarDisplayAcu(W_IDX_LOOKUP_MEM, 0, 3, false, null, null, null, "W-IDX-LOOKUP", false, 3, 0, false, false, false);
        private byte[] W_LEVEL_MEM = Factory.getMem(3);
        private NumericVar W_LEVEL = Factory.getVarDisplayAcu(W_LEVEL_MEM, 0, 3, false, null, null, null, "W-LEVEL", false, 3, 0, false, false, false);
        private byte[] W_PARENT_SIZE_MEM = Factory.getMem(6);
        private NumericVar W_PARENT_SIZE = Factory.getVarDisplayAcu(W_PARENT_SIZE_MEM, 0, 6, false, null, null, null, "W-PARENT-SIZE", false, 6, 0, false, false, false);
        /**
         * Linked by findFillers to the caller's number; it is the index of the record-definition
         * line that is treated as the parent.
         */
        public byte[] PARENT_LEVEL_POS_MEM = null;
        public NumericVar PARENT_LEVEL_POS;
        public byte[] RESULT_XMLWALKER_MEM = null;
        public PicX RESULT_XMLWALKER;
        public NumericVar XML_REC_DEF_COUNT;
        public PicX XML_REC_DEF;
        public NumericVar XML_RD_LEVEL;
        public NumericVar XML_RD_OCCURS;
        public NumericVar XML_RD_ORIGINAL_SIZE;
        public NumericVar XML_RD_PRIOR_FILLER_SIZE;
        public NumericVar XML_RD_AFTER_FILLER_SIZE;
        public NumericVar XML_RD_PARENT_ITEM_IDX;

        /**
         * Maps only the record-definition fields this pass needs, at the same offsets WalkModule
         * uses, plus two more fields in each line: XML-RD-AFTER-FILLER-SIZE at 270027 and
         * XML-RD-PARENT-ITEM-IDX at 270034.
         */
        FindFillersModule() {
            PARENT_LEVEL_POS = Factory.getVarDisplayAcu(PARENT_LEVEL_POS_MEM, 0, 3, false, null, null, null, "PARENT-LEVEL-POS", false, 3, 0, false, false, false);
            RESULT_XMLWALKER_MEM = null;
            RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER_MEM, 0, 372808, false, null, null, null, "RESULT-XMLWALKER", false, false);
            XML_REC_DEF_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 269893, 3, false, null, null, null, "XML-REC-DEF-COUNT", false, 3, 0, false, false, false);
            XML_REC_DEF = Factory.getVarAlphanum(RESULT_XMLWALKER, 269896, 201, false, null, new int[]{201}, new int[]{512}, "XML-REC-DEF", false, false);
            XML_RD_LEVEL = Factory.getVarDisplayAcu(XML_REC_DEF, 269896, 2, false, null, new int[]{201}, new int[]{512}, "XML-RD-LEVEL", false, 2, 0, false, false, false);
            XML_RD_OCCURS = Factory.getVarDisplayAcu(XML_REC_DEF, 269998, 5, false, null, new int[]{201}, new int[]{512}, "XML-RD-OCCURS", false, 5, 0, false, false, false);
            XML_RD_ORIGINAL_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 270009, 6, false, null, new int[]{201}, new int[]{512}, "XML-RD-ORIGINAL-SIZE", false, 6, 0, false, false, false);
            XML_RD_PRIOR_FILLER_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 270021, 6, false, null, new int[]{201}, new int[]{512}, "XML-RD-PRIOR-FILLER-SIZE", false, 6, 0, true, false, false);
            XML_RD_AFTER_FILLER_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 270027, 6, false, null, new int[]{201}, new int[]{512}, "XML-RD-AFTER-FILLER-SIZE", false, 6, 0, true, false, false);
            XML_RD_PARENT_ITEM_IDX = Factory.getVarDisplayAcu(XML_REC_DEF, 270034, 3, false, null, new int[]{201}, new int[]{512}, "XML-RD-PARENT-ITEM-IDX", false, 3, 0, false, false, false);
            RETURN_CODE_MEM = Factory.getMem(8);
            RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
            TRANSACTION_STATUS_MEM = Factory.getMem(2);
            TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
        }

        // sums the sizes of the direct children of the parent line and records the filler left after them
        private final int START_METHOD_FF() throws GotoException {
            // Direct children are the lines whose level is the parent's level plus five. The scan
            // covers every following line deeper than the parent and stops at the first line at
            // the parent's level or above, or after the last line.
            W_CHILDREN_SIZE.setZero();
            W_LEVEL.set(XML_RD_LEVEL.atNC(PARENT_LEVEL_POS.num().intValue()).tolong() + FIVE.theValue.lnUnscValue, 0, false, false);
            W_IDX.set(PARENT_LEVEL_POS.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
            XML_RD_ORIGINAL_SIZE.atNC(PARENT_LEVEL_POS.num().intValue()).moveTo(W_PARENT_SIZE);
            W_IDX.moveTo(W_IDX);
            while (W_IDX.theValue.lnUnscValue <= XML_REC_DEF_COUNT.tolong() && XML_RD_LEVEL.atNC(W_IDX.theValue.intValue()).tolong() > XML_RD_LEVEL.atNC(PARENT_LEVEL_POS.num().intValue()).tolong()) {

                if (XML_RD_LEVEL.atNC(W_IDX.theValue.intValue()).tolong() == W_LEVEL.theValue.lnUnscValue) {

                    // A child's share is its size times its occurs count when that count is above
                    // 0, plus any filler before it. For example, a parent of size 20 with children
                    // of sizes 4 and 6, where the second has a prior filler of 2, sums to 12 and
                    // leaves an after filler of 8.
                    if (XML_RD_OCCURS.atNC(W_IDX.theValue.intValue()).tolong() > ZERO.theValue.lnUnscValue) {
                        W_CHILDREN_SIZE.set(W_CHILDREN_SIZE.theValue.lnUnscValue + XML_RD_OCCURS.atNC(W_IDX.theValue.intValue()).tolong() * XML_RD_ORIGINAL_SIZE.atNC(W_IDX.theValue.intValue()).tolong(), 0, false, false);
                    }
                    else {
                        W_CHILDREN_SIZE.addToMe(XML_RD_ORIGINAL_SIZE.atNC(W_IDX.theValue.intValue()).tolong());
                    }
                    W_CHILDREN_SIZE.addToMe(XML_RD_PRIOR_FILLER_SIZE.atNC(W_IDX.theValue.intValue()).tolong());
                    // Each direct child records the index of its parent's line.
                    PARENT_LEVEL_POS.moveTo(XML_RD_PARENT_ITEM_IDX.atNC(W_IDX.theValue.intValue()));
                }
                // the next line is deeper: this line is a group, process it recursively
                if (W_IDX.theValue.lnUnscValue < XML_REC_DEF_COUNT.tolong()) {
                    // Any line in the scanned range that is followed by a deeper line starts a
                    // recursive pass. A group two or more levels down is therefore reached from
                    // its own parent's call and from each enclosing call, and each visit computes
                    // the same values.
                    W_IDX_LOOKUP.set(W_IDX.theValue.lnUnscValue + ONE.theValue.lnUnscValue, 0, false, false);
                    if (XML_RD_LEVEL.atNC(W_IDX_LOOKUP.theValue.intValue()).tolong() > XML_RD_LEVEL.atNC(W_IDX.theValue.intValue()).tolong()) {
                        W_IDX.moveTo(W_PARENT_LEVEL_POS);
                        findFillers(W_PARENT_LEVEL_POS, RESULT_XMLWALKER);
                    }
                }
                W_IDX.addToMe(1L);
            }
            // W-PARENT-SIZE is the parent's own size, not multiplied by its occurs count. The
            // after filler is set only when the children fall short; otherwise the field is left
            // as it was.
            if (W_PARENT_SIZE.theValue.lnUnscValue > W_CHILDREN_SIZE.theValue.lnUnscValue) {
                XML_RD_AFTER_FILLER_SIZE.at(PARENT_LEVEL_POS.num().intValue()).set(W_PARENT_SIZE.theValue.lnUnscValue - W_CHILDREN_SIZE.theValue.lnUnscValue, 0, false, false);
            }
            return 0;
        }

        public void perform(int para, int stopAt) {
            try {
                methodPerform(para, stopAt);
            }
            catch (Throwable e) {}
        }

        private final void methodPerform(int para, int stopAt) {
            int loop = 1;

            while (loop != 0) {
                try {
                    switch (para) {
                        case 1:
                            if ((para = START_METHOD_FF()) > 0) {
                                continue;
                            }
                            if (stopAt == 1) {
                                loop = 0;
                                continue;
                            }
                            break;
                        default:
                            break;
                    }
                    throw new StopRunException(RETURN_CODE.toint());
                }
                catch (GotoException e) {
                    para = e.parNum;
                 }
                 catch (ExitSectionException e) {
                    loop = 0;
                }
            }
        }
    }

    /**
     * Runs one filler pass for the line at parentLevelPos. parse calls it with 1, and
     * START_METHOD_FF calls it again for each nested group it meets.
     */
    public void findFillers(NumericVar parentLevelPos, PicX result) {
        FindFillersModule fillers = new FindFillersModule();
        fillers.PARENT_LEVEL_POS.link(parentLevelPos);
        fillers.RESULT_XMLWALKER.link(result);
        try {
            fillers.methodPerform(1, 1);
        }
        catch (GobackException e) {}
    }
    /**
     * Literals shared by all three modules. ZERO_ALL is the figurative zero used in numeric
     * comparisons, and MINUS_ONE and MINUS_TWO are the parse error codes.
     */
    final static NumericLiteralAll ZERO_ALL = Factory.getAllNumLiteral(0L, 1, 0, false);
    final static NumericVar EIGHTEEN = Factory.getNumLiteral(18L, 2, 0, false);
    final static NumericVar NINETEEN = Factory.getNumLiteral(19L, 2, 0, false);
    final static NumericVar FIVE = Factory.getNumLiteral(5L, 1, 0, false);
    final static NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
    final static NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
    final static NumericVar MINUS_TWO = Factory.getNumLiteral(-2L, 1, 0, false);
    final static NumericVar MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);
    final static PicX MSG_JDOM_ERROR = Factory.getStrLiteral("JDOM Exception while parsing XML");
    final static PicX MSG_IO_ERROR = Factory.getStrLiteral("I-O Error while parsing XML");
    /**
     * Element names the walk matches; the root element is checked only against "table".
     */
    final static PicX TAG_TABLE = Factory.getStrLiteral("table");
    final static PicX TAG_SEGMENT = Factory.getStrLiteral("segment");
    final static PicX TAG_PART = Factory.getStrLiteral("part");
    final static PicX TAG_OCCURS = Factory.getStrLiteral("occurs");
    final static PicX TAG_FIELD = Factory.getStrLiteral("field");
    final static PicX TAG_KEY = Factory.getStrLiteral("key");
    /**
     * Bounds of the 60-character scan that builds the Java name.
     */
    final static NumericVar SIXTY = Factory.getNumLiteral(60L, 2, 0, false);
    final static NumericVar SIXTY_ONE = Factory.getNumLiteral(61L, 2, 0, false);
    final static PicX DASH = Factory.getStrLiteral("-");
    final static PicX UNDERSCORE = Factory.getStrLiteral("_");
    final static PicX DOUBLE_UNDERSCORE = Factory.getStrLiteral("__");
    /**
     * SPACE serves as a STRING delimiter and as the blank value in comparisons. SPACE_TRAILING is
     * the single space placed before the usage in a numeric picture.
     */
    final static PicX SPACE = Factory.getStrLiteral(" ");
    final static PicX SPACE_TRAILING = Factory.getStrLiteral(" ");
    final static PicX DIGIT_NINE = Factory.getStrLiteral("9");
    final static PicX UPPER_ALPHA = Factory.getStrLiteral("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    final static PicX LOWER_ALPHA = Factory.getStrLiteral("abcdefghijklmnopqrstuvwxyz");
    /**
     * Values stored in ITEM-JTYPE; PROCESS_ARRAYCLASS also joins them with "Array" to form the
     * class keys.
     */
    final static PicX JTYPE_BIG_INT = Factory.getStrLiteral("JBigInt");
    final static PicX JTYPE_LONG = Factory.getStrLiteral("JLong");
    final static PicX JTYPE_BIG_DECIMAL = Factory.getStrLiteral("JBigDecimal");
    final static PicX JTYPE_STRING = Factory.getStrLiteral("JString");
    final static PicX JTYPE_ARRAY = Factory.getStrLiteral("Array");
    /**
     * Java class names written into XML-ARRAY-CLASS-CBLNAME, each followed by the brackets for the
     * array's dimension.
     */
    final static PicX JAVA_BIG_INTEGER = Factory.getStrLiteral("java.math.BigInteger");
    final static PicX JAVA_STRING = Factory.getStrLiteral("java.lang.String");
    final static PicX JAVA_LONG = Factory.getStrLiteral("long");
    final static PicX JAVA_BIG_DECIMAL = Factory.getStrLiteral("java.math.BigDecimal");
    /**
     * Prefix of the names given to keys with more than one segment.
     */
    final static PicX KEY_NAME_DEFAULT = Factory.getStrLiteral("COB__K");
    final static NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
    final static NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
    /**
     * Pieces of the picture strings assembled in PROCESS_REC_DEFINITION.
     */
    final static PicX PIC_9_OPEN = Factory.getStrLiteral("9(");
    final static PicX PIC_V9_OPEN = Factory.getStrLiteral("V9(");
    final static PicX PIC_X_OPEN = Factory.getStrLiteral("X(");
    final static PicX CLOSE_PAREN = Factory.getStrLiteral(")");
    /**
     * SIGN_L is the second argument passed to c$justify, and SIGN_S is the sign prefix of signed
     * numeric pictures.
     */
    final static PicX SIGN_L = Factory.getStrLiteral("L");
    final static PicX SIGN_S = Factory.getStrLiteral("S");
    /**
     * Values of a field's type attribute that select sign and usage; Alphanum also selects
     * JString.
     */
    final static PicX TYPE_NUM_SIGN_SEP = Factory.getStrLiteral("NumSignSep");
    final static PicX TYPE_NUM_SIGNED = Factory.getStrLiteral("NumSigned");
    final static PicX TYPE_NUM_UNSIGNED = Factory.getStrLiteral("NumUnsigned");
    final static PicX TYPE_BINARY_SIGNED = Factory.getStrLiteral("BinarySigned");
    final static PicX TYPE_BINARY_UNSIGNED = Factory.getStrLiteral("BinaryUnsigned");
    final static PicX TYPE_PACKED_SIGNED = Factory.getStrLiteral("PackedSigned");
    final static PicX TYPE_PACKED_POSITIVE = Factory.getStrLiteral("PackedPositive");
    final static PicX TYPE_NATIVE_SIGNED = Factory.getStrLiteral("NativeSigned");
    final static PicX TYPE_NATIVE_UNSIGNED = Factory.getStrLiteral("NativeUnsigned");
    final static PicX TYPE_ALPHANUM = Factory.getStrLiteral("Alphanum");
    final static PicX SIGN_TRAILING_SEPARATE = Factory.getStrLiteral("sign trailing separate");
    /**
     * Usage clauses appended after the picture; COMP-1 takes the place of COMP for the signed
     * binary case with 5 digits in 2 bytes.
     */
    final static PicX USAGE_COMP = Factory.getStrLiteral("COMP");
    final static PicX USAGE_COMP_1 = Factory.getStrLiteral("COMP-1");
    final static PicX USAGE_COMP_3 = Factory.getStrLiteral("COMP-3");
    final static PicX USAGE_COMP_5 = Factory.getStrLiteral("COMP-5");
    /**
     * Bracket suffixes for one, two and three dimensions, loaded into ARRAY-BRACKETS-VALUES.
     */
    final static PicX BRACKETS_1D = Factory.getStrLiteral("[]");
    final static PicX BRACKETS_2D = Factory.getStrLiteral("[][]");
    final static PicX BRACKETS_3D = Factory.getStrLiteral("[][][]");
}
