/*
 * Runs a topdown traversal with lifted141 once for each element of i_266, in list order, and each
 * pass works on the output of the one before. Each element is bound to z_74 and, together with
 * h_266, handed to lifted141. An empty list returns the term unchanged, and a non-list i_266
 * fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm hRef, IStrategoTerm i_266) {
    final TermReference h_266 = new TermReference(hRef);
    context.push("insert_all_before_0_2");
    final IStrategoTerm tmp_term_4 = term;
    IStrategoTerm e_75 = null;
    e_75 = tmp_term_4;
    term = i_266;
    IStrategoList tmp_list_3;
    // nothing left to insert
    if(term.getTermType() == IStrategoTerm.LIST && (tmp_list_3 = (IStrategoList)term).isEmpty())
    {
      term = e_75;
    }
    else
    {
      term = tmp_term_4;
      // z_74 is new, so the head is always bound to it here.
      final TermReference z_74 = new TermReference();
      IStrategoTerm a_75 = null;
      IStrategoTerm b_75 = null;
      b_75 = term;
      term = i_266;
      if(term.getTermType() == IStrategoTerm.LIST && !(tmp_list_3 = (IStrategoList)term).isEmpty())
      {
        if(z_74.value == null)
        {
          z_74.value = tmp_list_3.head();
        }
        else if(z_74.value != tmp_list_3.head() && !z_74.value.match(tmp_list_3.head()))
        {
          context.popOnFailure();
          return null;
        }
        a_75 = tmp_list_3.tail();
      }
      else
      {
        context.popOnFailure();
        return null;
      }
      term = b_75;
      final lifted141 ins = new lifted141();
      ins.h_266 = h_266;
      ins.z_74 = z_74;
      term = topdown_1_0.instance.invoke(context, term, ins);
      if(term != null)
      {
        // Recursion on the tail. For i_266 = [x, y], the pass with x runs first, then the pass
        // with y on that result, and then the empty list returns it.
        term = invoke(context, term, h_266.value, a_75);
      }
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
