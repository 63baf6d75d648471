// Stand-in for Kawa's ModuleBody (no served Kawa has this API): the selector table behind ModuleMethods.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody {
    public int match0(ModuleMethod m, CallContext c) { return -1; }
    public int match1(ModuleMethod m, Object a, CallContext c) { return -1; }
    public int match2(ModuleMethod m, Object a, Object b, CallContext c) { return -1; }
    public int match4(ModuleMethod m, Object a, Object b, Object x, Object d, CallContext c) { return -1; }
    private static RuntimeException no(ModuleMethod m) { return new RuntimeException("no procedure for selector " + m.selector); }
    public Object apply0(ModuleMethod m) throws Throwable { throw no(m); }
    public Object apply1(ModuleMethod m, Object a) throws Throwable { throw no(m); }
    public Object apply2(ModuleMethod m, Object a, Object b) throws Throwable { throw no(m); }
    public Object apply4(ModuleMethod m, Object a, Object b, Object c, Object d) throws Throwable { throw no(m); }
    /**
     * Unlike Kawa, which first runs the context's pending work when no throwable is given, this
     * only restores the consumer and rethrows.
     */
    public static void runCleanup(CallContext ctx, Throwable th, gnu.lists.Consumer saved) {
        ctx.consumer = saved;
        if (th != null) throw ModuleBody.<RuntimeException>rethrow(th);
    }
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
