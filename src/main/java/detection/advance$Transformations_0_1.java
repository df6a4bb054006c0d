package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Applies the transformations of the list one after another to left, each to the model as the
 * ones before it left it, and returns the list unchanged. Fails if one cannot be applied, so a
 * derivation that does not replay on left is rejected.
 */
public class advance$Transformations_0_1 extends Strategy 
{ 
  public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm left)
  {
    context.push("advanceTransformations_0_1");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm model = left;
    for(IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
    {
      model = transform$For$Detection_0_1.instance.invoke(context, l.head(), model);
      if(model == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
