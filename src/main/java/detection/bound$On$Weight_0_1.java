package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.geq_0_0;

/**
 * Succeeds with the input (a Transformation or a list of them) when its weight is at least the
 * bound b; fails otherwise.
 */
public class bound$On$Weight_0_1 extends Strategy 
{ 
  public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm b)
  {
    ITermFactory factory = context.getFactory();
    context.push("boundOnWeight_0_1");
    IStrategoTerm input = term;
    term = weight_0_0.instance.invoke(context, input);
    if(term == null) { context.popOnFailure(); return null; }
    term = factory.makeTuple(new IStrategoTerm[]{term, b});
    term = geq_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return input;
  }
}
