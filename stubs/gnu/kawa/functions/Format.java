// Stand-in for Kawa's Format (no served Kawa has this API): format with ~A and ~~.
package gnu.kawa.functions;

public class Format {
    public static String formatToString(int arg, Object[] fmtAndArgs) {
        String f = fmtAndArgs[arg].toString();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < f.length(); i++) {
            char c = f.charAt(i);
            if (c != '~' || ++i == f.length() || (c = f.charAt(i)) == '~') sb.append(c);
            else if (c == 'A' || c == 'a') sb.append(fmtAndArgs[++arg]);
            else throw new IllegalArgumentException("unsupported format directive ~" + c);
        }
        return sb.toString();
    }
}
