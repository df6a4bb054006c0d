package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted251 extends Strategy 
{ 
  TermReference r_160;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    // The descendants of the context node are the descendant-or-self nodes of each of its
    // children, so this child is evaluated on the descendant-or-self axis with the same test.
    if (r_160.value == null)
      return null;
    IStrategoTerm step = termFactory.makeAppl(detect._consFwdStep_2, termFactory.makeAppl(detect._consAxisDescendantOrSelf_0), r_160.value);
    term = eval_0_1.instance.invoke(context, step, term);
    if (term == null)
      return null;
    return term;
  } 
  
}
