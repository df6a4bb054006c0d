/*
 * Walks a list to the first element for which lifted149 succeeds on every element after it. It
 * adds detect.const0 with addi once per element skipped, so the result is detect.const0 summed one
 * more time than the number of skipped elements. A one-element list yields detect.const0 directly,
 * and an empty list or a non-list fails. get$Simplest_0_0 uses the result as a position for
 * index_0_0.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Highest_0_0 extends Strategy 
{ 
  public static get$Highest_0_0 instance = new get$Highest_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("getHighest_0_0");
    final IStrategoTerm tmp_term_0 = term;
    IStrategoList tmp_list_62;
    // a single-element list
    if(tmp_term_0.getTermType() == IStrategoTerm.LIST && !(tmp_list_62 = (IStrategoList)tmp_term_0).isEmpty() && tmp_list_62.tail().getTermType() == IStrategoTerm.LIST && tmp_list_62.tail().isEmpty())
    {
      term = detect.const0;
    }
    else
    {
      term = tmp_term_0;
      // g_79 is new, so the head is always bound to it here; lifted149 receives it through g_79
      // and runs on each tail element.
      final TermReference g_79 = new TermReference();
      IStrategoTerm h_79 = null;
      if(term.getTermType() == IStrategoTerm.LIST && !(tmp_list_62 = (IStrategoList)term).isEmpty())
      {
        if(g_79.value == null)
        {
          g_79.value = tmp_list_62.head();
        }
        else if(g_79.value != tmp_list_62.head() && !g_79.value.match(tmp_list_62.head()))
        {
          context.popOnFailure();
          return null;
        }
        h_79 = tmp_list_62.tail();
      }
      else
      {
        context.popOnFailure();
        return null;
      }
      term = h_79;
      // With the one-element case handled above, this path requires at least two elements.
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      {
        context.popOnFailure();
        return null;
      }
      term = h_79;
      final lifted149 notAbove = new lifted149();
      notAbove.g_79 = g_79;
      // map_1_0 succeeds only when lifted149 succeeds on every tail element, which makes the head
      // the pick.
      term = map_1_0.instance.invoke(context, term, notAbove);
      if(term != null)
      {
        term = detect.const0;
      }
      else
      {
        // Example: for [a, b] where lifted149 fails on b, the recursion on [b] returns
        // detect.const0, and the result is addi of detect.const0 with itself.
        term = h_79;
        term = get$Highest_0_0.instance.invoke(context, term);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        term = termFactory.makeTuple(new IStrategoTerm[]{term, detect.const0});
        term = addi_0_0.instance.invoke(context, term);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
