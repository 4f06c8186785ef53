/*
 * Runs ISMIGRATECMD's UPDATE-REC-COUNT as a monitor task, under the call context captured when the
 * monitor was built. The constructor records Factory.peekCall(1) and its parameters, and launch
 * pushes them back onto the active-call stack before running the routine.
 */
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.Monitor;
import com.veltera.rts.StopRunException;
import com.veltera.types.NumericVar;

class UpdateRecCountMonitor
	extends Monitor
{
    final Object call;

    final Object[] callArgs;

    private final ISMIGRATECMD owner;

    UpdateRecCountMonitor( ISMIGRATECMD program, NumericVar file, Monitor m )
    {
        super( file, m );
        owner = program;
        call = Factory.peekCall( 1 );
        callArgs = Factory.peekCallParams();
    }

    public void launch( )
    {
        try
        {
            Factory.activeCallsPush( call, callArgs );
            try
            {
                owner.UPDATE_REC_COUNT();
            } finally
            {
                // The pop sits in finally, so the active-call stack stays balanced even when the
                // routine throws.
                Factory.activeCallsPop();
            }
        } catch( StopRunException e )
        {
        } catch( Throwable e )
        {
            // A stop-run ends the task silently; any other throwable is shown in an error box
            // instead of propagating.
            ErrorBox.show( e );
        }
    }
}
