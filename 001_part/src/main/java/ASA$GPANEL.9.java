import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Lock panel with two grids: GD_LOCK_FILES lists files that hold locks, and GD_LOCK_REC lists the
 * locks on the file selected in it.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {

   private NumericVar RETURN_CODE;
   private NumericVar TH_RIGA = Factory.getVarDisplayAcu(TH_RIGA$0, 0, 10, false, null, null, null, "TH-RIGA", false, 10, 0, false, false, false);
   private NumericVar FLAG_REFRESH = Factory.getVarDisplayAcu(FLAG_REFRESH$0, 0, 1, false, null, null, null, "FLAG-REFRESH", false, 1, 0, false, false, false);
   private NumericVar N = Factory.getVarDisplayAcu(N$0, 0, 10, false, null, null, null, "N", false, 10, 0, false, false, false);
   private PicX UID = Factory.getVarXAnyLength(UID$0, 0, 0, false, null, null, null, "UID", false, false);
   private PicX UNAME = Factory.getVarXAnyLength(UNAME$0, 0, 0, false, null, null, null, "UNAME", false, false);
   private PicX UADDR = Factory.getVarXAnyLength(UADDR$0, 0, 0, false, null, null, null, "UADDR", false, false);
   private PicX UCOMP = Factory.getVarXAnyLength(UCOMP$0, 0, 0, false, null, null, null, "UCOMP", false, false);
   private PicX PROG = Factory.getVarXAnyLength(PROG$0, 0, 0, false, null, null, null, "PROG", false, false);
   private NumericVar W_RIGA_LOCK_FILES = Factory.getVarDisplayAcu(W_RIGA_LOCK_FILES$0, 0, 10, false, null, null, null, "W-RIGA-LOCK-FILES", false, 10, 0, false, false, false);
   private NumericVar W_RIGA_LOCK_REC = Factory.getVarDisplayAcu(W_RIGA_LOCK_REC$0, 0, 10, false, null, null, null, "W-RIGA-LOCK-REC", false, 10, 0, false, false, false);
   /**
    * Starts at $41$, which selects the raw key view in LOAD_GD_LOCK_REC; any other value shows
    * keys converted by ascii2hex.
    */
   private NumericVar VAR_RADIO_VIEW = Factory.getVarDisplayAcu(VAR_RADIO_VIEW$0, 0, 1, false, ASA$GPANEL.$41$, null, null, "VAR-RADIO-VIEW", false, 1, 0, false, false, false);
   private NumericVar CAP_LIST = Factory.getVarInt(CAP_LIST$0, 0, 4, false, null, null, null, "CAP-LIST", false, 9, 0, false, false, false);
   /**
    * LIST_FILENAME entries live inside LIST_FILE_TABLE and are compared against by CAP_LIST. Each
    * load of GD_LOCK_FILES clears them through LIST_FILE_ITEM.
    */
   private PicX LIST_FILE_ITEM = Factory.getVarAlphanum(LIST_FILE_TABLE, 0, 0, false, null, new int[]{0}, new int[]{0}, "LIST-FILE-ITEM", false, false);
   private PicX LIST_FILENAME = Factory.getVarXAnyLength(LIST_FILE_ITEM, 0, 0, false, null, new int[]{0}, new int[]{0}, "LIST-FILENAME", false, false);
   private NumericVar IND;
   private PicX GD_LOCK_FILES_REC;
   private PicX GD_FLOCK_FILENAME;
   private PicX GD_RLOCK_REC;
   private PicNumEdit GD_RLOCK_TID;
   private PicX GD_RLOCK_USER;
   private PicX GD_RLOCK_OPEN_MODE;
   private PicX GD_RLOCK_LOCK_MODE;
   private PicX GD_RLOCK_KEY_VALUE;
   private PicX FILE_NAME;
   private NumericVar TID;
   private NumericVar OPEN_MODE;
   private NumericVar LOCK_MODE;
   private PicX KEY_VALUE;
   private NumericVar KEY_LEN;
   private NumericVar H_LOCKS;
   private NumericVar KEY_LEN_MUL2;
   private BaseGUIControl EF_NUM_LOCK_FILES;
   private BaseGUIControl GD_LOCK_FILES;
   private BaseGUIControl EF_NUM_LOCK_REC;
   private BaseGUIControl GD_LOCK_REC;
   static final PicX $393$;
   static final PicX $401$;
   static final NumericVar $64$;
   static final PicX $229$;
   static final PicX $406$;
   static final PicX $230$;
   static final PicX $395$;
   static final PicX $382$;
   static final PicX $232$;
   static final PicX $397$;
   static final PicX $400$;
   static final PicX $399$;
   static final PicX $403$;
   static final NumericVar $60$;
   static final PicX $396$;
   static final NumericVar $72$;
   static final NumericVar $73$;
   static final NumericVar $74$;
   static final PicX $231$;
   static final PicX $381$;
   static final PicX $233$;
   static final PicX $405$;
   static final PicX $404$;
   static final NumericVar $48$;
   static final NumericVar $47$;
   static final NumericVar $46$;
   static final NumericVar $45$;
   static final NumericVar $44$;
   static final NumericVar $43$;
   static final NumericVar $42$;
   static final NumericVar $41$;
   static final NumericVar $9$;
   static final PicX $394$;
   static final PicX $402$;

   /**
    * Rebuilds GD_LOCK_FILES from a$list_locks, with one row per file name. It then positions the
    * cursor and reloads GD_LOCK_REC for that row.
    */
   private final int LOAD_GD_LOCK_FILES() throws GotoException {
      // On refresh the current cursor row is saved first, because RESET-GRID below discards it.
      if ( this.FLAG_REFRESH.theValue.lnUnscValue == ASA$GPANEL.$41$.theValue.lnUnscValue ) {
         ScrFactory.getGUIEnviroment().inquireControl(this.GD_LOCK_FILES).getProp("CURSOR-Y", this.TH_RIGA).endInquire();
      }
      this.LIST_FILE_ITEM.dynInitialize((Object)null);
      // MASS-UPDATE stays on until every row is added, and is switched off again before
      // LOAD_GD_LOCK_REC runs.
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("MASS-UPDATE", ASA$GPANEL.$41$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("RESET-GRID", ASA$GPANEL.$41$).endModify();
      // The reset empties the grid, so the heading cell is written again.
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES.at(new int[]{1, 1})).modifyProp("CELL-DATA", ASA$GPANEL.$393$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("INSERTION-INDEX", ASA$GPANEL.$42$).endModify();
      // Clears the outputs so that values from the previous listing cannot leak into the opening
      // call or the first row.
      this.H_LOCKS.defaultInitialize();
      this.FILE_NAME.defaultInitialize();
      this.TID.defaultInitialize();
      this.OPEN_MODE.defaultInitialize();
      this.LOCK_MODE.defaultInitialize();
      this.KEY_VALUE.defaultInitialize();
      this.KEY_LEN.defaultInitialize();

      try {
         ((CobolVar)Factory.call("a$list_locks", (Object)null, new Object[]{ASA$GPANEL.$41$.byVal(), null, this.FILE_NAME.byRef(), this.TID.byRef()})).moveTo(this.H_LOCKS);
      } catch (CallOverflowException e) {
         // The method declares only GotoException, so the overflow is rethrown wrapped.
         throw new WrapperException(e);
      }

      // runs until a$list_locks reports no further lock
      while(ASA$GPANEL.$41$.theValue.lnUnscValue != ASA$GPANEL.$42$.theValue.lnUnscValue) {
         try {
            this.RETURN_CODE.set((Object)Factory.call("a$list_locks", (Object)null, new Object[]{ASA$GPANEL.$42$.byVal(), this.H_LOCKS.byRef(), this.FILE_NAME.byRef(), this.TID.byRef(), this.OPEN_MODE.byRef(), this.LOCK_MODE.byRef(), this.KEY_VALUE.byRef(), this.KEY_LEN.byRef()}));
         } catch (CallOverflowException e) {
            throw new WrapperException(e);
         }

         // A return code equal to $9$ ends the listing. The closing call after the loop still
         // runs.
         if ( this.RETURN_CODE.tolong() == ASA$GPANEL.$9$.theValue.lnUnscValue ) {
            break;
         }
         if ( this.CAP_LIST.tolong() > ASA$GPANEL.$9$.theValue.lnUnscValue ) {
            ASA$GPANEL.$41$.moveTo(this.IND);

            // The bound is tested before at(), so the index never goes past CAP_LIST. IND ends
            // above CAP_LIST when the name is not yet stored.
            while(this.IND.theValue.lnUnscValue <= this.CAP_LIST.tolong() && this.FILE_NAME.compareTo(this.LIST_FILENAME.at(this.IND.theValue.intValue())) != 0) {
               this.IND.addToMe(1L);
            }
         }

         // A file is added only when it is not already listed and the lock has KEY_LEN at most $9$
         // or OPEN_MODE other than $41$. This keeps each file name to one row.
         if ( (this.CAP_LIST.tolong() == ASA$GPANEL.$9$.theValue.lnUnscValue || this.CAP_LIST.tolong() > ASA$GPANEL.$9$.theValue.lnUnscValue && this.IND.theValue.lnUnscValue > this.CAP_LIST.tolong()) && (this.KEY_LEN.tolong() <= ASA$GPANEL.$9$.theValue.lnUnscValue || this.OPEN_MODE.tolong() != ASA$GPANEL.$41$.theValue.lnUnscValue) ) {
            this.GD_FLOCK_FILENAME.defaultInitialize();
            this.FILE_NAME.moveTo(this.GD_FLOCK_FILENAME);
            ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("RECORD-TO-ADD", this.GD_LOCK_FILES_REC).endModify();
            // Records the name at position CAP_LIST plus $41$ for the duplicate search.
            this.FILE_NAME.moveTo(this.LIST_FILENAME.at(this.CAP_LIST.num().add(ASA$GPANEL.$41$.theValue).intValue()));
         }
      }

      try {
         // Ends the listing opened on H_LOCKS. Every exit from the loop comes through here.
         this.RETURN_CODE.set((Object)Factory.call("a$list_locks", (Object)null, new Object[]{ASA$GPANEL.$43$.byVal(), this.H_LOCKS.byRef()}));
      } catch (CallOverflowException e) {
         throw new WrapperException(e);
      }

      ScrFactory.getGUIEnviroment().inquireControl(this.GD_LOCK_FILES).getProp("LAST-ROW", this.W_RIGA_LOCK_FILES).endInquire();
      // The count shown is LAST-ROW less $41$.
      this.N.set(this.W_RIGA_LOCK_FILES.theValue.lnUnscValue - ASA$GPANEL.$41$.theValue.lnUnscValue, 0, false, false);
      ScrFactory.getGUIEnviroment().modifyControl(this.EF_NUM_LOCK_FILES).modifyUsing(this.N, "NO_TABLE").endModify();
      if ( this.W_RIGA_LOCK_FILES.theValue.lnUnscValue > ASA$GPANEL.$41$.theValue.lnUnscValue ) {
         if ( this.FLAG_REFRESH.theValue.lnUnscValue == ASA$GPANEL.$41$.theValue.lnUnscValue ) {
            // After a refresh the cursor goes back to the saved row if that row still exists,
            // otherwise to the last row.
            if ( this.TH_RIGA.theValue.lnUnscValue < this.W_RIGA_LOCK_FILES.theValue.lnUnscValue ) {
               this.TH_RIGA.moveTo(this.W_RIGA_LOCK_FILES);
            }

            ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("CURSOR-Y", this.W_RIGA_LOCK_FILES).endModify();
         } else {
            // On the first load the cursor is put on row 2.
            this.W_RIGA_LOCK_FILES.set((long)2);
            ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("CURSOR-Y", this.W_RIGA_LOCK_FILES).endModify();
         }
      }

      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("MASS-UPDATE", ASA$GPANEL.$9$).endModify();
      // The record grid depends on the row selected above, so it must be loaded after CURSOR-Y is
      // set.
      this.LOAD_GD_LOCK_REC();
      return 0;
   }

   /**
    * Rebuilds GD_LOCK_REC with the locks held on the file named in the selected GD_LOCK_FILES row.
    */
   private final int LOAD_GD_LOCK_REC() throws GotoException {
      // Reading RECORD-DATA at that row fills GD_LOCK_FILES_REC, including GD_FLOCK_FILENAME,
      // which becomes the filter below.
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("Y", this.W_RIGA_LOCK_FILES).endModify();
      ScrFactory.getGUIEnviroment().inquireControl(this.GD_LOCK_FILES).getProp("RECORD-DATA", this.GD_LOCK_FILES_REC).endInquire();
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC).modifyProp("MASS-UPDATE", ASA$GPANEL.$41$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC).modifyProp("RESET-GRID", ASA$GPANEL.$41$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC.at(new int[]{1, 1})).modifyProp("CELL-DATA", ASA$GPANEL.$381$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC.at(new int[]{1, 2})).modifyProp("CELL-DATA", ASA$GPANEL.$382$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC.at(new int[]{1, 3})).modifyProp("CELL-DATA", ASA$GPANEL.$394$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC.at(new int[]{1, 4})).modifyProp("CELL-DATA", ASA$GPANEL.$395$).endModify();
      // The heading of column 5 follows the key view chosen in VAR_RADIO_VIEW.
      if ( this.VAR_RADIO_VIEW.theValue.lnUnscValue == ASA$GPANEL.$41$.theValue.lnUnscValue ) {
         ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC.at(new int[]{1, 5})).modifyProp("CELL-DATA", ASA$GPANEL.$396$).endModify();
      } else {
         ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC.at(new int[]{1, 5})).modifyProp("CELL-DATA", ASA$GPANEL.$397$).endModify();
      }

      // With no data rows in the file grid, only the headings and a zero count are shown.
      // MASS-UPDATE must still be switched off before returning.
      if ( this.W_RIGA_LOCK_FILES.theValue.lnUnscValue == ASA$GPANEL.$41$.theValue.lnUnscValue ) {
         this.N.setZero();
         ScrFactory.getGUIEnviroment().modifyControl(this.EF_NUM_LOCK_REC).modifyUsing(this.N, "NO_TABLE").endModify();
         ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC).modifyProp("MASS-UPDATE", ASA$GPANEL.$9$).endModify();
         return 0;
      } else {
         ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC).modifyProp("INSERTION-INDEX", ASA$GPANEL.$42$).endModify();
         this.H_LOCKS.defaultInitialize();
         this.FILE_NAME.defaultInitialize();
         this.TID.defaultInitialize();
         this.OPEN_MODE.defaultInitialize();
         this.LOCK_MODE.defaultInitialize();
         this.KEY_VALUE.defaultInitialize();
         this.KEY_LEN.defaultInitialize();
         // Unlike LOAD_GD_LOCK_FILES, the opening call here receives the selected file name
         // instead of a cleared FILE_NAME.
         this.GD_FLOCK_FILENAME.moveTo(this.FILE_NAME);

         try {
            ((CobolVar)Factory.call("a$list_locks", (Object)null, new Object[]{ASA$GPANEL.$41$.byVal(), null, this.FILE_NAME.byRef(), this.TID.byRef()})).moveTo(this.H_LOCKS);
         } catch (CallOverflowException e) {
            throw new WrapperException(e);
         }

         // runs until a$list_locks reports no further lock
         while(ASA$GPANEL.$41$.theValue.lnUnscValue != ASA$GPANEL.$42$.theValue.lnUnscValue) {
            try {
               this.RETURN_CODE.set((Object)Factory.call("a$list_locks", (Object)null, new Object[]{ASA$GPANEL.$42$.byVal(), this.H_LOCKS.byRef(), this.FILE_NAME.byRef(), this.TID.byRef(), this.OPEN_MODE.byRef(), this.LOCK_MODE.byRef(), this.KEY_VALUE.byRef(), this.KEY_LEN.byRef()}));
            } catch (CallOverflowException e) {
               throw new WrapperException(e);
            }

            if ( this.RETURN_CODE.tolong() == ASA$GPANEL.$9$.theValue.lnUnscValue ) {
               break;
            }

            // Uses the same lock condition as the file grid, so the two grids agree on which locks
            // count.
            if ( this.KEY_LEN.tolong() <= ASA$GPANEL.$9$.theValue.lnUnscValue || this.OPEN_MODE.tolong() != ASA$GPANEL.$41$.theValue.lnUnscValue ) {
               // Clears every column first. A mode with no matching label, or an empty key, then
               // stays blank instead of showing the previous row's value.
               this.GD_RLOCK_TID.defaultInitialize();
               this.GD_RLOCK_USER.defaultInitialize();
               this.GD_RLOCK_OPEN_MODE.defaultInitialize();
               this.GD_RLOCK_LOCK_MODE.defaultInitialize();
               this.GD_RLOCK_KEY_VALUE.defaultInitialize();
               this.TID.moveTo(this.GD_RLOCK_TID);

               try {
                  // Fills UNAME and the other user fields for the lock owner in TID.
                  this.RETURN_CODE.set((Object)Factory.call("A$GET_USER", (Object)null, new CobolVar[]{this.TID.byRef(), this.UID.byRef(), this.UNAME.byRef(), this.UADDR.byRef(), this.UCOMP.byRef(), this.PROG.byRef()}));
               } catch (CallOverflowException e) {
                  throw new WrapperException(e);
               }

               this.UNAME.moveTo(this.GD_RLOCK_USER);
               if ( this.OPEN_MODE.num().compareTo(ASA$GPANEL.$41$.theValue) == 0 ) {
                  // Copies exactly 11 bytes of the label into GD_RLOCK_OPEN_MODE.
                  Factory.cp(ASA$GPANEL.$229$.getMemory(), this.GD_RLOCK_OPEN_MODE.getMemory(), this.GD_RLOCK_OPEN_MODE.getOffset(), 11);
               } else if ( this.OPEN_MODE.num().compareTo(ASA$GPANEL.$42$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$230$.getMemory(), this.GD_RLOCK_OPEN_MODE.getMemory(), this.GD_RLOCK_OPEN_MODE.getOffset(), 11);
               } else if ( this.OPEN_MODE.num().compareTo(ASA$GPANEL.$43$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$231$.getMemory(), this.GD_RLOCK_OPEN_MODE.getMemory(), this.GD_RLOCK_OPEN_MODE.getOffset(), 11);
               } else if ( this.OPEN_MODE.num().compareTo(ASA$GPANEL.$46$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$232$.getMemory(), this.GD_RLOCK_OPEN_MODE.getMemory(), this.GD_RLOCK_OPEN_MODE.getOffset(), 11);
               } else if ( this.OPEN_MODE.num().compareTo(ASA$GPANEL.$48$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$233$.getMemory(), this.GD_RLOCK_OPEN_MODE.getMemory(), this.GD_RLOCK_OPEN_MODE.getOffset(), 11);
               }

               // These steps subtract flag values from 2048 down to 128, so only the base mode is
               // left for the label match. The largest must go first, because a smaller step run
               // earlier could leave the value still above a larger threshold.
               if ( this.LOCK_MODE.tolong() >= ASA$GPANEL.$74$.theValue.lnUnscValue ) {
                  this.LOCK_MODE.subFromMe((long)2048);
               }

               if ( this.LOCK_MODE.tolong() >= ASA$GPANEL.$73$.theValue.lnUnscValue ) {
                  this.LOCK_MODE.subFromMe((long)1024);
               }

               if ( this.LOCK_MODE.tolong() >= ASA$GPANEL.$72$.theValue.lnUnscValue ) {
                  this.LOCK_MODE.subFromMe((long)512);
               }

               if ( this.LOCK_MODE.tolong() >= ASA$GPANEL.$64$.theValue.lnUnscValue ) {
                  this.LOCK_MODE.subFromMe((long)256);
               }

               if ( this.LOCK_MODE.tolong() >= ASA$GPANEL.$60$.theValue.lnUnscValue ) {
                  this.LOCK_MODE.subFromMe((long)128);
               }

               // Labels are copied as exactly 18 bytes.
               if ( this.LOCK_MODE.num().compareTo(ASA$GPANEL.$9$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$399$.getMemory(), this.GD_RLOCK_LOCK_MODE.getMemory(), this.GD_RLOCK_LOCK_MODE.getOffset(), 18);
               } else if ( this.LOCK_MODE.num().compareTo(ASA$GPANEL.$41$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$400$.getMemory(), this.GD_RLOCK_LOCK_MODE.getMemory(), this.GD_RLOCK_LOCK_MODE.getOffset(), 18);
               } else if ( this.LOCK_MODE.num().compareTo(ASA$GPANEL.$42$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$401$.getMemory(), this.GD_RLOCK_LOCK_MODE.getMemory(), this.GD_RLOCK_LOCK_MODE.getOffset(), 18);
               } else if ( this.LOCK_MODE.num().compareTo(ASA$GPANEL.$43$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$402$.getMemory(), this.GD_RLOCK_LOCK_MODE.getMemory(), this.GD_RLOCK_LOCK_MODE.getOffset(), 18);
               } else if ( this.LOCK_MODE.num().compareTo(ASA$GPANEL.$44$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$403$.getMemory(), this.GD_RLOCK_LOCK_MODE.getMemory(), this.GD_RLOCK_LOCK_MODE.getOffset(), 18);
               } else if ( this.LOCK_MODE.num().compareTo(ASA$GPANEL.$45$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$404$.getMemory(), this.GD_RLOCK_LOCK_MODE.getMemory(), this.GD_RLOCK_LOCK_MODE.getOffset(), 18);
               } else if ( this.LOCK_MODE.num().compareTo(ASA$GPANEL.$46$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$405$.getMemory(), this.GD_RLOCK_LOCK_MODE.getMemory(), this.GD_RLOCK_LOCK_MODE.getOffset(), 18);
               } else if ( this.LOCK_MODE.num().compareTo(ASA$GPANEL.$47$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$406$.getMemory(), this.GD_RLOCK_LOCK_MODE.getMemory(), this.GD_RLOCK_LOCK_MODE.getOffset(), 18);
               }

               if ( this.KEY_LEN.tolong() == ASA$GPANEL.$9$.theValue.lnUnscValue ) {
                  this.GD_RLOCK_KEY_VALUE.defaultInitialize();
               } else if ( this.VAR_RADIO_VIEW.theValue.lnUnscValue == ASA$GPANEL.$41$.theValue.lnUnscValue ) {
                  // Only the first KEY_LEN characters are overwritten. The rest keep the cleared
                  // value.
                  this.KEY_VALUE.moveTo(this.GD_RLOCK_KEY_VALUE.sub(1, this.KEY_LEN.num().intValue()));
               } else {
                  // The hex text is longer than the key, so the target slice is KEY_LEN times
                  // $42$.
                  this.KEY_LEN_MUL2.set(this.KEY_LEN.tolong() * ASA$GPANEL.$42$.theValue.lnUnscValue, 0, false, false);

                  try {
                     this.RETURN_CODE.set((Object)Factory.call("ascii2hex", (Object)null, new CobolVar[]{this.KEY_VALUE.byRef(), this.GD_RLOCK_KEY_VALUE.sub(1, this.KEY_LEN_MUL2.num().intValue()).byRef()}));
                  } catch (CallOverflowException e) {
                     throw new WrapperException(e);
                  }
               }

               ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC).modifyProp("RECORD-TO-ADD", this.GD_RLOCK_REC).endModify();
            }
         }

         try {
            this.RETURN_CODE.set((Object)Factory.call("a$list_locks", (Object)null, new Object[]{ASA$GPANEL.$43$.byVal(), this.H_LOCKS.byRef()}));
         } catch (CallOverflowException e) {
            throw new WrapperException(e);
         }

         ScrFactory.getGUIEnviroment().inquireControl(this.GD_LOCK_REC).getProp("LAST-ROW", this.W_RIGA_LOCK_REC).endInquire();
         // The count shown is LAST-ROW less $41$. The cursor goes to row 2 only when data rows
         // exist.
         this.N.set(this.W_RIGA_LOCK_REC.theValue.lnUnscValue - ASA$GPANEL.$41$.theValue.lnUnscValue, 0, false, false);
         ScrFactory.getGUIEnviroment().modifyControl(this.EF_NUM_LOCK_REC).modifyUsing(this.N, "NO_TABLE").endModify();
         if ( this.W_RIGA_LOCK_REC.theValue.lnUnscValue > ASA$GPANEL.$41$.theValue.lnUnscValue ) {
            this.W_RIGA_LOCK_REC.set((long)2);
            ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC).modifyProp("CURSOR-Y", this.W_RIGA_LOCK_REC).endModify();
         }

         ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC).modifyProp("MASS-UPDATE", ASA$GPANEL.$9$).endModify();
         return 0;
      }
   }
}
