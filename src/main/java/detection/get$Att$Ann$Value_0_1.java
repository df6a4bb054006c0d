/*
 * Looks up an annotation with get$Att$Ann_0_1 and keeps it only when its constructor name matches
 * r_134. It then returns that annotation's single argument. For example, a found annotation
 * Size(4) with r_134 matching "Size" yields 4, while one with zero or two arguments fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get$Att$Ann$Value_0_1 extends Strategy 
{ 
  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm r_134) {
    context.push("getAttAnnValue_0_1");
    IStrategoTerm x_134 = null;
    term = get$Att$Ann_0_1.instance.invoke(context, term, r_134);
    if(term != null)
    {
      final IStrategoTerm s_134 = term;
      term = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      // The same r_134 serves both as the key passed to the lookup and as the constructor name the
      // result must match.
      if(term == r_134 || r_134.match(term))
      {
        term = s_134;
        final IStrategoTerm i_135 = term;
        term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{i_135});
        final IStrategoTerm tmp_term_10 = term;
        IStrategoList tmp_list_29;
        // The argument list must be a cons whose tail is empty, which enforces exactly one
        // argument.
        if(tmp_term_10.getTermType() == IStrategoTerm.LIST && !(tmp_list_29 = (IStrategoList)tmp_term_10).isEmpty())
        {
          x_134 = tmp_list_29.head();
          final IStrategoTerm tmp_term_11 = tmp_list_29.tail();
          if(tmp_term_11.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmp_term_11).isEmpty())
          {
            term = x_134;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
