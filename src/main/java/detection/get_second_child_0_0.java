/*
 * Returns the second argument of a term: F(a, b, c) yields b, while a term with fewer than two
 * arguments fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy 
{ 
  public static get_second_child_0_0 instance = new get_second_child_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm c_64 = null;
    term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    final IStrategoTerm tmp_term_6 = term;
    IStrategoList tmp_list_19;
    // The two nested checks require a non-empty argument list whose tail is also non-empty.
    if(tmp_term_6.getTermType() == IStrategoTerm.LIST && !(tmp_list_19 = (IStrategoList)tmp_term_6).isEmpty())
    {
      final IStrategoTerm tmp_term_7 = tmp_list_19.tail();
      if(tmp_term_7.getTermType() == IStrategoTerm.LIST && !(tmp_list_19 = (IStrategoList)tmp_term_7).isEmpty())
      {
        c_64 = tmp_list_19.head();
        term = c_64;
        // The success path returns without pushing a frame, so there is nothing to pop here.
        return term;
      }
    }
    
    // the stack frame is only pushed to report the failure
    context.push("get_second_child_0_0");
    context.popOnFailure();
    return null;
  }
}
