// Stand-in for Kawa's Scheme (no served Kawa has this API): the language, with apply and apply-to-args.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();
    public static final Procedure apply = new Procedure("apply") {
        public Object apply2(Object proc, Object list) throws Throwable { return ((Procedure) proc).applyN(((LList) list).toArray()); }
    };
    public static final Procedure applyToArgs = new Procedure("apply-to-args") {
        public Object apply1(Object proc) throws Throwable { return ((Procedure) proc).apply0(); }
    };
    public static Scheme getInstance() { return instance; }
}
