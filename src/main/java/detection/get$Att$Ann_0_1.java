/*
 * Searches for an annotation accepted by lifted198, which is given h_268. For an Att term, the
 * search recurses into its third child. For a non-empty list, getfirst returns the first element
 * lifted198 accepts. Anything else fails, as do an empty list and an Att whose third child yields
 * nothing.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att$Ann_0_1 extends Strategy 
{ 
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm hRef) {
    final ITermFactory termFactory = context.getFactory();
    final TermReference h_268 = new TermReference(hRef);
    context.push("getAttAnn_0_1");
    final IStrategoTerm tmp_term_38 = term;
    IStrategoTerm q_134 = null;
    if(tmp_term_38.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl)tmp_term_38).getConstructor())
    {
      q_134 = tmp_term_38.getSubterm(2);
      // The recursion lets the third child of an Att be either a list or another Att.
      IStrategoTerm r_134 = get$Att$Ann_0_1.instance.invoke(context, q_134, h_268.value);
      if(r_134 != null)
      {
        term = r_134;
        context.popOnSuccess();
        return term;
      }
    }
    // Reached when the term is not an Att or the recursive search failed; an Att fails below
    // because it is not a list.
    term = tmp_term_38;
    IStrategoTerm v_133 = null;
    IStrategoTerm o_134 = null;
    IStrategoList tmp_list_104;
    if(term.getTermType() == IStrategoTerm.LIST && !(tmp_list_104 = (IStrategoList)term).isEmpty())
    {
      v_133 = tmp_list_104.head();
      o_134 = tmp_list_104.tail();
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    // checkListTail gives null when the tail is not a proper list, and the call then fails.
    // Otherwise head and tail are rejoined into the same list for getfirst.
    final IStrategoList tmp_list_105 = Term.checkListTail(o_134);
    if(tmp_list_105 != null)
    {
      term = termFactory.makeListCons(v_133, tmp_list_105);
      final lifted198 annoNamed = new lifted198();
      annoNamed.h_268 = h_268;
      term = getfirst_1_0.instance.invoke(context, term, annoNamed);
    }
    else
    {
      term = null;
    }
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
