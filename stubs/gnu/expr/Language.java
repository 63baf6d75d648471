// Stand-in for Kawa's Language (no served Kawa has this API): holds the default language.
package gnu.expr;

public abstract class Language {
    private static volatile Language defaultLanguage;
    public static void setDefaults(Language lang) { defaultLanguage = lang; }
}
