/*
 * Manual test that loads libtest.so through DynamicCall and calls its functions with a PicX string
 * and Pic9Comp_N numbers passed by value and by reference. For each call it prints the return
 * value and the argument before and after, so any change made by the native side shows in the
 * output. It waits for a key press before each of the first two calls.
 */
import com.veltera.so.DynamicCall;
import com.veltera.types.Pic9Comp_N;
import com.veltera.types.PicX;

public class Test
{
    public static void main(String[] args)
    {
        System.out.println("[" + System.getProperty("os.arch") + "]");
        Object[] argv = new Object[1];
        argv[0] = new PicX("Pippo");
        Object[] argv2 = new Object[2];
        byte[] b = new byte[128];
        
        if (DynamicCall.open("libtest.so")) {
            // wait for a key press before each call
            try {
                System.in.read();
            } catch(Exception ex) {
            }
            System.out.println(DynamicCall.call("foo", 1, argv));
            System.out.println("argv[0]=[" + argv[0] + "]");
            try {
                System.in.read();
            } catch(Exception ex) {
            }
            // A plain String replaces the PicX for the second call to foo.
            argv[0] = "Pluto";
            System.out.println(DynamicCall.call("foo", 1, argv));
            System.out.println("argv[0]=[" + argv[0] + "]");
            
            Pic9Comp_N p9 = new Pic9Comp_N(b, 7, 4, 9, 0, null, null, 
            true, "MY-NUM-VAR", false);
            p9.set(0x12345678L, 0, false, false);
            // The results of byVal and byRef are passed as the argument, and p9.integer() is
            // printed in hex around each call to show whether the callee changed it.
            argv[0] = p9.byVal();
            System.out.println("prima=" + Integer.toHexString(p9.integer()));
            System.out.println(DynamicCall.call("fooIntVal", 1, argv));
            System.out.println("dopo=" + Integer.toHexString(p9.integer()));
            argv[0] = p9.byRef();
            System.out.println("prima=" + Integer.toHexString(p9.integer()));
            System.out.println(DynamicCall.call("fooIntRef", 1, argv));
            System.out.println("dopo=" + Integer.toHexString(p9.integer()));
            
            p9.set(0x12345678L, 0, false, false);
            PicX str = new PicX(b, 0, 1, null, null, "MY-STR-VAR", false, false);
            Pic9Comp_N p91 = new Pic9Comp_N(b, 0, 1, 2, 0, null, null, 
            true, "MY-NUM-VAR", false);
            str.set("A");
            // The result of byRef is not stored here; the next call passes str and p9 directly.
            p9.byRef();
            System.out.println("prima=" + str + "," + Integer.toHexString(p9.integer()));
            System.out.println(DynamicCall.call("fooChrIntRef", 1, new Object[] {str, p9}));
            System.out.println("dopo=" + str + "," + Integer.toHexString(p9.integer()));
            System.out.println("prima=" + str + "," + Integer.toHexString(p9.integer()));
            // p91 takes the first argument in place of str, while str is still what gets printed.
            System.out.println(DynamicCall.call("fooChrIntRef", 1, new Object[] {p91, p9}));
            System.out.println("dopo=" + str + "," + Integer.toHexString(p9.integer()));
        }
    }
}
