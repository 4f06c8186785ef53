package com.veltera.rts;

import com.veltera.as.ClientInfo;
import com.veltera.gui.AppFactory;

/**
 * <p>Classe astratta da cui devono estendere le classi, se si vogliono eseguire direttamente sotto forma di
 * applicazioni stand-alone. Il costruttore deve avere un parametro di tipo String[] che rappresenta gli eventuali
 * argomenti passati sulla riga di comando. L'applicazione viene eseguita in un thread dedicato, avviato dal metodo
 * <code>{@link #start() start}</code>, che esegue <code>{@link #launch() launch}</code>. Il metodo pubblico
 * <code>{@link #getThread() getThread}</code> permette di accedere all'oggetto Thread preparato.</p>
 */
public abstract class CallRun implements Runnable {
  public final String rcsid = "$Id: CallRun.java 16296 2013-07-10 09:14:52Z user_a $";

  public static class CommandLineArgs {
    public String[] commandLineArgs;
    public CommandLineArgs(String[] commandLineArgs) {
      this.commandLineArgs = commandLineArgs;
    }
  }


  /** Thread che esegue il programma */
  private Thread thread;

  private ClientInfo clientInfo;
  private CommandLineArgs commandLineArgs;

  /**
   * Costruttore della classe. Crea il Thread e duplica la AppFactory per esso.
   * Il costruttore non avvia il thread.
   * @param argv argomenti da linea di comando
   */
  public CallRun(String[] argv) {
    // A null argv leaves commandLineArgs null, so run() then registers no CommandLineArgs for the
    // program thread.
    if (argv != null) {
      commandLineArgs = new CommandLineArgs(argv);
    }
    // Crea il thread
    thread = new Thread(this);
    // The thread is named and given its own AppFactory copy here, before start(), while it is not
    // yet running.
    ThreadName.setName(thread,this);
    // duplica la AppFactory per il nuovo thread
    VelteraSystem.duplicateVar(AppFactory.class, thread);
   
    
    // ClientInfo is captured on the constructing thread so that run() can register the same object
    // from inside the program thread.
    clientInfo = (ClientInfo)VelteraSystem.get(ClientInfo.class);
    
  }
  
  /**
   * Avvia il thread creato dal costruttore.
   */
  public void start() {
    thread.start();
  }

  
  public abstract void launch();
  

  /**
   * Corpo del thread: prepara l'ambiente ed esegue il programma
   */
  @Override
  public void run() {
    // A StopRunException ends the program quietly and any other Exception goes to ErrorBox; in
    // every case the finally block destroys the thread's environment.
    try {
      // registra questa istanza in VelteraSystem
      VelteraSystem.set(CallRun.class,this);

      if (commandLineArgs!=null) {
        // setta i commandLineArgs
        VelteraSystem.set(CommandLineArgs.class,commandLineArgs);
      }

      if (clientInfo != null) {
        VelteraSystem.set(ClientInfo.class,clientInfo);
        String[] clData = clientInfo.getClData();
        // Only the first client data entry is used, and only when it is a non-empty string.
        if (clData != null && clData.length > 0 && clData[0] != null &&
            clData[0].length() > 0) {
          // carica le proprieta' indicate dal client
          Config.loadProperties(clData[0]);
        }
      }
      
      launch();
      
    } catch (StopRunException sre) {
    // exit dalla run
    } catch (Exception ex) {
    ErrorBox.show(ex);
    } finally {
      try {
        // Failures while destroying the environment are ignored, so they never replace the outcome
        // of launch().
        VelteraSystem.destroyAndFinalizeEnv(thread);
      } catch (Exception ex) {
      }

    }
  }

  /**
   * Ritorna il Thread che esegue il programma.
   * @return il Thread che esegue il codice della classe.
   */
  public Thread getThread() {
    return thread;
  }

}
