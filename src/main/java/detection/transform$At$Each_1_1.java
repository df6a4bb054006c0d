/*
 * Applies strategy s at each location in the list, one after another. It takes the head, rewrites
 * there with transform$At_1_1, and recurses on the tail with that result. Locations are therefore
 * handled in list order, and each one sees the previous one's output.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy 
{ 
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm locations)
  { 
    // var declarations
    IStrategoTerm loc = null;
    IStrategoTerm rest = null;
    IStrategoTerm t = null;
    context.push("transformAtEach_1_1");
    t = term; 
    // no locations left: the term is returned unchanged
    if(locations.getTermType() == IStrategoTerm.LIST && ((IStrategoList)locations).isEmpty())
    {
      context.popOnSuccess();
      return t;
    }
    // A locations term that is not a list fails here. Any later failing location also fails the
    // whole call, and the work done at earlier locations is dropped.
    if(locations.getTermType() != IStrategoTerm.LIST || ((IStrategoList)locations).isEmpty()) { context.popOnFailure(); return null; }
    loc = ((IStrategoList)locations).head();
    rest = ((IStrategoList)locations).tail();
    term = transform$At_1_1.instance.invoke(context, t, s, loc);
    if(term == null) { context.popOnFailure(); return null; }
    t = term; 
    // The recursion ends at the empty tail, which returns t as it stands.
    term = transform$At$Each_1_1.instance.invoke(context, t, s, rest);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
