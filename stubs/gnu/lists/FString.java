// Stand-in for Kawa's FString (no served Kawa has this API): a Scheme string.
package gnu.lists;

public class FString implements CharSequence {
    private final String s;
    public FString(String s) { this.s = s; }
    public int length() { return s.length(); }
    public char charAt(int i) { return s.charAt(i); }
    public CharSequence subSequence(int from, int to) { return new FString(s.substring(from, to)); }
    public String toString() { return s; }
}
