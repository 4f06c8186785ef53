/*
 * Evaluates to the length of the owning COBVUDBCCFG program's SCR-MOC field each time ieval is
 * called.
 */
import com.veltera.gui.server.ECV;
import com.veltera.rts.Functions;
import com.veltera.rts.ICobolVar;

class ScrMocLengthEval
	extends ECV
{
    private final COBVUDBCCFG owner;

    ScrMocLengthEval( COBVUDBCCFG program )
    {
        owner = program;
    }

    public ICobolVar ieval( ){
        return Functions.length( owner.SCR_MOC );
    }
}
