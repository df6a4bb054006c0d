/*
 * Strips weight annotations from transformation lists: invoke walks the input list in order and
 * rebuilds each Transformation with withoutWeights applied to its third argument.
 * set$Weight$To$Anno_0_0 reuses withoutWeights before adding a fresh Weight. Example:
 * [Transformation(p, a, [Weight(3), X]), Y] becomes [Transformation(p, a, [X]), Y].
 */
package detection;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Drops the Weight(_) entries from the third argument of every Transformation in a list, so
 * derived transformations end with []. Other elements are kept. A non-list fails.
 */
public class remove$Weights_0_0 extends Strategy 
{ 
  public static remove$Weights_0_0 instance = new remove$Weights_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("removeWeights_0_0");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> result = new ArrayList<IStrategoTerm>();
    for(IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm t = l.head();
      // The constructor is compared by reference to detect._consTransformation_3; elements with
      // any other constructor or term type pass through unchanged.
      if(t.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)t).getConstructor())
      {
        // A Transformation whose third argument is not a list fails the whole call, with no
        // partial result.
        IStrategoList as = withoutWeights(factory, t.getSubterm(2));
        if(as == null)
        {
          context.popOnFailure();
          return null;
        }
        t = factory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{t.getSubterm(0), t.getSubterm(1), as});
      }
      result.add(t);
    }
    // The output has the same length and order as the input; only third arguments change.
    term = factory.makeList(result.toArray(new IStrategoTerm[result.size()]));
    context.popOnSuccess();
    return term;
  }

  /** The list as without its Weight(_) elements, in order; null if as is not a list. */
  static IStrategoList withoutWeights(ITermFactory factory, IStrategoTerm as)
  {
    if(as.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
    for(IStrategoList l = (IStrategoList)as; !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm a = l.head();
      // Entries that are not constructor applications are kept; only Weight with one argument is
      // dropped.
      if(a.getTermType() != IStrategoTerm.APPL || detect._consWeight_1 != ((IStrategoAppl)a).getConstructor())
        kept.add(a);
    }
    return factory.makeList(kept.toArray(new IStrategoTerm[kept.size()]));
  }
}
