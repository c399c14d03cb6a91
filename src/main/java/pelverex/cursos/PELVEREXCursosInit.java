/*
 * Runs the base courses factory setup first, then registers the local template provider over it,
 * so certificates use the templates it declares.
 */
package pelverex.cursos;

import com.evolute.genericpeople.TemplateProviderFactory;

import shst.cursos.CursosInit;

import pelverex.cursos.provider.CursosTemplatesProvider;

public class PELVEREXCursosInit {

	public static void initFactory() throws Exception{
		CursosInit.initFactory();
		TemplateProviderFactory.setProvider(new CursosTemplatesProvider());
	}
}
