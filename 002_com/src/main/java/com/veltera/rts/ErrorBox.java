package com.veltera.rts;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

//--------------------------------------------------------------------------
/**
 * Run-time exception reporting in the IS-COBOL run-unit. Where the stack trace
 * goes depends on the exception message property: 1 prints it on System.out,
 * 3 dumps it to a file, any other value prints it on System.err.
 *
 */
public class ErrorBox {
  public final static String rcsid = "$Id$";
  public final static String DUMP_EXT = ".ads.log";

  public static void show(Throwable ex) {
    LayoutExceptionCobol e = new LayoutExceptionCobol(ex);
    // Factory.errorShow() is tried first, and the direct report runs only when it returns false.
    if (!Factory.errorShow(e))
      showDirect(e, true);
  }

  public static void showDirect(Throwable ex) {
    showDirect(new LayoutExceptionCobol(ex),true);
  }
  
  
  /**
   * Print the message of a generic caught error
   * @param prg -
   * @param stack -
   */
  public static void showError(String prg,String stack) {
	  // The program name is passed both as the dump file name and as the message.
	  showError(prg,prg,stack);
  }
  
  private static void showError(String prg,String msg,String stack) {
    // The property defaults to 0, which falls to the default case and prints on System.err.
    switch (Config.getProperty(".exception.message",
                               ".exception_message", 0)) {
      case 1:
        System.out.println(stack);
        break;
      case 3:
        dumpfile(prg, stack);
        break;
      default:
        System.err.println(stack);
    }
  }

  public static void showDirect(LayoutExceptionCobol e, boolean exit) {
    StringWriter sw = new StringWriter();
    e.printStackTrace(new PrintWriter(sw));
    String prg = e.getName();
    String msg = e.getLocalizedMessage();
    if (msg == null || msg.length() == 0)
      msg = e.getClass().getName() + " caught!";

    showError(prg,msg,sw.getBuffer().toString());

    // termina la run unit con codice 255
    Factory.stopRun(255, exit);
  }

  // Mette tutto in un file x aprirlo con un qualunque viewer.
  public static void dumpfile(String name,String content) {
    name = Config.getProperty(".exception.prefix", "") + name;
    try {
      // Tries names padded to four digits (for example, i = 7 gives PROG0007.ads.log after the
      // prefix) until it creates a file that did not exist yet, so earlier dumps are never
      // overwritten. The loop stops if i overflows.
      for (int i = 0; i >= 0; i++) {
        String fileName;
        if (i < 10)
          fileName = name + "000" + i + DUMP_EXT;
        else if (i < 100)
          fileName = name + "00" + i + DUMP_EXT;
        else if (i < 1000)
          fileName = name + "0" + i + DUMP_EXT;
        else
          fileName = name + i + DUMP_EXT;
        java.io.File f;
        if ((f = new java.io.File(fileName)).createNewFile()) {
          PrintWriter pf = new PrintWriter(new FileOutputStream(f));
          pf.print(content);
          pf.close();
          return;
        }
      }
    } catch (IOException ex) {
      // On an I/O failure the trace is printed and no dump file is written.
      ex.printStackTrace();
    }
  }
  
}
