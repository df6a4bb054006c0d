package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Applies s to input and appends its result to the current list. If s fails, the list is returned
 * unchanged, so this never fails on a list.
 */
public class add$If$Successful_1_1 extends Strategy 
{ 
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm input)
  {
    ITermFactory factory = context.getFactory();
    context.push("addIfSuccessful_1_1");
    IStrategoTerm list = term;
    IStrategoTerm x = s.invoke(context, input);
    if(x != null)
    {
      // appended, so on a tie in get$Highest the earlier derivation wins
      term = factory.makeTuple(new IStrategoTerm[]{list, factory.makeListCons(x, (IStrategoList)detect.constNil0)});
      term = conc_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = list;
    context.popOnSuccess();
    return term;
  }
}
