package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted23 extends Strategy 
{ 
  public static final lifted23 instance = new lifted23();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Drops the NotNull annotations (const4) of a collection property; fails when there are none.
    term = remove$Att$Ann_0_1.instance.invoke(context, term, detect.const4);
    if (term == null)
      return null;
    return term;
  } 
  
}
