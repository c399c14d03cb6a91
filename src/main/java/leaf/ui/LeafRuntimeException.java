/*
 * Unchecked exception that stops the action a LeafWindow is running. It passes through the
 * reflective calls of the window, and its abort flag tells the window whether the queued actions
 * are dropped as well.
 */
package leaf.ui;

public class LeafRuntimeException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * True when the whole run is aborted, queued actions included.
	 */
	private final boolean abort;
	
	public LeafRuntimeException(boolean all)
	{
		super();
		this.abort = all;
	}
	
	public boolean isAbort()
	{
		return abort;
	}
}
