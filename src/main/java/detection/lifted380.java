package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted380 extends Strategy 
{ 
  public static final lifted380 instance = new lifted380();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Leaves every node as it is: paths are already final after chop$All$A$Paths.
    return term;
  } 
  
}
