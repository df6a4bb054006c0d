/*
 * Fetches an attribute selected by g_268, trying the term's own second child before the attributes
 * that type$Atts_0_0 gives for the whole term. In the first path, SRTS_one runs lifted164 on the
 * children of the second child, and lifted164 may bind q_128. The first child of the bound term is
 * the result. The second path returns the first attribute lifted197 accepts.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att_0_1 extends Strategy 
{ 
  public static get$Att_0_1 instance = new get$Att_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm gRef) {
    final TermReference g_268 = new TermReference(gRef);
    context.push("getAtt_0_1");
    final IStrategoTerm s_100 = term;
    // q_128 starts unbound, and only a value bound by the time SRTS_one succeeds counts as a hit.
    final TermReference q_128 = new TermReference();
    term = get_second_child_0_0.instance.invoke(context, term);
    if(term != null)
    {
      final lifted164 attChild = new lifted164();
      attChild.g_268 = g_268;
      attChild.q_128 = q_128;
      term = SRTS_one.instance.invoke(context, term, attChild);
    }
    if(term != null && q_128.value != null)
    {
      term = get_first_child_0_0.instance.invoke(context, q_128.value);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // fall back to the attributes of the type
    term = s_100;
    term = type$Atts_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    final lifted197 att = new lifted197();
    att.g_268 = g_268;
    term = getfirst_1_0.instance.invoke(context, term, att);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
