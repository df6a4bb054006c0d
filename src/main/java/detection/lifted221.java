package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted221 extends Strategy 
{ 
  public static final lifted221 instance = new lifted221();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // A derived Removal(x) carries the removed node for its weight; transform_0_2 accepts only
    // Removal(). Every other term is returned unchanged.
    if (term.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)term).getConstructor())
      return detect.constRemoval0;
    return term;
  } 
  
}
