import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Holds a list of database settings as parallel tables (DB_*) indexed by DB_IDX, plus one screen
 * copy (SCR_*). Each tree view item stores its table index in HIDDEN-DATA, so item handles and
 * table indexes are never the same thing.
 */
public class COBVUDBCCFG implements VelteraClass,VelteraCall,IsInitial {

	private PicX OPERATING_SYSTEM=Factory.getVarAlphanum(SYSTEM_INFORMATION,0,10,false,null,null,null,"OPERATING-SYSTEM",false,false);
	/**
	 * EVENT_STATUS is a 25-byte block. EVENT-TYPE takes bytes 0-3, EVENT-DATA-2 takes bytes 16-23
	 * and EVENT-ACTION is byte 24, so changing this length moves all three fields.
	 */
	private PicX EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS$0,0,25,false,null,null,null,"EVENT-STATUS",false,false);
	private NumericVar EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
	private NumericVar EVENT_DATA_2=Factory.getVarCompN(EVENT_STATUS,16,8,false,null,null,null,"EVENT-DATA-2",false,0,0,true,false,false);
	private NumericVar EVENT_ACTION=Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
	private PicX SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL$0,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
	/**
	 * Three display digits allow indexes 0-999. TV_SELCHANGE treats index 0 as "no database".
	 */
	private NumericVar DB_IDX=Factory.getVarDisplayAcu(DB_IDX$0,0,3,false,null,null,null,"DB-IDX",false,3,0,false,false,false);
	private NumericVar DB_COUNT=Factory.getVarInt(DB_COUNT$0,0,4,false,null,null,null,"DB-COUNT",false,9,0,false,false,false);
	/**
	 * A removed entry keeps its slot, and only its name is set to spaces. Indexes of the other
	 * entries therefore never shift.
	 */
	private PicX DB_NAME=Factory.getVarAlphanum(DB_SETTINGS,0,32,false,null,new int[]{0},new int[]{0},"DB-NAME",false,false);
	private PicX DB_HOST;
	private PicX DB_PORT;
	private PicX DB_XFDDIR;
	private PicX DB_FPREF;
	private PicX DB_FSUF;
	private PicX DB_FCASE;
	private PicX DB_FLAGS;
	private PicX DB_CHRSET;
	private PicX DB_JBDATE;
	private PicX DB_SIGN;
	private PicX DB_STRNUL;
	private PicX DB_MOC;
	private PicX DB_READO;
	private PicX DB_TRACE;
	private PicX SCR_SETTINGS;
	PicX SCR_HOST;
	PicX SCR_PORT;
	PicX SCR_XFDDIR;
	PicX SCR_FPREF;
	PicX SCR_FSUF;
	private PicX SCR_FCASE;
	private PicX SCR_FLAGS;
	private PicX SCR_CHRSET;
	PicX SCR_JBDATE;
	private NumericVar SCR_SIGN;
	private NumericVar SCR_STRNUL;
	PicX SCR_MOC;
	private NumericVar SCR_READO;
	private NumericVar SCR_TRACE;
	private PicX SCR_SETTINGS_BK;
	private NumericVar USR_RESPONSE;
	private NumericVar KEY_STATUS;
	private NumericVar BMP_DB;
	private NumericVar FLG_BEGIN_ENTRY;
	private NumericVar TV_ITM;
	private NumericVar NXT_TV_ITM;
	private NumericVar TV_ITMS;
	private PicX DB_NEW_NAME;
	private PicX DB_NAME_COMPARE;
	private NumericVar NEW_NAME_STATUS;
	private PicX TAB_LABEL;
	private PicX TV_ENTRY_REASON;
	private BaseGUIControl TV;
	private BaseGUIControl SETTINGS_GROUP;
	private BaseGUIControl EF_HOST;
	private BaseGUIControl EF_PORT;
	private BaseGUIControl EF_PREF;
	private BaseGUIControl EF_SUFF;
	private BaseGUIControl EF_EFD;
	private BaseGUIControl CK_ASNN;
	private BaseGUIControl CK_SIGN;
	private BaseGUIControl CK_RO;
	private BaseGUIControl CK_TRC;
	static final PicX $306$;
	static final PicX $299$;
	static final NumericVar $127$;
	static final LiteralAll $305$;
	static final NumericVar $126$;
	static final NumericVar $125$;
	static final NumericVar $159$;
	static final PicX $294$;
	static final PicX $205$;
	static final NumericVar $145$;
	static final NumericVar $144$;
	static final PicX $58$;
	static final PicX $55$;
	static final PicX $204$;
	static final PicX $56$;
	static final PicX $310$;
	static final PicX $50$;
	static final PicX $57$;
	static final NumericVar $104$;
	static final PicX $51$;
	static final PicX $52$;
	static final PicX $49$;
	static final NumericVar $18$;
	static final NumericVar $16$;
	static final NumericVar $14$;
	static final NumericVar $13$;
	static final NumericVar $12$;
	static final NumericVar $3$;
	static final NumericVar $0$;
	static final PicX $54$;
	static final PicX $309$;
	static final PicX $53$;
	static final PicX $308$;
	static final PicX $307$;
	static final PicX $59$;
	static final PicX $206$;

	/**
	 * User Code TV_EVENT
	 */
	private final int TV_EVENT() throws GotoException {
		// Determine event type and respond accordingly
		if(EVENT_TYPE.num().compareTo($125$.theValue)==0){
			// The flag is set when editing starts. The buttons stay disabled until the edit-end or
			// cancel branch re-enables them.
			FLG_BEGIN_ENTRY.set(1L);
			// Disable all action buttons
			DISABLE_ACTIONS();

		}else{
			// The edit has finished. Rejecting the new name here leaves the actions disabled, so
			// the user stays in the edit.
			if(EVENT_TYPE.num().compareTo($126$.theValue)==0){
				// Item edited, determine item added or changed
				//
				// Retrieve the item list index for the selected item
				ScrFactory.getGUIEnviroment().inquireControl(TV.at(EVENT_DATA_2.num().intValue())).getProp("HIDDEN-DATA",DB_IDX).endInquire();
				// Retrieve the item text for the selected item
				ScrFactory.getGUIEnviroment().inquireControl(TV.at(EVENT_DATA_2.num().intValue())).getProp("ITEM-TEXT",DB_NEW_NAME).endInquire();
				// Initialize name validity status
				$0$.moveTo(NEW_NAME_STATUS);
				// Validate the item text
				ScrFactory.getGUIEnviroment().modifyControl(TV).modifyPropGiving("NEXT-ITEM",NXT_TV_ITM).modifyProp("NEXT-ITEM",$18$).endModify();
				// Walks every tree item through NEXT-ITEM, starting from the control with $18$ and
				// moving on with $13$. It stops at the first duplicate name or when the next
				// handle equals $0$.
				while(null==null){
					// Make sure it is not the selected item
					if(NXT_TV_ITM.theValue.lnUnscValue!=EVENT_DATA_2.tolong()){
						// Compare name of each item with the name retrieved
						ScrFactory.getGUIEnviroment().inquireControl(TV.at(NXT_TV_ITM.theValue.intValue())).getProp("ITEM-TEXT",DB_NAME_COMPARE).endInquire();
						// Compares all 32 bytes, so names match only when their padded fields are
						// identical.
						if(Factory.cmp(DB_NAME_COMPARE.getMemory(),0,DB_NEW_NAME.getMemory(),0,32)==0){
							// Name already in use, exit loop
							$3$.moveTo(NEW_NAME_STATUS);
							break;
						}
					}
					// Retrieve next item
					ScrFactory.getGUIEnviroment().modifyControl(TV.at(NXT_TV_ITM.theValue.intValue())).modifyPropGiving("NEXT-ITEM",NXT_TV_ITM).modifyProp("NEXT-ITEM",$13$).endModify();
					// A handle equal to $0$ means the list is exhausted, and the name is unique.
					if(NXT_TV_ITM.theValue.lnUnscValue==$0$.theValue.lnUnscValue){
						break;
					}
				}
				// Check new name status or Blank name
				if(Factory.cmp(DB_NEW_NAME.getMemory(),0,32,$204$.getMemory(),0,1)==0||NEW_NAME_STATUS.compareTo($3$)==0){
					// Invalid Entry, setup to stop event
					$14$.moveTo(EVENT_ACTION);
				}else{
					// Check for New entry
					if(TV_ENTRY_REASON.compareTo($205$)==0){
						// New database add a new corresponding index to the list
						DB_IDX.set(DB_COUNT.tolong()+$3$.theValue.lnUnscValue,0,false,false);
						// Initialise new list item
						INIT_DB_DATA();
						// Perform the movement of values from list to screen
						DB_TO_SCR();
						// Display system setting screen
						ScrFactory.getGUIEnviroment().display(SETTINGS_GROUP).endDisplay();
						// Assign the database index to the new item
						ScrFactory.getGUIEnviroment().modifyControl(TV.at(EVENT_DATA_2.num().intValue())).modifyProp("HIDDEN-DATA",DB_IDX).endModify();
					}
					// Update database name text
					DB_NEW_NAME.moveTo(DB_NAME.at(DB_IDX.num().intValue()));
					// Update tab label
					System.arraycopy(DB_NEW_NAME.getMemory(),0,TAB_LABEL.getMemory(),0,32);
					// TAB_LABEL gets a raw 32-byte copy of the name, not a converted move.
					UPDATE_TAB();
					// Update Database List
					SAVE_CHANGES();
					// Enable pushbutton
					ENABLE_ACTIONS();
				}
			}else{
				// Editing was cancelled. A blank item can only come from NEW_DATABASE, so it is
				// discarded.
				if(EVENT_TYPE.num().compareTo($127$.theValue)==0){
					// Re-enable PB
					ENABLE_ACTIONS();
					// Retrieve the item list index and text for the selected item
					ScrFactory.getGUIEnviroment().inquireControl(TV.at(EVENT_DATA_2.num().intValue())).getProp("HIDDEN-DATA",DB_IDX).endInquire();
					ScrFactory.getGUIEnviroment().inquireControl(TV.at(EVENT_DATA_2.num().intValue())).getProp("ITEM-TEXT",DB_NEW_NAME).endInquire();
					if(Factory.cmp(DB_NEW_NAME.getMemory(),0,32,$204$.getMemory(),0,1)==0){
						// Only remove blank items
						ScrFactory.getGUIEnviroment().modifyControl(TV).modifyProp("ITEM-TO-DELETE",EVENT_DATA_2).endModify();
						// TV_ITMS must track the number of tree items. Every add or delete pairs
						// with a count change and ABILITATION.
						TV_ITMS.subFromMe(1L);
						ABILITATION();
					}
				}else{
					if(EVENT_TYPE.num().compareTo($144$.theValue)==0){
						// Ask to save current changes
						CURRENT_SCREEN_VALUES();
						// Compares the whole 4429-byte settings block with the snapshot taken in
						// TV_SELCHANGE. Any byte of difference triggers the prompt.
						if(Factory.cmp(SCR_SETTINGS.getMemory(),0,SCR_SETTINGS_BK.getMemory(),0,4429)!=0){
							// A reply equal to $3$ saves. Replies $12$ and $13$ set EVENT_ACTION.
							// Any other reply leaves the event untouched.
							ScrFactory.getGUIMessageBox().setText(""+$294$).setType($14$).show(USR_RESPONSE);
							if(USR_RESPONSE.theValue.compareTo($3$.theValue)==0){
								SAVE_CHANGES();
							}else{
								if(USR_RESPONSE.theValue.compareTo($12$.theValue)==0){
									$12$.moveTo(EVENT_ACTION);
								}else{
									if(USR_RESPONSE.theValue.compareTo($13$.theValue)==0){
										$14$.moveTo(EVENT_ACTION);
									}
								}
							}
						}
					}else{
						if(EVENT_TYPE.num().compareTo($145$.theValue)==0){
							// TV change behaviour
							EVENT_DATA_2.moveTo(TV_ITM);
							TV_SELCHANGE();
						}else{
							// An activated item is an existing entry. Setting the reason to $206$
							// keeps the edit-end branch from allocating a new table slot, which it
							// does only for $205$.
							if(EVENT_TYPE.num().compareTo($159$.theValue)==0){
								// Respond to item activated
								$206$.moveTo(TV_ENTRY_REASON);
								// Start editing item
								ScrFactory.getGUIEnviroment().modifyControl(TV).modifyProp(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,"ACTION",$104$).endModify();
							}
						}
					}
				}
			}
		}
		return 0;
	}


	/**
	 * User Code TV_SELCHANGE
	 */
	private final int TV_SELCHANGE() throws GotoException {
		// Tree View selection change
		// Retrieve the database index for selected item
		ScrFactory.getGUIEnviroment().inquireControl(TV.at(EVENT_DATA_2.num().intValue())).getProp("HIDDEN-DATA",DB_IDX).endInquire();
		// Index 0 and entries whose name equals $305$ are skipped. The screen and the snapshot
		// then stay on the previous entry.
		if(DB_IDX.tolong()!=$0$.theValue.lnUnscValue&&DB_NAME.at(DB_IDX.num().intValue()).compareTo($305$)!=0){
			// Perform the movement of values from file to screen
			DB_TO_SCR();
			// Display the new settings
			ScrFactory.getGUIEnviroment().display(SETTINGS_GROUP).endDisplay();
			// Store the current settings
			System.arraycopy(SCR_SETTINGS.getMemory(),0,SCR_SETTINGS_BK.getMemory(),0,4429);
			// Extract the name associated to the selected item
			DB_NAME.at(DB_IDX.num().intValue()).moveTo(TAB_LABEL);
			// Update tab name
			UPDATE_TAB();
		}
		return 0;
	}


	/**
	 * User Code NEW_DATABASE
	 */
	private final int NEW_DATABASE() throws GotoException {
		// Add a database item to the list
			ScrFactory.getGUIEnviroment().modifyControl(TV).modifyProp("PARENT",$0$).modifyPropGiving("ITEM-TO-ADD",TV_ITM).modifyProp("ITEM-TO-ADD",$306$).modifyProp("BITMAP-HANDLE",BMP_DB).endModify();
		// Keeps TV_ITMS equal to the number of tree items before ABILITATION runs.
		TV_ITMS.addToMe(1L);
		ABILITATION();
		// Activate new item for editing routines
		ScrFactory.getGUIEnviroment().modifyControl(TV).modifyUsing(TV_ITM,"NO_TABLE").endModify();
		// Must be set before editing starts, because the edit-end handler reads it to decide
		// whether to append a slot.
		$205$.moveTo(TV_ENTRY_REASON);
		// Editing finishes or is cancelled through TV_EVENT, which either names and saves the item
		// or deletes it while it is still blank.
		ScrFactory.getGUIEnviroment().modifyControl(TV).modifyProp(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,"ACTION",$104$).endModify();
		return 0;
	}


	/**
	 * User Code REMOVE_DATABASE
	 */
	private final int REMOVE_DATABASE() throws GotoException {
		// Remove a database item from the list
			// Obtain the current selected treeview item
			ScrFactory.getGUIEnviroment().inquireControl(TV).getUsing(TV_ITM,"NO_TABLE").endInquire();
			// DB_IDX comes from the selected item. Both the prompt text and the blanking below
			// depend on it.
			ScrFactory.getGUIEnviroment().inquireControl(TV.at(TV_ITM.theValue.intValue())).getProp("HIDDEN-DATA",DB_IDX).endInquire();
		
		ScrFactory.getGUIMessageBox().setText(""+$307$+DB_NAME.at(DB_IDX.num().intValue())+$308$).setType($14$).show(USR_RESPONSE);
		// Only a reply equal to $3$ removes the entry. Any other reply changes nothing.
		if(USR_RESPONSE.theValue.lnUnscValue==$3$.theValue.lnUnscValue){
			// Nullify the database name to denote it is not available for use
			DB_NAME.at(DB_IDX.num().intValue()).setSpace();
			// Remove the information from the registry or database file
			if(OPERATING_SYSTEM.compareTo($49$)!=0&&OPERATING_SYSTEM.compareTo($50$)!=0&&OPERATING_SYSTEM.compareTo($51$)!=0&&OPERATING_SYSTEM.compareTo($52$)!=0&&OPERATING_SYSTEM.compareTo($53$)!=0&&OPERATING_SYSTEM.compareTo($54$)!=0&&OPERATING_SYSTEM.compareTo($56$)!=0&&OPERATING_SYSTEM.compareTo($55$)!=0&&OPERATING_SYSTEM.compareTo($57$)!=0&&OPERATING_SYSTEM.compareTo($58$)!=0&&OPERATING_SYSTEM.compareTo($59$)!=0){
				// Settings go to the file only when OPERATING_SYSTEM matches none of the eleven
				// listed values. Otherwise they go to the registry.
				SAVE_FILE();
			}else{
				SAVE_REGISTRY();
			}
			// Select the next TV item
			ScrFactory.getGUIEnviroment().modifyControl(TV.at(TV_ITM.theValue.intValue())).modifyPropGiving("NEXT-ITEM",NXT_TV_ITM).modifyProp("NEXT-ITEM",$16$).endModify();
			// When the $16$ query returns $0$, a second query with $13$ looks for a neighbour.
			if(NXT_TV_ITM.theValue.lnUnscValue==$0$.theValue.lnUnscValue){
				ScrFactory.getGUIEnviroment().modifyControl(TV.at(TV_ITM.theValue.intValue())).modifyPropGiving("NEXT-ITEM",NXT_TV_ITM).modifyProp("NEXT-ITEM",$13$).endModify();
			}
			// The neighbour is looked up first, because the queries are made relative to TV_ITM,
			// which no longer exists after this delete.
			ScrFactory.getGUIEnviroment().modifyControl(TV).modifyProp("ITEM-TO-DELETE",TV_ITM).endModify();
			TV_ITMS.subFromMe(1L);
			ABILITATION();
			// With no neighbour left, nothing is selected, and the screen keeps the removed
			// entry's values.
			if(NXT_TV_ITM.theValue.lnUnscValue!=$0$.theValue.lnUnscValue){
				ScrFactory.getGUIEnviroment().modifyControl(TV).modifyUsing(NXT_TV_ITM,"NO_TABLE").endModify();
				NXT_TV_ITM.moveTo(TV_ITM);
				TV_SELCHANGE();
			}
		}
		return 0;
	}


	/**
	 * User Code DB_TO_SCR
	 */
	private final int DB_TO_SCR() throws GotoException {
		// Move current database values to screen fields
		DB_HOST.at(DB_IDX.num().intValue()).moveTo(SCR_HOST);
		// Precondition for the whole routine: DB_IDX already points at the entry to show.
		DB_PORT.at(DB_IDX.num().intValue()).moveTo(SCR_PORT);
		DB_XFDDIR.at(DB_IDX.num().intValue()).moveTo(SCR_XFDDIR);
		DB_FPREF.at(DB_IDX.num().intValue()).moveTo(SCR_FPREF);
		DB_FSUF.at(DB_IDX.num().intValue()).moveTo(SCR_FSUF);
		DB_FCASE.at(DB_IDX.num().intValue()).moveTo(SCR_FCASE);
		DB_FLAGS.at(DB_IDX.num().intValue()).moveTo(SCR_FLAGS);
		DB_CHRSET.at(DB_IDX.num().intValue()).moveTo(SCR_CHRSET);
		DB_JBDATE.at(DB_IDX.num().intValue()).moveTo(SCR_JBDATE);
		// Assign check boxes
		if(DB_SIGN.at(DB_IDX.num().intValue()).compareTo($309$)==0){
			// A box is checked only when the stored flag equals $309$. Any other stored value,
			// blanks included, clears it.
			SCR_SIGN.set(1L);
		}else{
			SCR_SIGN.setZero();
		}
		if(DB_STRNUL.at(DB_IDX.num().intValue()).compareTo($309$)==0){
			SCR_STRNUL.set(1L);
		}else{
			SCR_STRNUL.setZero();
		}
		DB_MOC.at(DB_IDX.num().intValue()).moveTo(SCR_MOC);
		if(DB_READO.at(DB_IDX.num().intValue()).compareTo($309$)==0){
			SCR_READO.set(1L);
		}else{
			SCR_READO.setZero();
		}
		if(DB_TRACE.at(DB_IDX.num().intValue()).compareTo($309$)==0){
			SCR_TRACE.set(1L);
		}else{
			SCR_TRACE.setZero();
		}
		return 0;
	}


	/**
	 * User Code SCR_TO_DB
	 */
	private final int SCR_TO_DB() throws GotoException {
		// Move current screen values to database
			SCR_HOST.moveTo(DB_HOST.at(DB_IDX.num().intValue()));
		
			// Precondition: DB_IDX points at the entry being edited. The screen fields must
			// already have been refreshed by CURRENT_SCREEN_VALUES.
			SCR_PORT.moveTo(DB_PORT.at(DB_IDX.num().intValue()));
		
			SCR_XFDDIR.moveTo(DB_XFDDIR.at(DB_IDX.num().intValue()));
		
			SCR_FPREF.moveTo(DB_FPREF.at(DB_IDX.num().intValue()));
		
			SCR_FSUF.moveTo(DB_FSUF.at(DB_IDX.num().intValue()));
		
			SCR_FCASE.moveTo(DB_FCASE.at(DB_IDX.num().intValue()));
		
			SCR_FLAGS.moveTo(DB_FLAGS.at(DB_IDX.num().intValue()));
		
			SCR_CHRSET.moveTo(DB_CHRSET.at(DB_IDX.num().intValue()));
		
			SCR_JBDATE.moveTo(DB_JBDATE.at(DB_IDX.num().intValue()));
		// Check box values
		if(SCR_SIGN.tolong()==$3$.theValue.lnUnscValue){
			// A check box equal to $3$ stores $309$, and anything else stores $310$. A save
			// therefore rewrites any other stored flag as $310$.
			$309$.moveTo(DB_SIGN.at(DB_IDX.num().intValue()));
		}else{
			$310$.moveTo(DB_SIGN.at(DB_IDX.num().intValue()));
		}
		if(SCR_STRNUL.tolong()==$3$.theValue.lnUnscValue){
			$309$.moveTo(DB_STRNUL.at(DB_IDX.num().intValue()));
		}else{
			$310$.moveTo(DB_STRNUL.at(DB_IDX.num().intValue()));
		}
		
			SCR_MOC.moveTo(DB_MOC.at(DB_IDX.num().intValue()));
		if(SCR_READO.tolong()==$3$.theValue.lnUnscValue){
			$309$.moveTo(DB_READO.at(DB_IDX.num().intValue()));
		}else{
			$310$.moveTo(DB_READO.at(DB_IDX.num().intValue()));
		}
		if(SCR_TRACE.tolong()==$3$.theValue.lnUnscValue){
			$309$.moveTo(DB_TRACE.at(DB_IDX.num().intValue()));
		}else{
			$310$.moveTo(DB_TRACE.at(DB_IDX.num().intValue()));
		}
		return 0;
	}


	/**
	 * User Code CURRENT_SCREEN_VALUES
	 */
	private final int CURRENT_SCREEN_VALUES() throws GotoException {
		// Determine Current screen settings
			ScrFactory.getGUIEnviroment().inquireControl(EF_HOST).getUsing(SCR_HOST,"NO_TABLE").endInquire();
		
			// Reads every control into its SCR_* field so that SCR_SETTINGS reflects the screen
			// before it is compared with the snapshot.
			ScrFactory.getGUIEnviroment().inquireControl(EF_PORT).getUsing(SCR_PORT,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(EF_EFD).getUsing(SCR_XFDDIR,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(EF_PREF).getUsing(SCR_FPREF,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(EF_SUFF).getUsing(SCR_FSUF,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(EF_JBD).getUsing(SCR_JBDATE,"NO_TABLE").endInquire();
		// Retrieve check box values
			ScrFactory.getGUIEnviroment().inquireControl(CK_ASNN).getUsing(SCR_STRNUL,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(CK_SIGN).getUsing(SCR_SIGN,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(CK_RO).getUsing(SCR_READO,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(CK_TRC).getUsing(SCR_TRACE,"NO_TABLE").endInquire();
		// Retrieve combo box list selected values
			ScrFactory.getGUIEnviroment().inquireControl(CB_CASE).getUsing(SCR_FCASE,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(CB_FLAG).getUsing(SCR_FLAGS,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(CB_CHRS).getUsing(SCR_CHRSET,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(EF_MOC).getUsing(SCR_MOC,"NO_TABLE").endInquire();
		return 0;
	}


	/**
	 * User Code INIT_DB_DATA
	 */
	private final int INIT_DB_DATA() throws GotoException {
		// Initialise database item data
		DB_HOST.at(DB_IDX.num().intValue()).setSpace();
		// Precondition: DB_IDX points at the newly appended slot. Text fields are blanked, and the
		// others get fixed defaults, with read-only set to $309$ and the remaining flags to $310$.
		DB_PORT.at(DB_IDX.num().intValue()).setSpace();
		DB_XFDDIR.at(DB_IDX.num().intValue()).setSpace();
		DB_FPREF.at(DB_IDX.num().intValue()).setSpace();
		DB_FSUF.at(DB_IDX.num().intValue()).setSpace();
		DB_MOC.at(DB_IDX.num().intValue()).setSpace();
		$311$.moveTo(DB_FCASE.at(DB_IDX.num().intValue()));
		$301$.moveTo(DB_FLAGS.at(DB_IDX.num().intValue()));
		$299$.moveTo(DB_CHRSET.at(DB_IDX.num().intValue()));
		$312$.moveTo(DB_JBDATE.at(DB_IDX.num().intValue()));
		$310$.moveTo(DB_SIGN.at(DB_IDX.num().intValue()));
		$310$.moveTo(DB_STRNUL.at(DB_IDX.num().intValue()));
		$309$.moveTo(DB_READO.at(DB_IDX.num().intValue()));
		$310$.moveTo(DB_TRACE.at(DB_IDX.num().intValue()));
		return 0;
	}

}
