package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Adds constMinCard0 to an Att term's annotation list, but only when get$Att$Ann_0_1 finds no
 * annotation for detect.const10. When one exists the strategy fails, so it never adds a second.
 */
final class lifted83 extends Strategy 
{ 
  public static final lifted83 instance = new lifted83();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm v_54 = null;
    IStrategoTerm w_54 = null;
    IStrategoTerm x_54 = null;
    
    if (term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    v_54 = term.getSubterm(0);
    w_54 = term.getSubterm(1);
    x_54 = term.getSubterm(2);
    IStrategoTerm original = term;
    IStrategoTerm z_54 = null;
    z_54 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, z_54, detect.const10);
    // Failure of the lookup is the success path here. For example, Att(v, w, [A]) becomes Att(v,
    // w, [constMinCard0, A]).
    if (term == null)
    {
      term = original;
      // The third subterm must be a list. If it is not, checkListTail gives null and the strategy
      // fails.
      IStrategoList tailList = Term.checkListTail(x_54);
      if (tailList == null)
        return null;
      term = termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{v_54, w_54, termFactory.makeListCons(detect.constMinCard0, tailList)});
      return term;
    }
    return null;
  } 
  
}
