/*
 * A panel whose expensive refresh() runs once on first init() and again on each doRefresh(). The
 * work is queued on the Swing event thread. From there it is handed to the enclosing EvoFrame's
 * asynchronous runner when one exists. Without a frame, it runs inline under a wait cursor.
 */
package pelverex.higiene.gestao;

import com.evolute.swing.frame.EvoFrame;
import com.evolute.swing.panel.EvoPanel;
import com.evolute.utils.error.ErrorLogger;

import java.awt.Cursor;

import javax.swing.SwingUtilities;

public abstract class PELVEREXLazyLoadedPanel extends EvoPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Marks that a refresh has been scheduled; it is set inside the queued task, not when
	 * doRefresh returns.
	 */
	private boolean inited=false;
	protected abstract void refresh();

	public synchronized final void doRefresh(){
		Runnable run = new Runnable() {
			
			@Override
			public void run() {
				try{
					inited=true;
					EvoFrame window = EvoFrame.findParentEvoFrame(PELVEREXLazyLoadedPanel.this);
					if(window!=null){
						// Inside a frame the refresh runs through the frame's asynchronous runner,
						// and its elapsed milliseconds are printed.
						window.runAsynchronously(new Runnable() {
							
							@Override
							public void run() {
								long start =System.currentTimeMillis();
								refresh();
								System.out.println("\n\t"+PELVEREXLazyLoadedPanel.this.getClass()+": took "+(System.currentTimeMillis()-start));
							}
						});
					}else{
						// Without a parent frame refresh runs on the event thread itself; finally
						// restores the normal cursor even if it throws.
						try{
							setCursor(new Cursor(Cursor.WAIT_CURSOR));
							refresh();
						}finally{
							setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
						}
						
					}
				}catch (Exception e){
					ErrorLogger.logException(e);
				}
			}
		};
		SwingUtilities.invokeLater(run );
	}
	
	/**
	 * First-use entry point; unlike doRefresh, it does nothing once inited is set.
	 */
	public final void init(){
		if(!inited){
			doRefresh();
		}
	}
	
}
