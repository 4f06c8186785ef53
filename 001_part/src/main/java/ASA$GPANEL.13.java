import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.ThreadException;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ASA$GPANEL implements VelteraClass,VelteraCall,IsInitial {
	private NumericVar TH_MAIN=Factory.getVarObject(TH_MAIN$0,0,4,false,null,null,null,"TH-MAIN",false,0,0,false,false,false);
	private NumericVar TH_BEFTIME=Factory.getVarDisplayAcu(TH_BEFTIME$0,0,6,false,null,null,null,"TH-BEFTIME",false,6,0,false,false,false);
	private PicX TH_MSG=Factory.getVarAlphanumPrv(TH_MSG$0,0,1,false,null,null,null,"TH-MSG",false,false);
	private PicX TH_STATUS=Factory.getVarAlphanumPrv(TH_STATUS$0,0,2,false,null,null,null,"TH-STATUS",false,false);
	private NumericVar FLAG_FLOATING=Factory.getVarDisplayAcu(FLAG_FLOATING$0,0,1,false,ASA$GPANEL.$9$,null,null,"FLAG-FLOATING",false,1,0,false,false,false);
	private NumericVar TAB_C_PAGE=Factory.getVarDisplayAcu(TAB_C_PAGE$0,0,1,false,null,null,null,"TAB-C-PAGE",false,1,0,false,false,false);
	private NumericVar VIS_GD_FILES=Factory.getVarDisplayAcu(VIS_GD_FILES$0,0,1,false,null,null,null,"VIS-GD-FILES",false,1,0,false,false,false);
	static final PicX $235$;
	static final PicX $519$;
	static final PicX $520$;
	static final PicX $234$;
	static final NumericVar $42$;
	static final NumericVar $41$;
	static final NumericVar $9$;
	
	// Waits for thread messages; on timeout it may ask the main thread to refresh, and it ends on the end message.
	private final int TIMEOUT_AUTOREFRESH() throws GotoException {
		while(true){
			if (null!=null){
				/*EXIT*/ 
				return 0;
			} 
			
			// A ThreadException is swallowed, and the loop then acts on whatever TH-STATUS holds
			// after the call.
			try{
				Factory.receive(TH_MAIN,TH_MSG,false,TH_BEFTIME,null,null,TH_STATUS);
			}
			catch (ThreadException e){
			}
			;
			// A status other than $519$ or $520$ sends nothing and simply waits again.
			if (TH_STATUS.compareTo($519$)!=0){
				if (TH_STATUS.compareTo($520$)==0){
					if (FLAG_FLOATING.theValue.lnUnscValue==$9$.theValue.lnUnscValue){
						// A refresh goes out only when TAB-C-PAGE equals $41$, or when it equals
						// $42$ while VIS-GD-FILES equals $41$.
						if (TAB_C_PAGE.theValue.lnUnscValue==$41$.theValue.lnUnscValue || (TAB_C_PAGE.theValue.lnUnscValue==$42$.theValue.lnUnscValue && VIS_GD_FILES.theValue.lnUnscValue==$41$.theValue.lnUnscValue)){
							Factory.send(TH_MAIN,$234$,false);
						} 
					} 
				} 
			} 
			else{
				// Only the first byte of TH-MSG is compared, so any message starting with the same
				// byte as $235$ ends the wait. Other messages just loop back to waiting.
				if (TH_MSG.getMemory()[0]==$235$.getMemory()[0]){
					/*EXIT*/ 
					return 0;
				} 
			} 
		} 
	} 
	
}
