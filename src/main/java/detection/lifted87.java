package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.to_upper_0_0;

/**
 * Rebuilds a non-empty list with its head passed through to_upper_0_0 and its tail untouched,
 * keeping the original list's annotations. [h | t] becomes [h' | t], where h' is to_upper_0_0's
 * result.
 */
final class lifted87 extends Strategy 
{ 
  public static final lifted87 instance = new lifted87();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm h_57 = null;
    IStrategoTerm i_57 = null;
    IStrategoTerm j_57 = null;
    IStrategoTerm k_57 = null;
    IStrategoTerm l_57 = null;
    
    // A non-list or an empty list fails, since there is no head to convert.
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      return null;
    h_57 = ((IStrategoList)term).head();
    i_57 = ((IStrategoList)term).tail();
    // The annotations are saved before term is overwritten, so they can be attached to the new
    // cons cell.
    IStrategoList annos = term.getAnnotations();
    l_57 = annos;
    term = to_upper_0_0.instance.invoke(context, h_57);
    if (term == null)
      return null;
    j_57 = term;
    term = i_57;
    k_57 = i_57;
    IStrategoList tailList = Term.checkListTail(k_57);
    if (tailList == null)
      return null;
    term = termFactory.annotateTerm(termFactory.makeListCons(j_57, tailList), Term.checkListAnnos(termFactory, l_57));
    return term;
  } 
  
}
