/*
 * Starts each deleter on its own non-daemon thread named after the deleter, and keeps every
 * started thread in one shared Vector reachable through the lazily created singleton.
 */
package pelverex.higiene.relatorio;

import java.util.Vector;

public class MedidasRiscosDeleterController {
    
    private static MedidasRiscosDeleterController INSTANCE = null;
    
    private final Vector<Thread> threads = new Vector<Thread>();
    
    
    
    public static synchronized MedidasRiscosDeleterController getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MedidasRiscosDeleterController();
        }
        return INSTANCE;
    }

    public Vector<Thread> getThreads() {
        return threads;
    }

    public void delete(MedidasRiscosDeleter thread){
        Thread t = new Thread(thread);
        
        t.setName(thread.getName());
        
        // Non-daemon, so the JVM waits for pending deletions before it exits.
        t.setDaemon(false);
        
        t.start();
        
        getThreads().add(t);
    }
}
