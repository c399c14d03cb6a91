/*
 * Type codes matched against the codigo column of lembretes_tipos; the provider resolves type IDs
 * from them, such as CODE_MARCACOES for expired clinical files.
 */
package pelverex.lembretes;

public interface LembretesConstants {
	
	
	public final static String CODE_EXTERNO = "EXTERNO"; 
	public final static String CODE_REMARCACOES = "REMARCACOES";
	public final static String CODE_MARCACOES = "MARCACOES";
	public final static String CODE_OUTROS = "OUTROS";
	
	public final static String[] CODES = new String[] {
		CODE_EXTERNO, CODE_REMARCACOES, CODE_MARCACOES,  CODE_OUTROS
	};
	
	
}
