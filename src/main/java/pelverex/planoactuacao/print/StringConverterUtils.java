/*
 * Static helpers that turn simple HTML-formatted text into plain text. stripHTMLTags deletes
 * literal paragraph and line-break tags. convertHTMLToText replaces named entities for accented
 * Latin vowels, the cedilla and the non-breaking space with their characters. The two methods are
 * independent and can be chained in either order.
 */
package pelverex.planoactuacao.print;

public class StringConverterUtils {

	/**
	 * Remove as tags html <br>, <p> e </p>.
	 * @param s
	 * @return String
	 */
	public static String stripHTMLTags(String s) {
		String result = s;
		// replaceAll treats its pattern as a regex, but these patterns hold no special characters,
		// so they match literally. Matching is case-sensitive, so "<BR>", "<br/>" or "<p class=x>"
		// are left in place.
		result = result.replaceAll("<br>", "");
		result = result.replaceAll("<p>", "");
		result = result.replaceAll("</p>", "");
		return result;
	}	

	/**
	 * Converte as entidades html dos caracteres especiais
	 * nos caracteres correspondentes.
	 * 
	 *@param s
	 * @return String
	 */
	public static String convertHTMLToText(String s) {
		String r = s;
		// Each replacement runs on the previous result. No replacement character starts with '&',
		// so the order of these steps does not change the output. Upper- and lower-case entities
		// need separate lines because matching is case-sensitive.
		r = r.replaceAll("&Agrave;", "À");
		r = r.replaceAll("&Aacute;", "Á");
		r = r.replaceAll("&Acirc;", "Â");
		r = r.replaceAll("&Atilde;", "Ã");
		r = r.replaceAll("&Ccedil;", "Ç");
		r = r.replaceAll("&Egrave;", "È");
		r = r.replaceAll("&Eacute;", "É");
		r = r.replaceAll("&Oacute;", "Ó");
		r = r.replaceAll("&Ograve;", "Ò");
		r = r.replaceAll("&Ecirc;", "Ê");
		r = r.replaceAll("&Igrave;", "Ì");
		r = r.replaceAll("&Iacute;", "Í");
		r = r.replaceAll("&Icirc;", "Î");
		r = r.replaceAll("&Ocirc;", "Ô");
		r = r.replaceAll("&Otilde;", "Õ");
		r = r.replaceAll("&Ugrave;", "Ù");
		r = r.replaceAll("&Uacute;", "Ú");
		r = r.replaceAll("&Ucirc;", "Û");
		r = r.replaceAll("&agrave;", "à");
		r = r.replaceAll("&aacute;", "á");
		r = r.replaceAll("&acirc;", "â");
		r = r.replaceAll("&atilde;", "ã");
		r = r.replaceAll("&ccedil;", "ç");
		r = r.replaceAll("&egrave;", "è");
		r = r.replaceAll("&eacute;", "é");
		r = r.replaceAll("&ecirc;", "ê");
		r = r.replaceAll("&igrave;", "ì");
		r = r.replaceAll("&iacute;", "í");
		r = r.replaceAll("&icirc;", "î");
		r = r.replaceAll("&ograve;", "ò");
		r = r.replaceAll("&oacute;", "ó");
		r = r.replaceAll("&ocirc;", "ô");
		r = r.replaceAll("&otilde;", "õ");
		r = r.replaceAll("&ugrave;", "ù");
		r = r.replaceAll("&uacute;", "ú");
		r = r.replaceAll("&ucirc;", "û");
		// "a&nbsp;b" becomes "a b", with an ordinary space.
		r = r.replaceAll("&nbsp;", " ");

		return r;
	}
}
