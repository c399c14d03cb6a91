package pelverex.lembretes;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**Este demon gere os lembretes atribuidos ao longo do dia.
 * De hora a hora verifica, uma vez por dia, se existem fichas clinicas cujo proximo_exame seja hoje
 * e cria um lembrete de marcacao para cada uma.
**/
public class LembretesDemon extends Thread{

	private static final long SLEEP_TIME_MILLIS = 60*60*1000; //Hora a hora 
	
	private static volatile boolean isRunning = false;
	private static volatile LembretesDemon instance = null;
	
	private LembretesDataProvider lembretesProvider = null;
	private boolean doneForToday = false;
	private Calendar lastIteration = Calendar.getInstance();

	
	private LembretesDemon() {
		try {
			lembretesProvider = new LembretesDataProvider();
		}
		catch ( Exception e ) { e.printStackTrace(); }
	}
	
	/**Faz tudo (instanciar e iniciar o demon)
	 */
	public static void go()
	{
		getInstance();
		startDemon();
	}
	
	
	/**Obtem a instancia do demon
	 * @return a instancia unica
	 */
	public static LembretesDemon getInstance()
	{
		if ( instance == null)
		{
			instance = new LembretesDemon();
		}
		
		return instance;
	}
	
	
	/**Pede para parar de correr 
	 */
	public static void stopDemon() {
		
		if ( isRunning ) {
			isRunning = false;
		}
	}
	
	/**Inicia o demon
	 */
	public static void startDemon() {
		
		if ( !isRunning ) {
			
			if ( instance == null || instance.getState() != Thread.State.NEW ) {
				instance = new LembretesDemon();
			}
			isRunning = true;
			instance.start();
		}
	}
	
	@Override
	public void run()
	{	
		//enquanto for para correr
		System.out.println(new Date() + ": Starting LembretesDemon");
		while ( isRunning && instance == this ) {
			
			try {
				Calendar now = Calendar.getInstance();
				if ( !doneForToday || lastIterationWasYesterday(now) ) {
					try {
						if ( lembretesProvider == null ) {
							lembretesProvider = new LembretesDataProvider();
						}
						doStuff();
						doneForToday = true;
					}
					catch( Exception e ) {
						e.printStackTrace();
						doneForToday = false;
					}
				}
				lastIteration = now;
				Thread.sleep(SLEEP_TIME_MILLIS);
			}
			catch( InterruptedException e ) {
				e.printStackTrace();
			}
		}
		System.out.println(new Date() + ": Stopping LembretesDemon");
	}
	
	/**Obtem as fichas clinicas expiradas e gera um lembrete correspondente para cada
	**/
	private void doStuff() {
		List<Integer> fichasExpiradas = lembretesProvider.getFichasExpiradasID();
		lembretesProvider.createLembretesForFichas( fichasExpiradas );

	}

	//Nota: Nao analisamos o ano
	private boolean lastIterationWasYesterday( Calendar now ) {
		return now.get(Calendar.DATE) > lastIteration.get(Calendar.DATE) || 
				( now.get(Calendar.DATE) == 1 && lastIteration.get(Calendar.DATE) != 1);
	}

}
