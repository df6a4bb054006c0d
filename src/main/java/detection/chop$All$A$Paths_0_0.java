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
 * Removes every AbbrConsumeStep, together with the step after it, from the path of each
 * Transformation in a list. Example: L/[2]/AbbrConsumeStep()/Att/Name becomes L/[2]/Name. Other
 * elements are kept; a non-list fails.
 */
public class chop$All$A$Paths_0_0 extends Strategy 
{ 
  public static chop$All$A$Paths_0_0 instance = new chop$All$A$Paths_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("chopAllAPaths_0_0");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> result = new ArrayList<IStrategoTerm>();
    for(IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm t = l.head();
      if(t.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)t).getConstructor())
      {
        IStrategoTerm p = t.getSubterm(0);
        if(p.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)p).getConstructor())
        {
          IStrategoTerm e = chop(factory, p.getSubterm(0));
          // every path starts with the root step, so nothing is left only if the path is broken
          if(e == null)
          {
            context.popOnFailure();
            return null;
          }
          p = factory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{e});
        }
        t = factory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{p, t.getSubterm(1), t.getSubterm(2)});
      }
      result.add(t);
    }
    term = factory.makeList(result.toArray(new IStrategoTerm[result.size()]));
    context.popOnSuccess();
    return term;
  }

  /** The step chain e without consume steps and their next steps; null when nothing is left. */
  private static IStrategoTerm chop(ITermFactory factory, IStrategoTerm e)
  {
    if(e.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl)e).getConstructor())
      return e;
    IStrategoTerm x = e.getSubterm(0);
    IStrategoTerm r = e.getSubterm(1);
    if(x.getTermType() == IStrategoTerm.APPL && detect._consAbbrConsumeStep_0 == ((IStrategoAppl)x).getConstructor())
    {
      // drop the consume step and the one step after it
      if(r.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)r).getConstructor())
        return chop(factory, r.getSubterm(1));
      return null;
    }
    IStrategoTerm rest = chop(factory, r);
    if(rest == null)
      return x;
    return factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{x, rest});
  }
}
