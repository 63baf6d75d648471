// Stand-in for Kawa's kawa.lib.strings (no served Kawa has this API): string-append.
package kawa.lib;

import gnu.lists.FString;
import gnu.mapping.Procedure;

public class strings {
    public static final Procedure string$Mnappend = new Procedure("string-append") {
        public Object applyN(Object[] args) { return stringAppend(args); }
    };
    public static Object stringAppend(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) sb.append(p);
        return new FString(sb.toString());
    }
}
