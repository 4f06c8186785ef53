/*
 * Evaluates to the length of the owning COBVUDBCCFG program's SCR-JBDATE field each time ieval is
 * called.
 */
import com.veltera.gui.server.ECV;
import com.veltera.rts.Functions;
import com.veltera.rts.ICobolVar;

class ScrJbdateLengthEval
	extends ECV
{
    private final COBVUDBCCFG owner;

    ScrJbdateLengthEval( COBVUDBCCFG program )
    {
        owner = program;
    }

    public ICobolVar ieval( ){
        return Functions.length( owner.SCR_JBDATE );
    }
}
