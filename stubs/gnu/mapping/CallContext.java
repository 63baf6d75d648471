// Stand-in for Kawa's CallContext (no served Kawa has this API): per-thread call state.
package gnu.mapping;

import gnu.lists.*;

public class CallContext {
    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);
    public Consumer consumer = VoidConsumer.instance;
    public Object value1, value2, value3, value4;
    public Procedure proc;
    public int pc;
    public static CallContext getInstance() { return current.get(); }
}
