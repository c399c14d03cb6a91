/*
 * Declares an empty public class in the locais_analise package, with no members.
 */
package pelverex.medicina.locais_analise;

public class ReceberAnalisesWindow {
}
