/*
 * Weighs a transformation and records the weight in its own list: compute$Weight_0_0 gives w,
 * remove$Weights_0_0.withoutWeights removes the earlier Weight entries, and Weight(w) goes in
 * front. Example: Transformation(p, a, [X, Weight(2)]) weighing 5 becomes Transformation(p, a,
 * [Weight(5), X]).
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Computes the weight of a Transformation(p, a, as) and stores it as Weight(w) at the front of as,
 * replacing any Weight already there. Any other term fails.
 */
public class set$Weight$To$Anno_0_0 extends Strategy 
{ 
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("setWeightToAnno_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm input = term;
      // The weight is computed from the input as given, with any old Weight still in its third
      // argument.
      term = compute$Weight_0_0.instance.invoke(context, input);
      if(term != null)
      {
        IStrategoList as = remove$Weights_0_0.withoutWeights(factory, input.getSubterm(2));
        if(as != null)
        {
          term = factory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{input.getSubterm(0), 
                input.getSubterm(1), 
                factory.makeListCons(factory.makeAppl(detect._consWeight_1, new IStrategoTerm[]{term}), as)});
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Reached on a non-Transformation, a failed weight computation or a non-list third argument.
    context.popOnFailure();
    return null;
  }
}
